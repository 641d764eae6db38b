/*
 * Holds one flat list row that merges session values from SettlementListBean or PendingListBean,
 * order values from OrderListBean, and a few boolean display flags. No method here reads those
 * source beans; whoever builds a row copies values across through the setters, so any field never
 * set keeps 0, false or null. The two price holders are the classes nested in
 * OrderSupplementBean.OrderListBean, and their setters store the reference passed in. Every member
 * is a private field with a one-line getter and setter, with no validation or derived value.
 */
package com.example.mycomponent.bean;

/**
 * 补充业务列表中的分项信息
 *
 */

public class OrderSupplementItemBean {
    /**
     * Has the same name and type as promptDescribe on the session-level beans, so it copies across
     * without conversion.
     */
    private String promptDescribe;
    /**
     * This int is separate from auctionId; nothing here sets one from the other, so a builder must
     * set both if both are read.
     */
    private int sessionId;//拍卖会id，也是分组id
    //分组能展示的项
    private boolean isShowTitle = false;
    private boolean isShowBottom = false;//是否需要显示底部布局
    //能否点击
    private boolean isChoose = false;
    //是否全选
    private boolean isAllChoose = false;
    //是否需要保全
    private boolean isNeedBefore = false;/****************************标准*******************************/
    /**
     * Spelled as on OrderListBean, so an order's getAutionTrustId() maps straight onto
     * setAutionTrustId() here.
     */
    private int autionTrustId;// trust id
    //拍卖会基本信息
    private String aucrName;
    private int auctionId;
    private String auctionName;
    private long auctionStartTime;//开始时间
    private long auctionEndTime;//结束时间
    private String auctionDateDesc;
    private int auctionNum;
    private String curCode;
    private int sessionType;
    /**
     * A String here, while both source list beans hold a long, so the builder chooses the text
     * form; null means it was never set.
     */
    private String latestRepaymentDate;//结算时间
    /**
     * The source beans carry memTrustStatusAll at both session and order level but this row has
     * one slot, so whichever value is copied last wins.
     */
    private int memTrustStatusAll;//对应进行中的全部状态
    /**
     * These settlement strings exist only on OrderListBean, so they come from the order rather
     * than the session entry.
     */
    private String settleType;//对应结算列表状态
    private String settlementStatus;//对应结算列表状态
    private String settlementRate;//对应结算列表状态
    private String settlementRateType;//对应结算列表状态
    private String settlementRateTime;//对应结算列表状态

    private String payAucrAmount;
    private String actualPaidAmount;
    private String payAucrAmountNeed;
    /**
     * Exists only at session level in the source beans, so rows copied from one session all get
     * the same value.
     */
    private int memTrustStatusDeal;

    //单件信息
    private String lotName;
    private String itemName;
    private String itemPic;
    private int entrustType;
    private String orderNumber;
    private int orderType;

    //预期价
    private OrderSupplementBean.OrderListBean.InterestMemTrustPriceArrBean interestMemTrustPriceArr;
    //拍下价
    private OrderSupplementBean.OrderListBean.AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;
    //提交金额
    private double payAmountReimbursement;
    //申请金额
    private double needMoney;
    //拍下参考价
    private double auctionBidPriceRmb;
    //还需实际支付
    private double auctionNtmumRmb;

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getSettlementRate() {
        return settlementRate;
    }

    public void setSettlementRate(String settlementRate) {
        this.settlementRate = settlementRate;
    }

    public String getSettlementRateType() {
        return settlementRateType;
    }

    public void setSettlementRateType(String settlementRateType) {
        this.settlementRateType = settlementRateType;
    }

    public String getSettlementRateTime() {
        return settlementRateTime;
    }

    public void setSettlementRateTime(String settlementRateTime) {
        this.settlementRateTime = settlementRateTime;
    }

    public String getPayAucrAmount() {
        return payAucrAmount;
    }

    public void setPayAucrAmount(String payAucrAmount) {
        this.payAucrAmount = payAucrAmount;
    }

    public String getActualPaidAmount() {
        return actualPaidAmount;
    }

    public void setActualPaidAmount(String actualPaidAmount) {
        this.actualPaidAmount = actualPaidAmount;
    }

    public String getPayAucrAmountNeed() {
        return payAucrAmountNeed;
    }

    public void setPayAucrAmountNeed(String payAucrAmountNeed) {
        this.payAucrAmountNeed = payAucrAmountNeed;
    }

