/*
 * Holds one page of followed entries in the same shape as FavorClassifyBean: DataBean pairs a
 * totalCount with a list of ListBean entries, each with an id, a name, a logo string, a country
 * name and a session count. The getters return the stored references, so edits to the returned
 * list change the bean.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Auction houses the member follows, one page.
 */
public class MyFavoAucInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalCount is separate from list.size(); a last page can hold fewer entries than the
         * count, e.g. 23 in total at 20 per page leaves 3 entries on the second page.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * aucrId and sessionNum are the only int fields and read 0 when unset; the three
             * Strings read null.
             */
            private int aucrId;
            private String aucrName;
            private String aucrLogo;
            private String countryName;
            /**
             * sessionNum is a count stored per entry and is not derived from any list in this
             * class.
             */
            private int sessionNum;

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getAucrLogo() {
                return aucrLogo;
            }

            public void setAucrLogo(String aucrLogo) {
                this.aucrLogo = aucrLogo;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public int getSessionNum() {
                return sessionNum;
            }

            public void setSessionNum(int sessionNum) {
                this.sessionNum = sessionNum;
            }
        }
    }
}
