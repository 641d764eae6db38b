/*
 * Models an order-confirmation response whose data payload wraps one auction, with its company,
 * region, country, name and date, plus the list of ordered items under it. Each item carries an
 * order id and type, name, lot name, bid price, currency code and picture. The types nest four
 * levels deep as inner classes, so an item can only be created through an AuctionInfoEntity, which
 * needs a DataEntity, which needs a NewOrderConfirmBean. Every accessor stores or returns a field
 * directly.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class NewOrderConfirmBean  {
    private String status;
    /**
     * Null until setData runs; getData then returns the same DataEntity that was passed in.
     */
    private DataEntity data;
    private String message;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class DataEntity {
        private AuctionInfoEntity auctionInfo;

        /**
         * DataEntity holds exactly one auction record, not a list.
         */
        public void setAuctionInfo(AuctionInfoEntity auctionInfo) {
            this.auctionInfo = auctionInfo;
        }

        public AuctionInfoEntity getAuctionInfo() {
            return auctionInfo;
        }

        public class AuctionInfoEntity {
            private int auctionId;
            private int aucrId;
            private String aucrName;
            /**
             * regionId and countryId are Strings here, whereas ItemInfoRegionEntity stores them as
             * ints, so moving values between the two needs an explicit conversion.
             */
            private String regionId;
            private String regionName;
            private String countryId;
            private String countryName;
            private String auctionName;
            private String auctionDate;

            /**
             * Stored and returned by reference, so edits made to the list after setItemInfoList
             * are visible through getItemInfoList.
             */
            private List<ItemInfoListEntity> itemInfoList;

            /**
             * auctionId and aucrId are ints that default to 0 when never set.
             */
            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public void setItemInfoList(List<ItemInfoListEntity> itemInfoList) {
                this.itemInfoList = itemInfoList;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            /**
             * The auction date stays as the given text, with no parsing.
             */
            public void setAuctionDate(String auctionDate) {
                this.auctionDate = auctionDate;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public List<ItemInfoListEntity> getItemInfoList() {
                return itemInfoList;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getAucrName() {
                return aucrName;
            }

            public int getAucrId() {
                return aucrId;
            }

            public String getAuctionName() {
                return auctionName;
            }
            public String getAuctionDate() {
                return auctionDate;
            }


            /**
             * Items here carry orderId and orderType but, unlike
             * ItemInfoRegionEntity.ItemInfoListEntity, no itemId field.
             */
            public class ItemInfoListEntity {
                private int orderType;
                /**
                 * The bid price is text paired with curCode, so an amount and its currency are
                 * read together, and any numeric use needs parsing.
                 */
                private String itemBidPrice;
                private String itemName;
                private int orderId;
                private String lotName;
                private String curCode;
                private String itemPic;

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                public void setItemBidPrice(String itemBidPrice) {
                    this.itemBidPrice = itemBidPrice;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public int getOrderType() {
                    return orderType;
                }

                public String getItemBidPrice() {
                    return itemBidPrice;
                }

                public String getItemName() {
                    return itemName;
                }

                public int getOrderId() {
                    return orderId;
                }

                public String getLotName() {
                    return lotName;
                }

                public String getCurCode() {
                    return curCode;
                }

                public String getItemPic() {
                    return itemPic;
                }


            }
        }
    }
}
