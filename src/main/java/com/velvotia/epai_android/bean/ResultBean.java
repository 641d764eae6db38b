/*
 * Carries one DataBean whose int lowerShelfStatus sits beside a CatalogueBean holding the lot:
 * ids, names, pictures, a playback link, two prices in two forms, trust and trade fields, an order
 * number and type, and a ButDealBean. The ButDealBean holds a login string, a button string and a
 * MessageBean with text, a code, an int jump state and an onClick string, so reading the button
 * code walks getData().getCatalogue().getButDeal().getMessage().getButtonCode(). No status or
 * message field sits at the top, and no member checks or converts what it stores.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the result page of a lot: the lot, its prices and the bottom button the server decides.

import java.util.List;

public class ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int read straight from data, beside the catalogue rather than inside it; it stays 0
         * when never set.
         */
        private int lowerShelfStatus;
        private CatalogueBean catalogue;

        public int getLowerShelfStatus() {
            return lowerShelfStatus;
        }

        public void setLowerShelfStatus(int lowerShelfStatus) {
            this.lowerShelfStatus = lowerShelfStatus;
        }

        public CatalogueBean getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(CatalogueBean catalogue) {
            this.catalogue = catalogue;
        }

        public static class CatalogueBean {
            private int itemId;
            private String itemName;
            private String lotName;
            /**
             * firstPic is one string while itemPic is a list; nothing here keeps firstPic equal to
             * itemPic.get(0), so the two can differ or either can be null.
             */
            private String firstPic;
            private List<String> itemPic;
            /**
             * itemNoExit is an int and reads 0 when never set.
             */
            private int itemNoExit;
            private String vedioPlayBackLink;
            /**
             * Both price fields share PriceArrBean, each holding price, title and currency as
             * strings, and a matching Rmb string sits beside each one. Nothing converts between
             * the two forms, so itemPriceArr and itemPriceRmb can disagree.
             */
            private PriceArrBean itemPriceArr;
            private PriceArrBean itemBidPriceArr;
            /**
             * Prices are strings, so adding or comparing them needs parsing first: as strings "90"
             * sorts after "100" because '9' follows '1', while as numbers 90 is less than 100.
             */
            private String itemPriceRmb;
            private String itemBidPriceRmb;
            /**
             * memTrustStatus and memTrustId are ints, both 0 when never set, with no link kept
             * between them here.
             */
            private int memTrustStatus;
            private String resultDescribe;
            private ButDealBean butDeal;
            /**
             * accountBalance is a string like the prices, so the same parsing rule holds before
             * any arithmetic.
             */
            private String accountBalance;
            /**
             * channel and tradeType are ints with no range check; any int set is stored, including
             * negatives.
             */
            private int channel;
            private int memTrustId;
            private int tradeType;
            /**
             * orderNumber is a String, so long order numbers keep every digit and any leading
             * zeros, which an int field would lose or overflow beyond 2147483647.
             */
            private String orderNumber;
            /**
             * orderType is a String, unlike the int tradeType beside it.
             */
            private String orderType;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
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

            public String getFirstPic() {
                return firstPic;
            }

            public void setFirstPic(String firstPic) {
                this.firstPic = firstPic;
            }

            public List<String> getItemPic() {
                return itemPic;
            }

            public void setItemPic(List<String> itemPic) {
                this.itemPic = itemPic;
            }

            public int getItemNoExit() {
                return itemNoExit;
            }

            public void setItemNoExit(int itemNoExit) {
                this.itemNoExit = itemNoExit;
            }

            public String getVedioPlayBackLink() {
                return vedioPlayBackLink;
            }

            public void setVedioPlayBackLink(String vedioPlayBackLink) {
                this.vedioPlayBackLink = vedioPlayBackLink;
            }

            public PriceArrBean getItemPriceArr() {
                return itemPriceArr;
            }

            public void setItemPriceArr(PriceArrBean itemPriceArr) {
                this.itemPriceArr = itemPriceArr;
            }

            public PriceArrBean getItemBidPriceArr() {
                return itemBidPriceArr;
            }

            public void setItemBidPriceArr(PriceArrBean itemBidPriceArr) {
                this.itemBidPriceArr = itemBidPriceArr;
            }

            public String getItemPriceRmb() {
                return itemPriceRmb;
            }

            public void setItemPriceRmb(String itemPriceRmb) {
                this.itemPriceRmb = itemPriceRmb;
            }

            public String getItemBidPriceRmb() {
                return itemBidPriceRmb;
            }

            public void setItemBidPriceRmb(String itemBidPriceRmb) {
                this.itemBidPriceRmb = itemBidPriceRmb;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }

            public String getResultDescribe() {
                return resultDescribe;
            }

            public void setResultDescribe(String resultDescribe) {
                this.resultDescribe = resultDescribe;
            }

            public ButDealBean getButDeal() {
                return butDeal;
            }

            public void setButDeal(ButDealBean butDeal) {
                this.butDeal = butDeal;
            }

            public String getAccountBalance() {
                return accountBalance;
            }

            public void setAccountBalance(String accountBalance) {
                this.accountBalance = accountBalance;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getMemTrustId() {
                return memTrustId;
            }

            public void setMemTrustId(int memTrustId) {
                this.memTrustId = memTrustId;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            /**
             * Shared by both price fields; price, title and currency are all strings stored as
             * given, so a price of "1,200" stays exactly that text.
             */
            public static class PriceArrBean {
                private String price;
                private String title;
                private String currency;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }
            }

            public static class ButDealBean {
                /**
                 * isLogin is a String, not a boolean, so any check of it is a string comparison,
                 * and it stays null when never set.
                 */
                private String isLogin;
                private String button;
                /**
                 * The MessageBean nests under ButDealBean, so the button string and the message's
                 * buttonCode are two separate fields that nothing here keeps in step.
                 */
                private MessageBean message;

                public String getIsLogin() {
                    return isLogin;
                }

                public void setIsLogin(String isLogin) {
                    this.isLogin = isLogin;
                }

                public String getButton() {
                    return button;
                }

                public void setButton(String button) {
                    this.button = button;
                }

                public MessageBean getMessage() {
                    return message;
                }

                public void setMessage(MessageBean message) {
                    this.message = message;
                }

                public static class MessageBean {
                    private String info;
                    private String buttonCode;
                    /**
                     * jumpStatus is the only int in the message and reads 0 when never set; info,
                     * buttonCode and onClick stay null then.
                     */
                    private int jumpStatus;
                    /**
                     * onClick is stored as a plain string; this class does not run or parse it.
                     */
                    private String onClick;

                    public String getInfo() {
                        return info;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public String getButtonCode() {
                        return buttonCode;
                    }

                    public void setButtonCode(String buttonCode) {
                        this.buttonCode = buttonCode;
                    }

                    public int getJumpStatus() {
                        return jumpStatus;
                    }

                    public void setJumpStatus(int jumpStatus) {
                        this.jumpStatus = jumpStatus;
                    }

                    public String getOnClick() {
                        return onClick;
                    }

                    public void setOnClick(String onClick) {
                        this.onClick = onClick;
                    }
                }
            }
        }
    }
}
