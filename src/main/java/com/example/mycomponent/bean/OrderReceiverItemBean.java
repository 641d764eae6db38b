/*
 * Flattens one order and its receiving details into a single mutable row. The row mixes order
 * fields, shipping and logistics fields, and four boolean flags for how the row is shown and
 * whether it is selected. Every member is a plain getter or setter with no checks or derived
 * values, so each field holds what a caller last set, or the Java default. The two price objects
 * reuse nested types from OrderReceiveBean, which ties this class to that bean's structure.
 */
package com.example.mycomponent.bean;

/**
 * No constructor is declared, so the implicit no-argument one builds an empty row whose fields can
 * be filled in any order.
 */
public class OrderReceiverItemBean {
    private String appReceiverInfo;// 收货地址
    private int aucrId;// 专场编号
    private String aucrName;// 专场名称
    private int auctionId;// 拍卖专场Id
    private int countryId;// 选择的国家Id
    private int curId; // 货币编号
    private String auctionName;// 专场描述
    private String auctionDate;// 专场日期
    /**
     * curId and curCode are separate fields, and no setter updates one from the other. A caller
     * setting only one leaves the other at 0 or null.
     */
    private String curCode;// 货币编号
    private int entrustType; // 委托类型
    private int sessionType;// 专场类型
    /**
     * memAddress and appReceiverInfo are set separately. Neither is built from the other or from
     * memberName and memberMobile.
     */
    private String memAddress;// 地址
    private String memberName;// 收货人名称
    private String memberMobile;// 收货人电话
    private int orderType;// 订单类型
    private int orderId;// 订单ID
    private int itemId;// 物品ID
    private int catAucId;// 图录ID
    private int sessionId;// 专场ID
    /**
     * Prices are doubles, so display code should round them. Nothing here ties memTrustPrice or
     * itemBidPrice to the prices held inside the two nested price objects.
     */
    private double memTrustPrice;// 委托价格
    private String itemName;
    private String itemPic;// 物品图片
    private String lotName;// lotName
    private int memTrustStatusAll;// 委托状态
    private double itemBidPrice;// 中标价格
    /**
     * Defaults to 0.0, so an unset value looks the same as nothing to pay.
     */
    private double needPay;// 运费
    /**
     * A row built without calling setLogisticsStatus reads 0, which falls in the unreviewed case.
     * Other values are stored without complaint.
     */
    private int logisticsStatus;// 物流状态审核状态 ,0未审核，1已审核
    private String logisticsOrderNo;// 物流单号
    private String checkTime;// 审核时间
    private String logisticsSelfComment;// 快递评价
    /**
     * An unset value reads 0 and so falls in the mailing case. Values outside 0 to 2 are accepted
     * as is.
     */
    private int receivingMod;// 领取方式，0邮寄，1自提 2长期保存
    private int logisticsOrderId;// 物流订单Id

    /**
     * Typed to OrderReceiveBean's nested class, which is a different type from
     * OrderNoBean.AuctionBidPriceRmbArrBean. An OrderNoBean price object cannot be stored here
     * without copying its fields across.
     */
    private OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;// 拍卖出价对象
    private OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.InterestMemTrustPriceArrBean interestMemTrustPriceArr;// 委托竞买对象
    private String auctionDateDesc;//专场截图倒计时

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public String getAuctionDateDesc() {
        return auctionDateDesc;
    }

    public void setAuctionDateDesc(String auctionDateDesc) {
        this.auctionDateDesc = auctionDateDesc;
    }

    /**
     * These four flags start false and are not order data. Nothing in this class sets them from
     * the other fields, so the code that groups rows must set them itself. Setting isChoose on
     * rows never recomputes isAllChoose, so keeping a group's flag consistent with its rows is up
     * to the caller.
     */
    private boolean isShowTitle = false;// 是否显示Title
    private boolean isShowBottom = false;// 是否显示尾部
    private boolean isChoose = false;// 是否选择
    private boolean isAllChoose = false;// 该店下的全选

    /**
     * The accessors drop the is prefix from the field names, so the bean properties are showTitle,
     * showBottom, choose and allChoose.
     */
    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public boolean isShowBottom() {
        return isShowBottom;
    }

    public void setShowBottom(boolean showBottom) {
        isShowBottom = showBottom;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isAllChoose() {
        return isAllChoose;
    }

    public void setAllChoose(boolean allChoose) {
        isAllChoose = allChoose;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public int getReceivingMod() {
        return receivingMod;
    }

    public void setReceivingMod(int receivingMod) {
        this.receivingMod = receivingMod;
    }

    public int getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public void setLogisticsOrderId(int logisticsOrderId) {
        this.logisticsOrderId = logisticsOrderId;
    }

    public double getNeedPay() {
        return needPay;
    }

    public void setNeedPay(double needPay) {
        this.needPay = needPay;
    }

    public String getLogisticsOrderNo() {
        return logisticsOrderNo;
    }

    public void setLogisticsOrderNo(String logisticsOrderNo) {
        this.logisticsOrderNo = logisticsOrderNo;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getLogisticsSelfComment() {
        return logisticsSelfComment;
    }

    public void setLogisticsSelfComment(String logisticsSelfComment) {
        this.logisticsSelfComment = logisticsSelfComment;
    }

    public int getAucrId() {
        return aucrId;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCurId() {
        return curId;
    }

    public void setCurId(int curId) {
        this.curId = curId;
    }

    public String getAucrName() {
        return aucrName;
    }

    public void setAucrName(String aucrName) {
        this.aucrName = aucrName;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAuctionDate() {
        return auctionDate;
    }

    public void setAuctionDate(String auctionDate) {
        this.auctionDate = auctionDate;
    }

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getMemAddress() {
        return memAddress;
    }

    public void setMemAddress(String memAddress) {
        this.memAddress = memAddress;
    }

    public String getAppReceiverInfo() {
        return appReceiverInfo;
    }

    public void setAppReceiverInfo(String appReceiverInfo) {
        this.appReceiverInfo = appReceiverInfo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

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

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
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

    public double getItemBidPrice() {
        return itemBidPrice;
    }

    public void setItemBidPrice(double itemBidPrice) {
        this.itemBidPrice = itemBidPrice;
    }

    public double getMemTrustPrice() {
        return memTrustPrice;
    }

    public void setMemTrustPrice(double memTrustPrice) {
        this.memTrustPrice = memTrustPrice;
    }

    public int getMemTrustStatusAll() {
        return memTrustStatusAll;
    }

    public void setMemTrustStatusAll(int memTrustStatusAll) {
        this.memTrustStatusAll = memTrustStatusAll;
    }


    /**
     * Returns the stored object itself, which is null if it was never set.
     */
    public OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.InterestMemTrustPriceArrBean getInterestMemTrustPriceArr() {
        return interestMemTrustPriceArr;
    }

    public void setInterestMemTrustPriceArr(OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.InterestMemTrustPriceArrBean interestMemTrustPriceArr) {
        this.interestMemTrustPriceArr = interestMemTrustPriceArr;
    }

    /**
     * Returns the stored object itself, which is null if it was never set, so check it before
     * reading its price.
     */
    public OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.AuctionBidPriceRmbArrBean getAuctionBidPriceRmbArr() {
        return auctionBidPriceRmbArr;
    }

    public void setAuctionBidPriceRmbArr(OrderReceiveBean.DataBean.AuctionListBean.OrderListBean.AuctionBidPriceRmbArrBean auctionBidPriceRmbArr) {
        this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
    }
}
