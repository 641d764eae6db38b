/*
 * Holds a nested tree of plain values: a status, a message and a DataBean with a keyword list and
 * one page of rows. A SubscribeSessionBean owns one DataBean, and the DataBean owns a
 * PageDataBean. The PageDataBean keeps four paging counters and an ArrayList of ListBean rows.
 * Each row can point to a CatalogueBO, a LimitCatalogueBOBean and two other session objects, and
 * it also carries its own start time and type code. Every class only stores what its setters
 * receive and returns it from its getters, with no checks, copying, derived values or required
 * call order.
 */
package com.example.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg one exists. The class does not override
 * equals or hashCode, so two instances holding identical values still compare unequal through
 * equals, and the same holds for every nested class here.
 */
public class SubscribeSessionBean {

    /**
     * Kept as free text that the class never inspects, so the meaning of its values is decided
     * entirely by the code that reads it.
     */
    private String status;
    /**
     * Returned exactly as set and null until setMessage runs, so code that displays it needs its
     * own fallback text.
     */
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getPageData().getList() throws
     * NullPointerException when any level along the way was never set.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built with new SubscribeSessionBean.DataBean() without an
     * outer instance; every class nested below is static as well and works the same way.
     */
    public static class DataBean {

        /**
         * The qualified DataBean.PageDataBean spelling names the same type as plain PageDataBean
         * inside this class, so both refer to one field type.
         */
        private DataBean.PageDataBean pageData;
        /**
         * Declared as the List interface, unlike the ArrayList used for rows below, so any List
         * implementation can be stored here, including an unmodifiable one.
         */
        private List<String> keywords;

        public DataBean.PageDataBean getPageData() {
            return pageData;
        }

        public void setPageData(DataBean.PageDataBean pageData) {
            this.pageData = pageData;
        }

