/*
 * Holds the reply of the home-page search as plain mutable objects. The outer envelope carries
 * code, status, message and one Data payload, and Data carries counts, the keyword and lists of
 * the record types declared further down. No method does more than store or return a field, so
 * nothing here validates, defaults or derives a value. Unset ints read as 0, and unset strings and
 * lists read as null. Every nested type is a non-static inner class, so each instance needs an
 * enclosing IndexSearchBean to be created, in the form outer.new Data().
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页搜索返回值
 */
public class IndexSearchBean implements Serializable {

    /**
     * code, status and message are kept as text exactly as set. Nothing in this class compares or
     * parses them, so callers decide which value means success.
     */
    private String code;
    private String status;
    private String message;
    /**
     * This is the single payload object. It stays null until setData is called, so a chain such as
     * getData().getCount() needs a null check first.
     */
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference itself, not a copy, so later changes to the passed Data object show
     * through getData.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Because this is an inner class that implements Serializable, serializing a Data instance
     * also writes the enclosing IndexSearchBean through its implicit outer reference.
     */
    public class Data implements Serializable {
        /**
         * These are plain counters with no link to any list in this class. Nothing keeps count or
         * liveNum equal to a list size, so a sent value of 5 stays 5 whatever the lists hold.
         */
        private int count;
        private int liveNum;
        /**
         * The four totalCount fields are stored apart from the lists beside them. For example,
         * totalCountSession can be 40 while sessionBOList holds 10 entries, because no code here
         * derives one from the other.
         */
        private int totalCountCatalogue;
        private int totalCountSession;
        private int totalCountAucr;
        private int totalCountAuction;
        /**
         * Stored as given. No trimming or case change happens, so " tea" and "tea" stay different
         * values.
         */
        private String keyword;
        /**
         * catalogueBOList and result share the element type CatalogueBOList but are separate
         * fields. Filling one leaves the other null unless it is set too.
         */
        private List<CatalogueBOList> catalogueBOList;
        private List<SessionBOList> sessionBOList;
        /**
         * The auctions listed here carry their own nested session lists (see AuctionBOList),
         * separate from the flat sessionBOList above.
         */
        private List<AuctionBOList> auctionBOList;
        private List<CatalogueBOList> result;
        /**
         * Each entry is an AucrBOList record. The list is null until setAucrBOList is called, and
         * an empty list is kept as empty.
         */
        private List<AucrBOList> aucrBOList;
        /**
         * The element type comes from KolListBean. This class only stores the list reference and
         * returns it.
         */
        private List<KolListBean.DataBean> anchorInfoVOList;


        /**
         * The element type comes from HomeLiveBeen. As with the other lists, nothing here filters
         * the list or checks its size against liveNum.
         */
        private List<HomeLiveBeen.DataEntity.LiveListEntity> appLiveInfoVOList;        //直播列表

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }

        public int getTotalCountAucr() {
            return totalCountAucr;
        }

        public void setTotalCountAucr(int totalCountAucr) {
            this.totalCountAucr = totalCountAucr;
        }

        /**
         * Returns the stored list reference, not a copy, so a caller that adds or removes entries
         * changes this bean's list as well.
         */
        public List<CatalogueBOList> getResult() {
            return result;
        }

        public void setResult(List<CatalogueBOList> result) {
            this.result = result;
        }

        /**
         * Returns the same list object that was set. Sorting it in a caller reorders it for every
         * other reader of this bean.
         */
        public List<HomeLiveBeen.DataEntity.LiveListEntity> getAppLiveInfoVOList() {
            return appLiveInfoVOList;
        }

        public void setAppLiveInfoVOList(List<HomeLiveBeen.DataEntity.LiveListEntity> appLiveInfoVOList) {
            this.appLiveInfoVOList = appLiveInfoVOList;
        }

        public List<AucrBOList> getAucrBOList() {
            return aucrBOList;
        }

