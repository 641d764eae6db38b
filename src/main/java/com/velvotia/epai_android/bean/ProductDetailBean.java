/*
 * Plain data holder for one item's detail: fields for identifiers, member, location, price and
 * estimate text, counters and flags, plus three nested holders for a lot record (List), bid price
 * steps (ListItemBidPriceIOS) and share info (Share). Every method is a bare getter or setter with
 * no validation, conversion or side effect, so calls may come in any order. Unset int fields read
 * 0, and unset reference fields read null. Each nested class is a non-static inner class, so
 * creating one needs an existing ProductDetailBean instance, for example bean.new Share().
 */
package com.velvotia.epai_android.bean;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until a setter runs.
 */
public class ProductDetailBean {

    /**
     * Typed with the member class List, so this holds a single lot record, not a collection, and
     * stays null until setList is called.
     */
    private List list;
    private String countryStandPic;
    private String itemCate2Name;
    /**
     * Kept as a String here, while the nested List record has its own int itemId; nothing links or
     * converts between the two.
     */
    private String itemId;
    private String attachmentList;
    /**
     * An int here but a String in the nested List record; the two are stored separately and never
     * compared.
     */
    private int memberId;
    private int itemOnlookersNum;
    private int onlookersNum;
    /**
     * No range is enforced, so any int is stored as given, and it reads 0 when never set.
     */
    private int remindFlag;
    /**
     * Rates and prices in this class are kept as the raw text they were set with; nothing here
     * parses them or checks their format.
     */
    private String commisRate;
    private String memberMobile;
    private String translateDesc;
    private String itemShow2Name;
    private String countryName;
    private String cityName;
    private String epai_Live_Url;
    /**
     * Independent of evaluation; setting one never updates the other, so a caller that changes one
     * must set both itself.
     */
    private String evaluationRMB;
    private int likeCount;
    private String aucrLevel;
    private String conditionContent;
    private String evaluation;
    private String graphList;
    /**
     * Separate from the auctionResult in the nested List record and from auctionResultDesc; none
     * of them is derived from another.
     */
    private int auctionResult;

    private String auctionResultDesc;

    public String getItemCate2Name() {
        return itemCate2Name;
    }

    public void setItemCate2Name(String itemCate2Name) {
        this.itemCate2Name = itemCate2Name;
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

    public String getAuctionResultDesc() {
        return auctionResultDesc;
    }

    public void setAuctionResultDesc(String auctionResultDesc) {
        this.auctionResultDesc = auctionResultDesc;
    }

    public void setStartingPriceRMB(String startingPriceRMB) {
        this.startingPriceRMB = startingPriceRMB;
    }

    public String getStartingPriceRMB() {
        return startingPriceRMB;
    }

    /**
     * Declared after its accessors, which is allowed because a field is in scope across its whole
     * class; it is stored apart from startingPrice.
     */
    private String startingPriceRMB;
    /**
     * Written as java.util.List because plain List here names the member class; the elements are
     * inner-class instances tied to some ProductDetailBean.
     */
    private java.util.List<ListItemBidPriceIOS> listItemBidPriceIOS;

    public void setEpai_Live_Url(String epai_Live_Url) {
        this.epai_Live_Url = epai_Live_Url;
    }

    public String getEpai_Live_Url() {
        return epai_Live_Url;
    }

    /**
     * Stores the caller's list reference as is, null included, so changes the caller later makes
     * to that list show through this bean.
     */
    public void setListItemBidPriceIOS(java.util.List<ListItemBidPriceIOS>listItemBidPriceIOS) {
        this.listItemBidPriceIOS = listItemBidPriceIOS;
    }

    /**
     * Returns the same list object that was stored, not a copy, or null when it was never set.
     */
    public java.util.List<ListItemBidPriceIOS> getListItemBidPriceIOS() {
        return listItemBidPriceIOS;
    }

    public void setEvaluationRMB(String evaluationRMB) {
        this.evaluationRMB = evaluationRMB;
    }

    public String getEvaluationRMB(){
        return evaluationRMB;
    }

    /**
     * Stores any int, negative values included, with no check.
     */
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }

    public int getLikeCount(){
        return likeCount;
    }

    public void setAucrLevel(String aucrLevel) {
        this.aucrLevel = aucrLevel;
    }

    public String getAucrLevel(){
        return aucrLevel;
    }

    public void setConditionContent(String conditionContent) {
        this.conditionContent = conditionContent;
    }