        /**
         * Returns the stored reference itself rather than a copy, so adding to or clearing the
         * returned list changes what this bean holds.
         */
        public List<String> getKeywords() {
            return keywords;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list show through getKeywords.
         */
        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        /**
         * Paging information for the rows in list. The four counters are independent fields and
         * none of them is computed from another or from the size of list.
         */
        public static class PageDataBean {

            /**
             * Stores the number as given; nothing compares it with totalPage or keeps it positive,
             * so 0 is returned both when unset and when set to 0.
             */
            private int pageNum;
            private int pageSize;
            private int total;
            /**
             * Not derived from total and pageSize. With total 45 and pageSize 20, a ceiling
             * division would give 3, but this field stays 0 until setTotalPage is called, and it
             * then holds whatever the caller passed.
             */
            private int totalPage;
            /**
             * Typed as the concrete ArrayList, so setList accepts only an ArrayList or a subclass
             * of it. A List from List.of or Arrays.asList must be wrapped in new ArrayList<>(...)
             * first. The field is null until set, so iterating it needs a null check.
             */
            private ArrayList<ListBean> list ;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Hands out the live list, so sorting it or removing rows through the returned
             * reference alters this page in place.
             */
            public ArrayList<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's ArrayList instance, so the caller and this bean share one list
             * after the call.
             */
            public void setList(ArrayList<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the page. It holds up to four payload objects side by side, and no code
             * here requires exactly one of them to be present or ties the choice to type.
             */
            public static class ListBean  {

                /**
                 * The LimitSessionBO and SessionBOListDTO references are only stored and returned;
                 * no method in this row reads into them.
                 */
                private LimitSessionBO limitSessionBO;
                private SessionBOListDTO sessionBO;
                /**
                 * These two fields use record types declared inside this row class, so from
                 * outside their full names are
                 * SubscribeSessionBean.DataBean.PageDataBean.ListBean.CatalogueBO and
                 * ...ListBean.LimitCatalogueBOBean.
                 */
                private CatalogueBO catalogueBO;
                private LimitCatalogueBOBean limitCatalogueBO;
                /**
                 * This row keeps its own start time, separate from the sessionStartTime fields
                 * inside CatalogueBO and LimitCatalogueBOBean. Setting one never updates the
                 * others, so the three can hold different numbers.
                 */
                private long sessionStartTime;


                /**
                 * A plain int with no named constants or checks in this class, so any value is
                 * accepted, and an unset row reports 0.
                 */
                private int type ;

                public LimitSessionBO getLimitSessionBO() {
                    return limitSessionBO;
                }

                public void setLimitSessionBO(LimitSessionBO limitSessionBO) {
                    this.limitSessionBO = limitSessionBO;
                }

                public SessionBOListDTO getSessionBO() {
                    return sessionBO;
                }

                public void setSessionBO(SessionBOListDTO sessionBO) {
                    this.sessionBO = sessionBO;
                }

                public CatalogueBO getCatalogueBO() {
                    return catalogueBO;
                }

                public void setCatalogueBO(CatalogueBO catalogueBO) {
                    this.catalogueBO = catalogueBO;
                }

                public LimitCatalogueBOBean getLimitCatalogueBO() {
                    return limitCatalogueBO;
                }

                public void setLimitCatalogueBO(LimitCatalogueBOBean limitCatalogueBO) {
                    this.limitCatalogueBO = limitCatalogueBO;
                }

                public long getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(long sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Flat record of item, auction and session values. Every field is independent, and
                 * each getter returns exactly what its setter last received.
                 */
                public static class CatalogueBO {
                    /**
                     * aucrAbbre and aucrAbbreEn, like the other Name and NameEn pairs, are
                     * separate strings; no fallback from one to the other happens here.
                     */
                    private String aucrAbbre;
                    private String aucrAbbreEn;
                    private int aucrChannel;
                    private int aucrId;
                    private String aucrLogo;
                    private String aucrName;
                    private String aucrNameEn;
                    private int auctionChannel;
                    /**
                     * Id fields are int, so a value above 2,147,483,647 cannot be held, and an id
                     * that was never set reads as 0.
                     */
                    private int auctionId;
                    private String auctionName;
                    /**
                     * This int code, like catImpState, sessionState and sessionStatus, starts at
                     * 0, so an unset field cannot be told apart from one explicitly set to 0.
                     */
                    private int auctionResult;
                    private int catAucId;
                    private int catImpState;
                    private int cataloguePriceDisplay;
                    private int channel;
                    private int cityId;
                    private int continentId;
                    private int countryId;
                    private String curCode;
                    /**
                     * Stored as an int, so it holds whole numbers only. A caller casting a double
                     * loses the fraction first, for example (int) 6.9 gives 6.
                     */
                    private int curRate;
                    private String currency;
                    /**
                     * Held as a single String rather than a collection, so any list structure
                     * inside it has to be parsed by the reader.
                     */
                    private String dicLabelInfoList;
                    private String estimateDesc;
                    private String faucrAbbre;
                    private String faucrName;
                    private String hotSearch;
                    /**
                     * Kept as a String, not a boolean, so callers compare text and must handle
                     * null when it was never set.
                     */
                    private String isFavo;
                    private int itemCate1Id;
                    private String itemCate1Name;
                    private int itemCate2Id;
                    private String itemCate2Name;
                    private String itemDesc;
                    private String itemEstPriceStr;
                    /**
                     * The four estimate fields are int and bounded by 2,147,483,647. The paired
                     * Rmb fields are separate stored values; nothing here converts them from the
                     * others using curRate.
                     */
                    private int itemEstmaxPrice;
                    private int itemEstmaxPriceRmb;
                    private int itemEstminPrice;
                    private int itemEstminPriceRmb;
                    private int itemId;
                    private int itemInitialPrice;
                    private int itemInitialPriceRmb;
                    private String itemName;
                    private int itemNoExit;
                    /**
                     * Stored exactly as given; the class checks neither its format nor whether it
                     * is empty.
                     */
                    private String itemPic;
                    private String itemShow2Name;
                    /**
                     * Sold prices here are Strings, while the estimate and initial prices are
                     * ints. LimitCatalogueBOBean stores itemSoldPrice as an int, so copying
                     * between the two classes needs a parse or a conversion to text.
                     */
                    private String itemSoldPrice;
                    private String itemSoldPriceRmb;
                    private String itemTransName;
                    private int listPriceDisplay;
                    private String lotName;
                    private String priceEsc;
                    private int sessionChannel;
                    private int sessionEditStatus;
                    /**
                     * It has the same name as the sessionId in LimitCatalogueBOBean, but the two
                     * are separate fields in unrelated classes.
                     */
                    private int sessionId;
                    /**
                     * Times are long while ids are int. The class applies no unit or time zone and
                     * only stores the number.
                     */
                    private long sessionPublishTime;
                    private long sessionStartTime;
                    private int sessionState;
                    private int sessionStatus;

                    public String getAucrAbbre() {
                        return aucrAbbre;
                    }

                    public void setAucrAbbre(String aucrAbbre) {
                        this.aucrAbbre = aucrAbbre;
                    }

                    public String getAucrAbbreEn() {
                        return aucrAbbreEn;
                    }

                    public void setAucrAbbreEn(String aucrAbbreEn) {
                        this.aucrAbbreEn = aucrAbbreEn;
                    }

                    public int getAucrChannel() {
                        return aucrChannel;
                    }

                    public void setAucrChannel(int aucrChannel) {
                        this.aucrChannel = aucrChannel;
                    }

                    public int getAucrId() {
                        return aucrId;
                    }

                    public void setAucrId(int aucrId) {
                        this.aucrId = aucrId;
                    }

                    public String getAucrLogo() {
                        return aucrLogo;
                    }

                    public void setAucrLogo(String aucrLogo) {
                        this.aucrLogo = aucrLogo;
                    }

                    public String getAucrName() {
                        return aucrName;
                    }

                    public void setAucrName(String aucrName) {
                        this.aucrName = aucrName;
                    }

                    public String getAucrNameEn() {
                        return aucrNameEn;
                    }

                    public void setAucrNameEn(String aucrNameEn) {
                        this.aucrNameEn = aucrNameEn;
                    }

                    public int getAuctionChannel() {
                        return auctionChannel;
                    }

                    public void setAuctionChannel(int auctionChannel) {
                        this.auctionChannel = auctionChannel;
                    }

                    public int getAuctionId() {
                        return auctionId;
                    }

                    public void setAuctionId(int auctionId) {
                        this.auctionId = auctionId;
                    }

                    public String getAuctionName() {
                        return auctionName;
                    }

                    public void setAuctionName(String auctionName) {
                        this.auctionName = auctionName;
                    }

                    public int getAuctionResult() {
                        return auctionResult;
                    }

                    public void setAuctionResult(int auctionResult) {
                        this.auctionResult = auctionResult;
                    }

                    public int getCatAucId() {
                        return catAucId;
                    }

                    public void setCatAucId(int catAucId) {
                        this.catAucId = catAucId;
                    }

                    public int getCatImpState() {
                        return catImpState;
                    }

                    public void setCatImpState(int catImpState) {
                        this.catImpState = catImpState;
                    }

                    public int getCataloguePriceDisplay() {
                        return cataloguePriceDisplay;
                    }

                    public void setCataloguePriceDisplay(int cataloguePriceDisplay) {
                        this.cataloguePriceDisplay = cataloguePriceDisplay;
                    }

                    public int getChannel() {
                        return channel;
                    }

                    public void setChannel(int channel) {
                        this.channel = channel;
                    }

                    public int getCityId() {
                        return cityId;
                    }

                    public void setCityId(int cityId) {
                        this.cityId = cityId;
                    }

                    public int getContinentId() {
                        return continentId;
                    }

                    public void setContinentId(int continentId) {
                        this.continentId = continentId;
                    }

                    public int getCountryId() {
                        return countryId;
                    }

                    public void setCountryId(int countryId) {
                        this.countryId = countryId;
                    }

                    public String getCurCode() {
                        return curCode;
                    }

                    public void setCurCode(String curCode) {
                        this.curCode = curCode;
                    }

                    public int getCurRate() {
                        return curRate;
                    }

                    public void setCurRate(int curRate) {
                        this.curRate = curRate;
                    }

                    public String getCurrency() {
                        return currency;
                    }

                    public void setCurrency(String currency) {
                        this.currency = currency;
                    }

                    public String getDicLabelInfoList() {
                        return dicLabelInfoList;
                    }

                    public void setDicLabelInfoList(String dicLabelInfoList) {
                        this.dicLabelInfoList = dicLabelInfoList;
                    }

                    public String getEstimateDesc() {
                        return estimateDesc;
                    }

                    public void setEstimateDesc(String estimateDesc) {
                        this.estimateDesc = estimateDesc;
                    }

                    public String getFaucrAbbre() {
                        return faucrAbbre;
                    }

                    public void setFaucrAbbre(String faucrAbbre) {
                        this.faucrAbbre = faucrAbbre;
                    }

                    public String getFaucrName() {
                        return faucrName;
                    }

                    public void setFaucrName(String faucrName) {
                        this.faucrName = faucrName;
                    }

                    public String getHotSearch() {
                        return hotSearch;
                    }

                    public void setHotSearch(String hotSearch) {
                        this.hotSearch = hotSearch;
                    }

                    public String getIsFavo() {
                        return isFavo;
                    }

                    public void setIsFavo(String isFavo) {
                        this.isFavo = isFavo;
                    }

                    public int getItemCate1Id() {
                        return itemCate1Id;
                    }

                    public void setItemCate1Id(int itemCate1Id) {
                        this.itemCate1Id = itemCate1Id;
                    }

                    public String getItemCate1Name() {
                        return itemCate1Name;
                    }

                    public void setItemCate1Name(String itemCate1Name) {
                        this.itemCate1Name = itemCate1Name;
                    }

                    public int getItemCate2Id() {
                        return itemCate2Id;
                    }

                    public void setItemCate2Id(int itemCate2Id) {
                        this.itemCate2Id = itemCate2Id;
                    }

                    public String getItemCate2Name() {
                        return itemCate2Name;
                    }

                    public void setItemCate2Name(String itemCate2Name) {
                        this.itemCate2Name = itemCate2Name;
                    }

                    public String getItemDesc() {
                        return itemDesc;
                    }

                    public void setItemDesc(String itemDesc) {
                        this.itemDesc = itemDesc;
                    }

                    public String getItemEstPriceStr() {
                        return itemEstPriceStr;
                    }

                    public void setItemEstPriceStr(String itemEstPriceStr) {
                        this.itemEstPriceStr = itemEstPriceStr;
                    }

                    public int getItemEstmaxPrice() {
                        return itemEstmaxPrice;
                    }

                    public void setItemEstmaxPrice(int itemEstmaxPrice) {
                        this.itemEstmaxPrice = itemEstmaxPrice;
                    }

                    public int getItemEstmaxPriceRmb() {
                        return itemEstmaxPriceRmb;
                    }

                    public void setItemEstmaxPriceRmb(int itemEstmaxPriceRmb) {
                        this.itemEstmaxPriceRmb = itemEstmaxPriceRmb;
                    }

                    public int getItemEstminPrice() {
                        return itemEstminPrice;
                    }

                    public void setItemEstminPrice(int itemEstminPrice) {
                        this.itemEstminPrice = itemEstminPrice;
                    }

                    public int getItemEstminPriceRmb() {
                        return itemEstminPriceRmb;
                    }

                    public void setItemEstminPriceRmb(int itemEstminPriceRmb) {
                        this.itemEstminPriceRmb = itemEstminPriceRmb;
                    }

                    public int getItemId() {
                        return itemId;
                    }

                    public void setItemId(int itemId) {
                        this.itemId = itemId;
                    }

                    public int getItemInitialPrice() {
                        return itemInitialPrice;
                    }

                    public void setItemInitialPrice(int itemInitialPrice) {
                        this.itemInitialPrice = itemInitialPrice;
                    }

                    public int getItemInitialPriceRmb() {
                        return itemInitialPriceRmb;
                    }

                    public void setItemInitialPriceRmb(int itemInitialPriceRmb) {
                        this.itemInitialPriceRmb = itemInitialPriceRmb;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public int getItemNoExit() {
                        return itemNoExit;
                    }

                    public void setItemNoExit(int itemNoExit) {
                        this.itemNoExit = itemNoExit;
                    }

                    public String getItemPic() {
                        return itemPic;
                    }

                    public void setItemPic(String itemPic) {
                        this.itemPic = itemPic;
                    }

                    public String getItemShow2Name() {
                        return itemShow2Name;
                    }

                    public void setItemShow2Name(String itemShow2Name) {
                        this.itemShow2Name = itemShow2Name;
                    }

                    public String getItemSoldPrice() {
                        return itemSoldPrice;
                    }

                    public void setItemSoldPrice(String itemSoldPrice) {
                        this.itemSoldPrice = itemSoldPrice;
                    }

                    public String getItemSoldPriceRmb() {
                        return itemSoldPriceRmb;
                    }

                    public void setItemSoldPriceRmb(String itemSoldPriceRmb) {
                        this.itemSoldPriceRmb = itemSoldPriceRmb;
                    }

                    public String getItemTransName() {
                        return itemTransName;
                    }

                    public void setItemTransName(String itemTransName) {
                        this.itemTransName = itemTransName;
                    }

                    public int getListPriceDisplay() {
                        return listPriceDisplay;
                    }

                    public void setListPriceDisplay(int listPriceDisplay) {
                        this.listPriceDisplay = listPriceDisplay;
                    }

                    public String getLotName() {
                        return lotName;
                    }

                    public void setLotName(String lotName) {
                        this.lotName = lotName;
                    }

                    public String getPriceEsc() {
                        return priceEsc;
                    }

                    public void setPriceEsc(String priceEsc) {
                        this.priceEsc = priceEsc;
                    }

                    public int getSessionChannel() {
                        return sessionChannel;
                    }

                    public void setSessionChannel(int sessionChannel) {
                        this.sessionChannel = sessionChannel;
                    }

                    public int getSessionEditStatus() {
                        return sessionEditStatus;
                    }

                    public void setSessionEditStatus(int sessionEditStatus) {
                        this.sessionEditStatus = sessionEditStatus;
                    }

                    public int getSessionId() {
                        return sessionId;
                    }

                    public void setSessionId(int sessionId) {
                        this.sessionId = sessionId;
                    }

                    public long getSessionPublishTime() {
                        return sessionPublishTime;
                    }

                    public void setSessionPublishTime(long sessionPublishTime) {
                        this.sessionPublishTime = sessionPublishTime;
                    }

                    public long getSessionStartTime() {
                        return sessionStartTime;
                    }

                    public void setSessionStartTime(long sessionStartTime) {
                        this.sessionStartTime = sessionStartTime;
                    }

                    public int getSessionState() {
                        return sessionState;
                    }

                    public void setSessionState(int sessionState) {
                        this.sessionState = sessionState;
                    }

                    public int getSessionStatus() {
                        return sessionStatus;
                    }

                    public void setSessionStatus(int sessionStatus) {
                        this.sessionStatus = sessionStatus;
                    }
                }
                /**
                 * A second flat record for a row, with its own item, company and session values.
                 * It shares several field names with CatalogueBO, but no code links the two, so
                 * equal names do not imply equal values.
                 */
                public static class LimitCatalogueBOBean {

                    private String aucrAbbre;
                    private String aucrAbbreEn;
                    private int aucrId;
                    private String aucrName;
                    private String aucrNameEn;
                    private int auctionResult;
                    /**
                     * bidCnt, itemBidCnt and itemCurrPrice are Strings, so numeric comparison
                     * needs parsing, and null is what an unset field returns.
                     */
                    private String bidCnt;
                    private int catAucId;
                    private String comAbbre;
                    private String comAddr;
                    private int comId;
                    private String comLogo;
                    private String comName;
                    private int displayStatus;
                    private String hotSearch;
                    private String itemBidCnt;
                    private String itemCurrPrice;
                    /**
                     * itemId and itemQty are unchecked ints, so zero or negative values are stored
                     * as given.
                     */
                    private int itemId;
                    private int itemQty;
                    /**
                     * An int here, unlike the String itemSoldPrice in CatalogueBO.
                     */
                    private int itemSoldPrice;
                    private String itemCurrency;
                    private int itemInitialPrice;
                    /**
                     * The four long time fields here are independent of each other: itemSoldTime,
                     * limitOnTime, sessionEndTime and sessionStartTime. Nothing checks that an end
                     * comes after a start or that a value is nonzero.
                     */
                    private long itemSoldTime;
                    /**
                     * limitOnStatus and displayStatus are plain int codes whose meanings are not
                     * defined in this class.
                     */
                    private int limitOnStatus;
                    private long limitOnTime;
                    private long sessionEndTime;
                    private String itemName;
                    private long sessionStartTime;
                    private String itemPic;
                    private String lotNo;
                    /**
                     * saasComId sits beside comId as an independent int; setting one leaves the
                     * other at its previous value.
                     */
                    private int saasComId;

                    public String getAucrAbbre() {
                        return aucrAbbre;
                    }

                    public void setAucrAbbre(String aucrAbbre) {
                        this.aucrAbbre = aucrAbbre;
                    }

                    public String getAucrAbbreEn() {
                        return aucrAbbreEn;
                    }

                    public void setAucrAbbreEn(String aucrAbbreEn) {
                        this.aucrAbbreEn = aucrAbbreEn;
                    }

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

                    public String getAucrNameEn() {
                        return aucrNameEn;
                    }

                    public void setAucrNameEn(String aucrNameEn) {
                        this.aucrNameEn = aucrNameEn;
                    }

                    public int getAuctionResult() {
                        return auctionResult;
                    }

                    public void setAuctionResult(int auctionResult) {
                        this.auctionResult = auctionResult;
                    }

                    public String getBidCnt() {
                        return bidCnt;
                    }

                    public void setBidCnt(String bidCnt) {
                        this.bidCnt = bidCnt;
                    }

                    public int getCatAucId() {
                        return catAucId;
                    }

                    public void setCatAucId(int catAucId) {
                        this.catAucId = catAucId;
                    }

                    public String getComAbbre() {
                        return comAbbre;
                    }

                    public void setComAbbre(String comAbbre) {
                        this.comAbbre = comAbbre;
                    }

                    public String getComAddr() {
                        return comAddr;
                    }

                    public void setComAddr(String comAddr) {
                        this.comAddr = comAddr;
                    }

                    public int getComId() {
                        return comId;
                    }

                    public void setComId(int comId) {
                        this.comId = comId;
                    }

                    public String getComLogo() {
                        return comLogo;
                    }

                    public void setComLogo(String comLogo) {
                        this.comLogo = comLogo;
                    }

                    public String getComName() {
                        return comName;
                    }

                    public void setComName(String comName) {
                        this.comName = comName;
                    }

                    public int getDisplayStatus() {
                        return displayStatus;
                    }

                    public void setDisplayStatus(int displayStatus) {
                        this.displayStatus = displayStatus;
                    }

                    public String getHotSearch() {
                        return hotSearch;
                    }

                    public void setHotSearch(String hotSearch) {
                        this.hotSearch = hotSearch;
                    }

                    public String getItemBidCnt() {
                        return itemBidCnt;
                    }

                    public void setItemBidCnt(String itemBidCnt) {
                        this.itemBidCnt = itemBidCnt;
                    }

                    public String getItemCurrPrice() {
                        return itemCurrPrice;
                    }

                    public void setItemCurrPrice(String itemCurrPrice) {
                        this.itemCurrPrice = itemCurrPrice;
                    }

                    public int getItemId() {
                        return itemId;
                    }

                    public void setItemId(int itemId) {
                        this.itemId = itemId;
                    }

                    public int getItemQty() {
                        return itemQty;
                    }

                    public void setItemQty(int itemQty) {
                        this.itemQty = itemQty;
                    }

                    public int getItemSoldPrice() {
                        return itemSoldPrice;
                    }

                    public void setItemSoldPrice(int itemSoldPrice) {
                        this.itemSoldPrice = itemSoldPrice;
                    }

                    public String getItemCurrency() {
                        return itemCurrency;
                    }

                    public void setItemCurrency(String itemCurrency) {
                        this.itemCurrency = itemCurrency;
                    }

                    public int getItemInitialPrice() {
                        return itemInitialPrice;
                    }

                    public void setItemInitialPrice(int itemInitialPrice) {
                        this.itemInitialPrice = itemInitialPrice;
                    }

                    public long getItemSoldTime() {
                        return itemSoldTime;
                    }

                    public void setItemSoldTime(long itemSoldTime) {
                        this.itemSoldTime = itemSoldTime;
                    }

                    public int getLimitOnStatus() {
                        return limitOnStatus;
                    }

                    public void setLimitOnStatus(int limitOnStatus) {
                        this.limitOnStatus = limitOnStatus;
                    }

                    public long getLimitOnTime() {
                        return limitOnTime;
                    }

                    public void setLimitOnTime(long limitOnTime) {
                        this.limitOnTime = limitOnTime;
                    }

                    public long getSessionEndTime() {
                        return sessionEndTime;
                    }

                    public void setSessionEndTime(long sessionEndTime) {
                        this.sessionEndTime = sessionEndTime;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public long getSessionStartTime() {
                        return sessionStartTime;
                    }

                    public void setSessionStartTime(long sessionStartTime) {
                        this.sessionStartTime = sessionStartTime;
                    }

                    public String getItemPic() {
                        return itemPic;
                    }

                    public void setItemPic(String itemPic) {
                        this.itemPic = itemPic;
                    }

                    public String getLotNo() {
                        return lotNo;
                    }

                    public void setLotNo(String lotNo) {
                        this.lotNo = lotNo;
                    }

                    public int getSaasComId() {
                        return saasComId;
                    }

                    public void setSaasComId(int saasComId) {
                        this.saasComId = saasComId;
                    }

                    /**
                     * These accessors use saasCatId and saasSessionId, which are declared further
                     * down. Java lets instance methods refer to fields no matter where they appear
                     * in the class body.
                     */
                    public int getSaasCatId() {
                        return saasCatId;
                    }

                    public void setSaasCatId(int saasCatId) {
                        this.saasCatId = saasCatId;
                    }

                    public int getSaasSessionId() {
                        return saasSessionId;
                    }

                    public void setSaasSessionId(int saasSessionId) {
                        this.saasSessionId = saasSessionId;
                    }

                    /**
                     * Fields declared after methods behave exactly like those at the top. None of
                     * them has an initializer, so moving them changes neither their defaults nor
                     * the order in which they are initialized.
                     */
                    private String sessionName;
                    private int saasCatId;
                    private int saasSessionId;

                    public String getSessionName() {
                        return sessionName;
                    }

                    public void setSessionName(String sessionName) {
                        this.sessionName = sessionName;
                    }

                    /**
                     * Returns sessionPic, which is declared at the end of the class; it stays null
                     * until setSessionPic runs.
                     */
                    public String getSessionPic() {
                        return sessionPic;
                    }

                    public void setSessionPic(String sessionPic) {
                        this.sessionPic = sessionPic;
                    }

                    public int getSessionId() {
                        return sessionId;
                    }

                    public void setSessionId(int sessionId) {
                        this.sessionId = sessionId;
                    }

                    public int getSessionStatus() {
                        return sessionStatus;
                    }

                    public void setSessionStatus(int sessionStatus) {
                        this.sessionStatus = sessionStatus;
                    }

                    /**
                     * The last fields of the record. Like the others, they start as null or 0 and
                     * change only through their setters.
                     */
                    private String sessionPic;
                    private int sessionId;
                    private int sessionStatus;
                }

            }
        }
    }
}