    /**
     * Returns the session-level amount; getNtmumRmb returns a separate order-level double, and the
     * two are never combined here.
     */
    public double getAuctionNtmumRmb() {
        return auctionNtmumRmb;
    }

    public void setAuctionNtmumRmb(double auctionNtmumRmb) {
        this.auctionNtmumRmb = auctionNtmumRmb;
    }

    public OrderSupplementBean.OrderListBean.InterestMemTrustPriceArrBean getInterestMemTrustPriceArr() {
        return interestMemTrustPriceArr;
    }

    /**
     * Stores the given holder reference, so a row and the order it came from can share one object,
     * and a price change made through either is seen by both.
     */
    public void setInterestMemTrustPriceArr(OrderSupplementBean.OrderListBean.InterestMemTrustPriceArrBean interestMemTrustPriceArr) {
        this.interestMemTrustPriceArr = interestMemTrustPriceArr;
    }

    public OrderSupplementBean.OrderListBean.AuctionBidPriceRmbArrBean getAuctionBidPriceRmbArr() {
        return auctionBidPriceRmbArr;
    }

    public void setAuctionBidPriceRmbArr(OrderSupplementBean.OrderListBean.AuctionBidPriceRmbArrBean auctionBidPriceRmbArr) {
        this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getAutionTrustId() {
        return autionTrustId;
    }

    public void setAutionTrustId(int autionTrustId) {
        this.autionTrustId = autionTrustId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public double getPayAmountReimbursement() {
        return payAmountReimbursement;
    }

    public void setPayAmountReimbursement(double payAmountReimbursement) {
        this.payAmountReimbursement = payAmountReimbursement;
    }

    public double getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(double needMoney) {
        this.needMoney = needMoney;
    }


    public String getAuctionDateDesc() {
        return auctionDateDesc;
    }

    public void setAuctionDateDesc(String auctionDateDesc) {
        this.auctionDateDesc = auctionDateDesc;
    }

    /**
     * The boolean accessors drop the field's own "is" prefix, so isChoose() reads field isChoose
     * and setChoose(boolean) writes it; JavaBeans naming sees a property called choose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public boolean isShowBottom() {
        return isShowBottom;
    }

    public void setShowBottom(boolean showBottom) {
        isShowBottom = showBottom;
    }

    public boolean isNeedBefore() {
        return isNeedBefore;
    }

    public void setNeedBefore(boolean needBefore) {
        isNeedBefore = needBefore;
    }

    public double getNtmumRmb() {
        return ntmumRmb;
    }

    public void setNtmumRmb(double ntmumRmb) {
        this.ntmumRmb = ntmumRmb;
    }

    /**
     * Declared after its accessors; Java resolves a field anywhere in the class body, so the
     * methods above still compile against it.
     */
    private double ntmumRmb;

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public String getAucrName() {
        return aucrName;
    }

    public void setAucrName(String aucrName) {
        this.aucrName = aucrName;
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

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public long getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(long auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public int getMemTrustStatusAll() {
        return memTrustStatusAll;
    }

    public void setMemTrustStatusAll(int memTrustStatusAll) {
        this.memTrustStatusAll = memTrustStatusAll;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getPromptDescribe() {
        return promptDescribe;
    }

    public void setPromptDescribe(String promptDescribe) {
        this.promptDescribe = promptDescribe;
    }

    public String getLatestRepaymentDate() {
        return latestRepaymentDate;
    }

    public void setLatestRepaymentDate(String latestRepaymentDate) {
        this.latestRepaymentDate = latestRepaymentDate;
    }

    public int getMemTrustStatusDeal() {
        return memTrustStatusDeal;
    }

    public void setMemTrustStatusDeal(int memTrustStatusDeal) {
        this.memTrustStatusDeal = memTrustStatusDeal;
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

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public double getAuctionBidPriceRmb() {
        return auctionBidPriceRmb;
    }

    public void setAuctionBidPriceRmb(double auctionBidPriceRmb) {
        this.auctionBidPriceRmb = auctionBidPriceRmb;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Reports only this row's own flag; nothing here links it to isChoose on this or any other
     * row, so select-all logic must set each row's flags itself.
     */
    public boolean isAllChoose() {
        return isAllChoose;
    }

    public void setAllChoose(boolean allChoose) {
        isAllChoose = allChoose;
    }
}
