/*
 * Holds one page of followed lots in three levels: a DataBean with totalCount and a list of
 * ListBean sessions, and in each ListBean its session fields plus an itemList of ItemListBean
 * lots. A caller walks getData(), then getList(), then each session's getItemList(). Any of these
 * levels can be null if it was never set, since no field is initialised, so each step needs its
 * own null check.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Lots the member follows, grouped by session, one page.
 */
public class FavorProductBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalCount is kept independent of list, so it can be larger than the number of sessions
         * on this page.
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
            private int sessionId;
            private String sessionName;
            /**
             * sessionStartTime is a long here, as in FollowMoreCompanyBean, while OrderEndBean
             * keeps its session start time as a String, so values cannot pass between them without
             * conversion.
             */
            private long sessionStartTime;
            /**
             * sessionStatus, datePlus and showMore are plain ints with no range check; each reads
             * 0 when absent, so code that branches on them cannot tell a missing value from a real
             * zero.
             */
            private int sessionStatus;
            private int datePlus;
            private String aucrName;
            private String countryName;
            private int showMore;
            /**
             * itemList holds this session's lots; it is null rather than empty when never set, so
             * check it before iterating.
             */
            private List<ItemListBean> itemList;

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getDatePlus() {
                return datePlus;
            }

            public void setDatePlus(int datePlus) {
                this.datePlus = datePlus;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public int getShowMore() {
                return showMore;
            }

            public void setShowMore(int showMore) {
                this.showMore = showMore;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * ItemListBean is also the element type of FollowMoreBean's list and the type of
             * FollowNextItemBean's data, so adding or renaming a field here changes the shape of
             * all three.
             */
            public static class ItemListBean {
                /**
                 * itemId and catAucId are separate ints; nothing in this class links one to the
                 * other.
                 */
                private int itemId;
                private int catAucId;
                private String itemName;
                private String lotName;
                private String itemPic;
                /**
                 * auctionResult is an unchecked int and reads 0 when it was not set.
                 */
                private int auctionResult;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getCatAucId() {
                    return catAucId;
                }

                public void setCatAucId(int catAucId) {
                    this.catAucId = catAucId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getLotName() {
                    return lotName;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public int getAuctionResult() {
                    return auctionResult;
                }

                public void setAuctionResult(int auctionResult) {
                    this.auctionResult = auctionResult;
                }
            }
        }
    }
}