    public String getConditionContent(){
        return conditionContent;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setGraphList(String graphList) {
        this.graphList = graphList;
    }

    public String getGraphList() {
        return graphList;
    }

    private String startingPrice;

    public void setShare(Share share) {
        this.share = share;
    }

    public Share getShare() {
        return share;
    }

    /**
     * Null until setShare is called, so a reader must check for null before reading the share URL,
     * title or image.
     */
    private Share share;

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    private String auctionName;
    private String itemEstPrice;
    /**
     * Typed Object, so any value can be stored here; a reader has to check the runtime type before
     * casting.
     */
    private Object seal;

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setItemEstPrice(String itemEstPrice) {
        this.itemEstPrice = itemEstPrice;
    }

    public String getItemEstPrice() {
        return itemEstPrice;
    }

    public void setSeal(Object seal) {
        this.seal = seal;
    }

    public Object getSeal() {
        return seal;
    }

    public void setCommisRate(String commisRate) {
        this.commisRate = commisRate;
    }

    public String getCommisRate() {
        return commisRate;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setTranslateDesc(String translateDesc) {
        this.translateDesc = translateDesc;
    }

    public String getTranslateDesc() {
        return translateDesc;
    }

    public void setRemindFlag(int remindFlag) {
        this.remindFlag = remindFlag;
    }

    public int getRemindFlag() {
        return remindFlag;
    }

    public void setItemShow2Name(String itemShow2Name) {
        this.itemShow2Name = itemShow2Name;
    }

    public String getItemShow2Name() {
        return itemShow2Name;
    }

    private String aucrAuctionRule;

    public void setAucrAuctionRule(String aucrAuctionRule) {
        this.aucrAuctionRule = aucrAuctionRule;
    }

    public String getAucrAuctionRule() {
        return aucrAuctionRule;
    }

    private int regionId;
    private String itemStatus;

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    /**
     * Takes the member class List, not java.util.List; a value is built through an enclosing
     * instance, for example bean.new List().
     */
    public void setList(List list) {
        this.list = list;
    }

    public List getList() {
        return list;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setCountryStandPic(String countryStandPic) {
        this.countryStandPic = countryStandPic;
    }

    public String getCountryStandPic() {
        return countryStandPic;
    }

    public void setAuctionResult(int auctionResult) {
        this.auctionResult = auctionResult;
    }

    public int getAuctionResult() {
        return auctionResult;
    }

    public void setEpai_image_url(String epai_image_url) {
        this.epai_image_url = epai_image_url;
    }

    public String getEpai_image_url() {
        return epai_image_url;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setDistanceHour(int distanceHour) {
        this.distanceHour = distanceHour;
    }

    public int getDistanceHour() {
        return distanceHour;
    }

    /**
     * Like the other fields declared below their accessors, these are in scope for the whole
     * class, so moving them changes nothing.
     */
    private int distanceHour;
    private String epai_image_url;
    private String itemSoldPrice;

    public void setItemSoldPrice(String itemSoldPrice) {
        this.itemSoldPrice = itemSoldPrice;
    }

    public String getItemSoldPrice() {
        return itemSoldPrice;
    }

    public void setOnlookersNum(int onlookersNum) {
        this.onlookersNum = onlookersNum;
    }

    public int getOnlookersNum() {
        return onlookersNum;
    }

    public void setItemOnlookersNum(int itemOnlookersNum) {
        this.itemOnlookersNum = itemOnlookersNum;
    }

    public int getItemOnlookersNum() {
        return itemOnlookersNum;
    }

    /**
     * Non-static inner class holding one lot record; its name hides java.util.List throughout
     * ProductDetailBean, and its fields are split between the top and the bottom of its body.
     */
    public class List {

        private int lotNo;
        private String lotName;
        private int sessionId;
        private String sessionName;
        /**
         * Date is mutable and getSessionStartTime returns this same object, so changing the
         * returned Date changes the record; sessionStartTimeStr is stored separately and is not
         * kept in step.
         */
        private Date sessionStartTime;
        private int itemId;
        private String picOrder;
        private String itemPic;
        private String itemName;
        private String itemNameEn;
        private String itemDesc;
        private int itemCate2Id;
        private String itemEnInitial;
        /**
         * Prices are kept as text; the minimum and maximum estimates are stored independently, and
         * nothing checks that the minimum is not above the maximum.
         */
        private String itemInitialPrice;
        private String itemEstminPrice;
        private String itemEstmaxPrice;
        private String itemCondition;
        private String itemSize;
        private String itemAllinfo;
        private String itemReign;
        private String itemWeight;

        public String getItemReign() {
            return itemReign;
        }

        public void setItemReign(String itemReign) {
            this.itemReign = itemReign;
        }

        public String getItemWeight() {
            return itemWeight;
        }

        public void setItemWeight(String itemWeight) {
            this.itemWeight = itemWeight;
        }

        public void setAucrAuctionRuleIOS(String aucrAuctionRuleIOS) {
            this.aucrAuctionRuleIOS = aucrAuctionRuleIOS;
        }

        public String getAucrAuctionRuleIOS() {
            return aucrAuctionRuleIOS;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionResult(int auctionResult) {
            this.auctionResult = auctionResult;
        }

        public int getAuctionResult() {
            return auctionResult;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public int getCatAucId() {
            return catAucId;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getCurCode() {
            return curCode;
        }

        /**
         * Stores the caller's list reference directly, so later edits to that list are visible
         * through the record.
         */
        public void setDicLabelInfoList(java.util.List<String> dicLabelInfoList) {
            this.dicLabelInfoList = dicLabelInfoList;
        }

        public java.util.List<String> getDicLabelInfoList() {
            return dicLabelInfoList;
        }

        /**
         * Stores the given Date reference; expiryDateStr is set only through its own setter and
         * does not follow this value.
         */
        public void setExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
        }

        public Date getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDateStr(String expiryDateStr) {
            this.expiryDateStr = expiryDateStr;
        }

        public String getExpiryDateStr() {
            return expiryDateStr;
        }

        public void setIfwtcj(int ifwtcj) {
            this.ifwtcj = ifwtcj;
        }

        public int getIfwtcj() {
            return ifwtcj;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getImageHeight() {
            return imageHeight;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public void setItemAllinfo(String itemAllinfo) {
            this.itemAllinfo = itemAllinfo;
        }

        public String getItemAllinfo() {
            return itemAllinfo;
        }

        public void setItemAuthor(String itemAuthor) {
            this.itemAuthor = itemAuthor;
        }

        public String getItemAuthor() {
            return itemAuthor;
        }

        public void setItemCate2Id(int itemCate2Id) {
            this.itemCate2Id = itemCate2Id;
        }

        public int getItemCate2Id() {
            return itemCate2Id;
        }

        public void setItemCondition(String itemCondition) {
            this.itemCondition = itemCondition;
        }

        public String getItemCondition() {
            return itemCondition;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDescEn(String itemDescEn) {
            this.itemDescEn = itemDescEn;
        }

        public String getItemDescEn() {
            return itemDescEn;
        }

        public void setItemEnInitial(String itemEnInitial) {
            this.itemEnInitial = itemEnInitial;
        }

        public String getItemEnInitial() {
            return itemEnInitial;
        }

        public void setItemEra(String itemEra) {
            this.itemEra = itemEra;
        }

        public String getItemEra() {
            return itemEra;
        }

        public void setItemEstPrice(String itemEstPrice) {
            this.itemEstPrice = itemEstPrice;
        }

        public String getItemEstPrice() {
            return itemEstPrice;
        }

        public void setItemEstPriceStr(String itemEstPriceStr) {
            this.itemEstPriceStr = itemEstPriceStr;
        }

        public String getItemEstPriceStr() {
            return itemEstPriceStr;
        }

        public void setItemEstmaxPrice(String itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public String getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        public void setItemEstminPrice(String itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public String getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemInitialPrice(String itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public String getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemMat(String itemMat) {
            this.itemMat = itemMat;
        }

        public String getItemMat() {
            return itemMat;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemNameEn(String itemNameEn) {
            this.itemNameEn = itemNameEn;
        }

        public String getItemNameEn() {
            return itemNameEn;
        }

        public void setItemNoExit(int itemNoExit) {
            this.itemNoExit = itemNoExit;
        }

        public int getItemNoExit() {
            return itemNoExit;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPicHeight(String itemPicHeight) {
            this.itemPicHeight = itemPicHeight;
        }

        public String getItemPicHeight() {
            return itemPicHeight;
        }

        public void setItemPicLength(String itemPicLength) {
            this.itemPicLength = itemPicLength;
        }

        public String getItemPicLength() {
            return itemPicLength;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPv(int itemPv) {
            this.itemPv = itemPv;
        }

        public int getItemPv() {
            return itemPv;
        }

        public void setItemSc(String itemSc) {
            this.itemSc = itemSc;
        }

        public String getItemSc() {
            return itemSc;
        }

        public void setItemSize(String itemSize) {
            this.itemSize = itemSize;
        }

        public String getItemSize() {
            return itemSize;
        }

        public void setItemState(String itemState) {
            this.itemState = itemState;
        }

        public String getItemState() {
            return itemState;
        }

        public void setItemTx(String itemTx) {
            this.itemTx = itemTx;
        }

        public String getItemTx() {
            return itemTx;
        }

        public void setListPriceDisplay(int listPriceDisplay) {
            this.listPriceDisplay = listPriceDisplay;
        }

        public int getListPriceDisplay() {
            return listPriceDisplay;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotNo(int lotNo) {
            this.lotNo = lotNo;
        }

        public int getLotNo() {
            return lotNo;
        }

        public void setMemTrustBidPrice(String memTrustBidPrice) {
            this.memTrustBidPrice = memTrustBidPrice;
        }

        public String getMemTrustBidPrice() {
            return memTrustBidPrice;
        }

        public void setMemTrustBidPriceStr(String memTrustBidPriceStr) {
            this.memTrustBidPriceStr = memTrustBidPriceStr;
        }

        public String getMemTrustBidPriceStr() {
            return memTrustBidPriceStr;
        }

        /**
         * Accepts a String, unlike the outer class's int memberId; no conversion happens between
         * them.
         */
        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOverseasBidagent(int overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
        }

        public int getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setPaymemtStatus(String paymemtStatus) {
            this.paymemtStatus = paymemtStatus;
        }

        public String getPaymemtStatus() {
            return paymemtStatus;
        }

        public void setPicCount(int picCount) {
            this.picCount = picCount;
        }

        public int getPicCount() {
            return picCount;
        }

        public void setPicOrder(String picOrder) {
            this.picOrder = picOrder;
        }

        public String getPicOrder() {
            return picOrder;
        }

        /**
         * Stores the caller's list as given; nothing here checks how many entries it has or what
         * order they are in.
         */
        public void setPrevAndNextItem(java.util.List<String> prevAndNextItem) {
            this.prevAndNextItem = prevAndNextItem;
        }

        public java.util.List<String> getPrevAndNextItem() {
            return prevAndNextItem;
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

        public void setSessionStartTime(Date sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public Date getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTimeStr(String sessionStartTimeStr) {
            this.sessionStartTimeStr = sessionStartTimeStr;
        }

        public String getSessionStartTimeStr() {
            return sessionStartTimeStr;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        private int picCount;
        private int onlineAuctionStatus;
        private int itemPv;
        private int ifwtcj;

        /**
         * Kept apart from itemEstPrice; setting one leaves the other unchanged.
         */
        private String itemEstPriceStr;

        private int itemNoExit;
        private String itemMat;
        private String itemAuthor;
        private String itemEra;
        private String itemPicLength;
        private String itemPicHeight;
        private int listPriceDisplay;
        private String itemPrice;
        private String itemSc;
        private String sessionStartTimeStr;
        private int sessionStatus;
        private String memberId;
        /**
         * memTrustBidPrice and memTrustBidPriceStr are two independent texts; neither is computed
         * from the other.
         */
        private String memTrustBidPrice;
        private String memTrustBidPriceStr;
        private String imageWidth;
        private String imageHeight;

        private int liveStatus;
        private String itemState;
        private int catAucId;
        private String curCode;
        private int auctionId;
        private String expiryDateStr;
        private String aucrName;
        private String paymemtStatus;

        private String itemDescEn;
        /**
         * expiryDate and expiryDateStr are separate fields; reading one says nothing about whether
         * the other was set.
         */
        private Date expiryDate;
        private int overseasBidagent;
        private String aucrAuctionRuleIOS;
        private int aucrId;
        private int auctionResult;
        private String itemEstPrice;
        private String itemTx;

        private java.util.List<String> prevAndNextItem;//上一个，下一个Item的ID
        private java.util.List<String> dicLabelInfoList;//标签

    }

    /**
     * Non-static inner class holding two price texts; nothing relates nextPrice to currentPrice or
     * checks that either is numeric.
     */
    public class ListItemBidPriceIOS{
        private String currentPrice;

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        private String nextPrice;

        public void setNextPrice(String nextPrice) {
            this.nextPrice = nextPrice;
        }

        public String getNextPrice(){
            return nextPrice;
        }
    }

    /**
     * Non-static inner class holding three share strings, each null until set and none checked for
     * format.
     */
    public class Share {
        private String shareImgUrl;
        private String shareTitle;
        private String shareUrl;

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