        /**
         * A null argument is stored as null and not replaced by an empty list, so readers must
         * still check for null.
         */
        public void setAucrBOList(List<AucrBOList> aucrBOList) {
            this.aucrBOList = aucrBOList;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setTotalCountAuction(int totalCountAuction) {
            this.totalCountAuction = totalCountAuction;
        }

        public int getTotalCountAuction() {
            return totalCountAuction;
        }

        /**
         * Setting this total does not touch catalogueBOList or result, and setting those lists
         * does not update this total.
         */
        public void setTotalCountCatalogue(int totalCountCatalogue) {
            this.totalCountCatalogue = totalCountCatalogue;
        }

        public int getTotalCountCatalogue() {
            return totalCountCatalogue;
        }

        public void setTotalCountSession(int totalCountSession) {
            this.totalCountSession = totalCountSession;
        }

        public int getTotalCountSession() {
            return totalCountSession;
        }

        /**
         * This list and the one behind setResult are independent. Assigning the same list object
         * to both makes them share one list.
         */
        public void setCatalogueBOList(List<CatalogueBOList> catalogueBOList) {
            this.catalogueBOList = catalogueBOList;
        }

        public List<CatalogueBOList> getCatalogueBOList() {
            return catalogueBOList;
        }

        public void setSessionBOList(List<SessionBOList> sessionBOList) {
            this.sessionBOList = sessionBOList;
        }

        public List<SessionBOList> getSessionBOList() {
            return sessionBOList;
        }

        public void setAuctionBOList(List<AuctionBOList> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        public List<AuctionBOList> getAuctionBOList() {
            return auctionBOList;
        }

        public List<KolListBean.DataBean> getAnchorInfoVOList() {
            return anchorInfoVOList;
        }

        /**
         * Stores the argument as given. Nothing here copies it or checks it for null.
         */
        public void setAnchorInfoVOList(List<KolListBean.DataBean> anchorInfoVOList) {
            this.anchorInfoVOList = anchorInfoVOList;
        }
    }

    /**
     * One element of Data.auctionBOList. It shares many field names with CatalogueBOList, but
     * neither class extends the other, so a field added to one does not appear on the other.
     */
    public class AuctionBOList implements Serializable {
        private int auctionId;                       //专场 Id
        private String auctionName;                  //专场名称
        private int aucrId;                          //拍行 ID
        /**
         * The start and end values are independent longs. The setters accept any pair, including
         * an end value smaller than the start.
         */
        private long auctionStartDate;               //开拍时间
        private long auctionEndDate;                 //专场结束时间
        private String auctionLocation;              //拍卖地点
        /**
         * A raw int with no named values defined here. A field that was never set and a sent value
         * of 0 both read as 0.
         */
        private int auctionStatus;                   //专场状态
        private String aucrName;                     //拍行名称
        private String aucrAbbre;                    //拍行名称缩写
        private String aucrLogo;                     //拍行 Logo
        /**
         * This text is stored apart from the start and end longs. Changing either one does not
         * update the other.
         */
        private String auctionTimeDispaly;
        /**
         * Both date descriptions are free text. Neither is parsed or checked against
         * auctionStartDate or auctionEndDate.
         */
        private String showDateDesc;
        private String auctionDateDesc;
        private int sessionBOCountByChannel;               //专场当前渠道场次数

        public int getSessionBOCountByChannel() {
            return sessionBOCountByChannel;
        }

        public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
            this.sessionBOCountByChannel = sessionBOCountByChannel;
        }

        public String getShowDateDesc() {
            return showDateDesc;
        }

        public void setShowDateDesc(String showDateDesc) {
            this.showDateDesc = showDateDesc;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        /**
         * The nested sessions reuse the SessionBOList type that Data.sessionBOList holds, so the
         * same record shape appears at two levels of the reply. This list also stays null until
         * set.
         */
        private List<SessionBOList> sessionBOList;

        public List<SessionBOList> getSessionBOList() {
            return sessionBOList;
        }

        /**
         * Stores the reference directly, so the auction and any caller that still holds the list
         * share the same list object.
         */
        public void setSessionBOList(List<SessionBOList> sessionBOList) {
            this.sessionBOList = sessionBOList;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAuctionStartDate(long auctionStartDate) {
            this.auctionStartDate = auctionStartDate;
        }

        public long getAuctionStartDate() {
            return auctionStartDate;
        }

        public void setAuctionEndDate(long auctionEndDate) {
            this.auctionEndDate = auctionEndDate;
        }

        public long getAuctionEndDate() {
            return auctionEndDate;
        }

        public void setAuctionLocation(String auctionLocation) {
            this.auctionLocation = auctionLocation;
        }

        public String getAuctionLocation() {
            return auctionLocation;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAuctionTimeDispaly(String auctionTimeDispaly) {
            this.auctionTimeDispaly = auctionTimeDispaly;
        }

        public String getAuctionTimeDispaly() {
            return auctionTimeDispaly;
        }
    }

    /**
     * One session record. It is used directly in Data.sessionBOList and is also nested inside
     * AuctionBOList and CatalogueBOList, so any change to its fields affects all three places.
     */
    public class SessionBOList implements Serializable {
        private int sessionId;                      //专场场次 ID
        private String sessionName;                 //专场场次
        private String sessionDesc;                 //专场场次描述
        /**
         * Any int is accepted, including values outside those listed in the note, and it is stored
         * unchanged.
         */
        private int itemCate1Id;                    //古 1、艺 2、玉 3、瓷 4、
        private int aucrId;                         //拍行 ID号
        private int auctionId;                      //专场 ID号
        private int itemQty;                        //LOT数
        private int sessionStatus;                  //状态
        private int liveStatus;                     //是否有直播
        private long vedioStartTime;                //视频开始时间
        private long sessionStartTime;              //专场开始时间
        /**
         * Paired with sessionStartTime. The setters keep no order between the two, so an end value
         * below the start is stored as given.
         */
        private long sessionEndTime;
        private String aucrAbbre;                   //拍行名称简写
        private String sessionPic;
        /**
         * maxLotNo and minLotNo are strings. Comparing them as text would put "10" before "9", and
         * nothing in this class compares them or converts them to numbers.
         */
        private String maxLotNo;
        private int sessionDesStatus;   //专场状适应字段
        /**
         * A long kept beside the other time fields. No setter in this class derives it from
         * sessionStartTime or vedioStartTime, or derives those from it.
         */
        private long appSessionStatResumeAt;
        /**
         * Like the other status ints, an unset value and a sent 0 are indistinguishable here.
         */
        private int interactionState;
        private int sessionType;//专场是否三大件
        private String minLotNo;
        private String comName;//拟制单位
        private String auctionDateDesc;//拍卖日期
        private String showDateDesc;//展览日期
        /**
         * Each entry is a DicLabelInfoList title and description pair. The list is null until set.
         */
        private List<DicLabelInfoList> dicLabelInfoList;
        public long getSessionEndTime() {
            return sessionEndTime;
        }

        public void setSessionEndTime(long sessionEndTime) {
            this.sessionEndTime = sessionEndTime;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public int getSessionType() {
            return sessionType;
        }

        public void setSessionType(int sessionType) {
            this.sessionType = sessionType;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public String getShowDateDesc() {
            return showDateDesc;
        }

        public void setShowDateDesc(String showDateDesc) {
            this.showDateDesc = showDateDesc;
        }

        public int getInteractionState() {
            return interactionState;
        }

        public void setInteractionState(int interactionState) {
            this.interactionState = interactionState;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionDesc(String sessionDesc) {
            this.sessionDesc = sessionDesc;
        }

        public String getSessionDesc() {
            return sessionDesc;
        }

        public void setItemCate1Id(int itemCate1Id) {
            this.itemCate1Id = itemCate1Id;
        }

        public int getItemCate1Id() {
            return itemCate1Id;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setItemQty(int itemQty) {
            this.itemQty = itemQty;
        }

        public int getItemQty() {
            return itemQty;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setVedioStartTime(long vedioStartTime) {
            this.vedioStartTime = vedioStartTime;
        }

        public long getVedioStartTime() {
            return vedioStartTime;
        }

        public void setSessionPic(String sessionPic) {
            this.sessionPic = sessionPic;
        }

        public String getSessionPic() {
            return sessionPic;
        }

        public void setMinLotNo(String minLotNo) {
            this.minLotNo = minLotNo;
        }

        public String getMinLotNo() {
            return minLotNo;
        }

        public void setMaxLotNo(String maxLotNo) {
            this.maxLotNo = maxLotNo;
        }

        public String getMaxLotNo() {
            return maxLotNo;
        }

        /**
         * Stores the caller's list reference, so edits made through either side are visible to
         * both.
         */
        public void setDicLabelInfoList(List<DicLabelInfoList> dicLabelInfoList) {
            this.dicLabelInfoList = dicLabelInfoList;
        }

        public List<DicLabelInfoList> getDicLabelInfoList() {
            return dicLabelInfoList;
        }

        public void setSessionDesStatus(int sessionDesStatus) {
            this.sessionDesStatus = sessionDesStatus;
        }

        public int getSessionDesStatus() {
            return sessionDesStatus;
        }

        /**
         * No conversion or range check is done. Any long, negative ones included, is kept as
         * given.
         */
        public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
            this.appSessionStatResumeAt = appSessionStatResumeAt;
        }

        public long getAppSessionStatResumeAt() {
            return appSessionStatResumeAt;
        }
    }
    /**
     * A record of two strings, label title and label description. Both default to null, and
     * neither setter checks for null or empty text.
     */
    public class DicLabelInfoList implements Serializable{
        private String labelTitle;
        private String labelDescription;

        public void setLabelTitle(String labelTitle) {
            this.labelTitle = labelTitle;
        }

        public String getLabelTitle() {
            return labelTitle;
        }

        public void setLabelDescription(String labelDescription) {
            this.labelDescription = labelDescription;
        }

        public String getLabelDescription() {
            return labelDescription;
        }
    }

    /**
     * aucrCountryName/countryName and aucrCityName/cityName are four independent fields. Setting
     * one pair does not fill the other, so a reader has to pick the pair that was actually set.
     */
    public class AucrBOList implements Serializable {
        private String aucrAbbre;
        private String aucrEnInitial;
        private int aucrId;                       //拍行 ID
        private String aucrCountryName;
        private String aucrCityName;
        private String aucrLogo;                  //拍行 Logo
        private String aucrName;
        private String aucrNameEn;
        private String countryName;
        private String cityName;
        /**
         * An int flag with no named values in this class. An unset value reads as 0.
         */
        private int isFavo;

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

        public int getIsFavo() {
            return isFavo;
        }

        public void setIsFavo(int isFavo) {
            this.isFavo = isFavo;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        /**
         * Returns only aucrCountryName. It does not fall back to countryName when aucrCountryName
         * is null.
         */
        public String getAucrCountryName() {
            return aucrCountryName;
        }

        public void setAucrCountryName(String aucrCountryName) {
            this.aucrCountryName = aucrCountryName;
        }

        public String getAucrCityName() {
            return aucrCityName;
        }

        public void setAucrCityName(String aucrCityName) {
            this.aucrCityName = aucrCityName;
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

        /**
         * Stored and returned unchanged. This class does not compute it from aucrNameEn.
         */
        public String getAucrEnInitial() {
            return aucrEnInitial;
        }

        public void setAucrEnInitial(String aucrEnInitial) {
            this.aucrEnInitial = aucrEnInitial;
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
    }

    /**
     * An element of both Data.catalogueBOList and Data.result. It combines the auction-level
     * fields also found in AuctionBOList with item-level fields such as itemId, lotName and the
     * price strings. Fields that are not set stay 0 or null.
     */
    public class CatalogueBOList implements Serializable {
        private int auctionId;                     //专场 Id
        private String auctionName;                //专场名
        private int aucrId;                        //拍行 ID
        private long auctionStartDate;             //开拍时间
        private long auctionEndDate;               //专场结束时间
        private String auctionLocation;            //拍卖地点
        private String aucrAbbre;                  //拍行缩写
        private int auctionStatus;                 //专场状态
        private String aucrName;
        private String aucrLogo;
        private String auctionTimeDispaly;
        /**
         * Nested sessions of the same SessionBOList type used elsewhere. The list is null until
         * setSessionBOList is called.
         */
        private List<SessionBOList> sessionBOList;  //场次数列表
        private String showDateDesc;
        private String auctionDateDesc;
        private int sessionBOCountByChannel;               //专场当前渠道场次数
        /**
         * This id is a long while the other ids here are ints. Values beyond the int range fit
         * here but not in itemId or auctionId.
         */
        private long catAucId;
        private int itemId;                        //ITEM ID
        private String lotName;                    //拍品名称
        /**
         * The price values are text, so this class does no rounding, parsing or currency
         * conversion. For example, "1,200" and "1200" are both kept exactly as given.
         */
        private String itemEstminPrice;            //低估价
        private String itemEstmaxPrice;            //高估价
        private String itemSoldPrice;              //成交价
        private String itemName;
        private String itemPic;
        /**
         * curCode and currency are separate fields. Setting one leaves the other unchanged, so a
         * reader must know which one was filled.
         */
        private String curCode;//币种
        private String estimateDesc;//估价
        private String priceEsc;//成交价加佣后人民币
        /**
         * These values are kept apart from itemEstminPrice and itemEstmaxPrice. No conversion
         * between the two pairs happens here.
         */
        private String itemEstminPriceRmb;
        private String itemEstmaxPriceRmb;
        private String itemEstPriceStr;//估价加佣后人民币
        private int isFavo;//是否收藏
        private String currency;//币种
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

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public long getAuctionStartDate() {
            return auctionStartDate;
        }

        public void setAuctionStartDate(long auctionStartDate) {
            this.auctionStartDate = auctionStartDate;
        }

        public long getAuctionEndDate() {
            return auctionEndDate;
        }

        public void setAuctionEndDate(long auctionEndDate) {
            this.auctionEndDate = auctionEndDate;
        }

        public String getAuctionLocation() {
            return auctionLocation;
        }

        public void setAuctionLocation(String auctionLocation) {
            this.auctionLocation = auctionLocation;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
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

        public String getAuctionTimeDispaly() {
            return auctionTimeDispaly;
        }

        public void setAuctionTimeDispaly(String auctionTimeDispaly) {
            this.auctionTimeDispaly = auctionTimeDispaly;
        }

        public List<SessionBOList> getSessionBOList() {
            return sessionBOList;
        }

        public void setSessionBOList(List<SessionBOList> sessionBOList) {
            this.sessionBOList = sessionBOList;
        }

        public String getShowDateDesc() {
            return showDateDesc;
        }

        public void setShowDateDesc(String showDateDesc) {
            this.showDateDesc = showDateDesc;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public int getSessionBOCountByChannel() {
            return sessionBOCountByChannel;
        }

        public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
            this.sessionBOCountByChannel = sessionBOCountByChannel;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getEstimateDesc() {
            return estimateDesc;
        }

        public void setEstimateDesc(String estimateDesc) {
            this.estimateDesc = estimateDesc;
        }

        public String getPriceEsc() {
            return priceEsc;
        }

        public void setPriceEsc(String priceEsc) {
            this.priceEsc = priceEsc;
        }

        /**
         * Takes a long, so callers holding an int id widen it automatically, but reading the value
         * back into an int needs an explicit cast.
         */
        public void setCatAucId(long catAucId) {
            this.catAucId = catAucId;
        }

        public long getCatAucId() {
            return catAucId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getLotName() {
            return lotName;
        }

        public void setItemEstminPrice(String itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public String getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemEstmaxPrice(String itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public String getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        /**
         * Stored as text, so an empty string and null remain two different states for callers to
         * handle.
         */
        public void setItemSoldPrice(String itemSoldPrice) {
            this.itemSoldPrice = itemSoldPrice;
        }

        public String getItemSoldPrice() {
            return itemSoldPrice;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getCurCode() {
            return curCode;
        }

        /**
         * Setting this value does not change itemEstminPrice, and setting itemEstminPrice does not
         * change it.
         */
        public void setItemEstminPriceRmb(String itemEstminPriceRmb) {
            this.itemEstminPriceRmb = itemEstminPriceRmb;
        }

        public String getItemEstminPriceRmb() {
            return itemEstminPriceRmb;
        }

        public void setItemEstmaxPriceRmb(String itemEstmaxPriceRmb) {
            this.itemEstmaxPriceRmb = itemEstmaxPriceRmb;
        }

        public String getItemEstmaxPriceRmb() {
            return itemEstmaxPriceRmb;
        }

        public void setItemEstPriceStr(String itemEstPriceStr) {
            this.itemEstPriceStr = itemEstPriceStr;
        }

        public String getItemEstPriceStr() {
            return itemEstPriceStr;
        }

        public void setIsFavo(int isFavo) {
            this.isFavo = isFavo;
        }

        public int getIsFavo() {
            return isFavo;
        }
    }
}
