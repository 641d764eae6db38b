/*
 * Holds a reply in three layers: a text status, a data object, and inside it a list of
 * auction-house entries, each with an int id and text for name, abbreviation, logo, country and
 * city. Reaching an entry means going through getData and then getAucrBOList, and either may
 * return null, so each step needs a check. The nested types are static, so entries can be built
 * without an outer instance.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the auction houses found by a search.

import java.util.List;

public class AucrBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; a null list and an empty list are different states for a caller to
         * handle.
         */
        private List<AucrBOListBean> aucrBOList;

        public List<AucrBOListBean> getAucrBOList() {
            return aucrBOList;
        }

        public void setAucrBOList(List<AucrBOListBean> aucrBOList) {
            this.aucrBOList = aucrBOList;
        }

        public static class AucrBOListBean {
            /**
             * The only numeric field of an entry; it reads 0 if never set.
             */
            private int aucrId;
            private String aucrName;
            private String aucrAbbre;
            /**
             * Stored as the text given; this class neither loads nor checks it.
             */
            private String aucrLogo;
            private String countryName;
            private String cityName;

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

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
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

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
