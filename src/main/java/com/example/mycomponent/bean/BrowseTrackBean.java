/*
 * Holds one page of browsing history. data.totalCount counts the whole history, each RsBean is one
 * day with its own count and items, and each ListBean is one browsed lot. Everything is plain
 * getters and setters; nothing is derived or checked.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Browsing history page (Url of BrowseTrackActivity), grouped by day; only the members the screens read.
 */
public class BrowseTrackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The total over the whole history, not the size of rs. It is kept apart from the per-day
         * counts.
         */
        private int totalCount;
        private List<RsBean> rs;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<RsBean> getRs() {
            return rs;
        }

        public void setRs(List<RsBean> rs) {
            this.rs = rs;
        }

        public static class RsBean {
            private String date;
            /**
             * The count for this day alone, read as given; it is not recomputed from list.size().
             */
            private int totalCount;
            /**
             * Null when not set; the items are kept in the order they were received.
             */
            private List<ListBean> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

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
                 * An int id, so an unset value reads as 0 rather than null.
                 */
                private int itemId;
                private String itemPic;
                private String lotName;
                private String itemName;
                /**
                 * Already a display string, so it is shown as it is and never parsed or formatted
                 * here.
                 */
                private String itemEstPriceStr;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public String getLotName() {
                    return lotName;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getItemEstPriceStr() {
                    return itemEstPriceStr;
                }

                public void setItemEstPriceStr(String itemEstPriceStr) {
                    this.itemEstPriceStr = itemEstPriceStr;
                }
            }
        }
    }
}
