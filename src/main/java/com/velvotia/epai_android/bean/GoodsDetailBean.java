/*
 * A tree of plain value holders for one goods record: the outer object carries a status string, a
 * message string and a DataBean, and DataBean in turn holds a CatalogueBean, category holders,
 * rule text, a loosely typed list and a notice. Every method in the document either returns a
 * field or assigns one, so nothing is computed, validated, converted or kept in step between
 * fields. Values enter only through setters, or through reflection on the private fields, and
 * leave through getters. No field has an initializer, and there are no static fields, so each
 * instance starts with Java defaults and instances share no state. The one ordering rule comes
 * from the two non-static inner classes, which need an enclosing instance before they can be
 * created.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Outer holder. Until setData is called the data field is null, so a chain such as
 * getData().getCatalogue().getItemName() throws NullPointerException on a fresh instance and needs
 * a null check at each level.
 */
public class GoodsDetailBean {

    /**
     * A plain String at this level, unlike ButDealBean, whose status is a StatusBean object. The
     * class never compares or parses it, so any test against an expected value must use equals,
     * because == compares references.
     */
    private String status;
    /**
     * Stored exactly as set. It is a String here, while ButDealBean's message of the same name is
     * a MessageBean.
     */
    private String message;
    /**
     * The root of all nested data. It is null until assigned, and it is the only path from this
     * object to the catalogue, category and notice holders.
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

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the result are seen
     * by every other holder of this GoodsDetailBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested tree in one assignment. The earlier DataBean is not merged or
     * copied, and any reference still held elsewhere keeps the old values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be built on its own without a GoodsDetailBean. Its fields
     * are a mix of declaration orders, but field position has no effect here because none has an
     * initializer.
     */
    public static class DataBean {

        /**
         * Holds the item record that most reads go through. It is null until setCatalogue runs.
         */
        private CatalogueBean catalogue;

        /**
         * Returns the rate as a String, or null when unset. A caller needing a number must parse
         * it and handle both null and text that does not parse.
         */
        public String getCommisRate() {
            return commisRate;
        }

        public void setCommisRate(String commisRate) {
            this.commisRate = commisRate;
        }

        /**
         * Returns the single ShowCate2Bean, whose itemShow2Id is an int. This differs from the
         * String itemShow2Id in ItemCate1Bean.ListsBean, so ids from the two places cannot be
         * compared directly.
         */
        public ShowCate2Bean getShowCate2() {
            return showCate2;
        }

        public void setShowCate2(ShowCate2Bean showCate2) {
            this.showCate2 = showCate2;
        }

        /**
         * A primitive int, so it returns 0 both when the value was set to 0 and when it was never
         * set. Nothing here lets a caller tell the two apart.
         */
        public int getLowerShelfStatus() {
            return lowerShelfStatus;
        }

        public void setLowerShelfStatus(int lowerShelfStatus) {
            this.lowerShelfStatus = lowerShelfStatus;
        }

        /**
         * Declared after its accessors, which Java allows for fields. This int is independent of
         * CatalogueBean's lowerShelfStatus, which is a String, and setting one never changes the
         * other.
         */
        private int lowerShelfStatus;

        /**
         * Returns the stored CatalogueBean reference, or null. Most item-level reads start here,
         * so a null catalogue blocks all of them.
         */
        public CatalogueBean getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(CatalogueBean catalogue) {
            this.catalogue = catalogue;
        }
        /**
         * Kept as text rather than a number, so formatting such as trailing zeros is kept exactly
         * as supplied.
         */
        private String commisRate;
        /**
         * A single top-level category holder, separate from CatalogueBean's int itemCate1Id. No
         * code checks that the two ids agree.
         */
        private ItemCate1Bean itemCate1;
        /**
         * This rule text and its title are separate Strings. Either may be null while the other is
         * set.
         */
        private String aucrAuctionRule;
        private String aucrAuctionRuleTitle;
        /**
         * The wildcard element type means reads come back as Object and need a cast at the call
         * site. Adding elements through the getter's result does not compile except for null, so
         * replacing the list goes through the setter.
         */
        private List<?> bidLadderVOList;
        /**
         * Null until setShowCate2 runs. It is separate from itemCate1 even though both describe a
         * category.
         */
        private ShowCate2Bean showCate2;
        /**
         * Public with no getter or setter, so code reads and writes data.notice directly. It
         * starts null like the private fields.
         */
        public NoticeBean notice;

        public ItemCate1Bean getItemCate1() {
            return itemCate1;
        }

        public void setItemCate1(ItemCate1Bean itemCate1) {
            this.itemCate1 = itemCate1;
        }

        public String getAucrAuctionRule() {
            return aucrAuctionRule;
        }

        public void setAucrAuctionRule(String aucrAuctionRule) {
            this.aucrAuctionRule = aucrAuctionRule;
        }

        public String getAucrAuctionRuleTitle() {
            return aucrAuctionRuleTitle;
        }

        public void setAucrAuctionRuleTitle(String aucrAuctionRuleTitle) {
            this.aucrAuctionRuleTitle = aucrAuctionRuleTitle;
        }

        /**
         * Hands back the stored list reference itself. It may be null and has no element type the
         * compiler can check.
         */
        public List<?> getBidLadderVOList() {
            return bidLadderVOList;
        }

        public void setBidLadderVOList(List<?> bidLadderVOList) {
            this.bidLadderVOList = bidLadderVOList;
        }

        /**
         * Flat record for one item, holding a large number of Strings, primitives, Double wrappers
         * and lists. Several facts are stored in more than one form, such as itemEstPriceStr,
         * itemEstPriceRmbStr, itemEstPriceArr and itemEstminPrice/itemEstmaxPrice. Because no
         * method derives one from another, these stay exactly as set even if they disagree.
         */
        public static class CatalogueBean {

            /**
             * This String and the later balance field are two independent fields. A setter for one
             * leaves the other unchanged.
             */
            private String accountBalance;
            /**
             * Like every int field in this class, it reads 0 when absent. Code that treats 0 as
             * meaningful cannot distinguish it from missing input.
             */
            private int itemNoExit;
            /**
             * This date description and showDateDesc are free text. The class does not format or
             * parse them.
             */
            private String auctionDateDesc;
            private String showDateDesc;
            private String overseasBidagent;
            private int dasCatAucId;
            /**
             * A raw long that is stored and returned unchanged. The class attaches no unit or time
             * zone, and sessionStartTimeDesc is a separate String that is not derived from it.
             */
            private long sessionStartTime;
            private int auctionResult;
            private int catAucVideo;
            private String orderNumber;
            private int orderType;
            private String cataModifyStatus;
            private String cataModiId;
            private String itemName;
            private String itemNameEn;
            private String itemEnInitial;
            private String itemCode;
            private String itemPicZip;
            private String itemAuthor;
            private String itemAuthorEn;
            private String itemDesc;
            private String itemDescEn;
            private String itemAtgCate;
            private String itemMat;
            private String itemLength;
            private String itemHeight;
            private String itemSize;
            private String itemEra;
            private String itemEraEn;
            private String itemReign;
            private String itemReignEn;
            private String artistId;
            private String itemSquareChi;
            private String itemTexture;
            private String itemForm;
            private String itemInscription;
            private String itemSignature;
            private String itemPublish;
            private String itemRecord;
            private String itemSeal;
            private String itemCollectionSeal;
            private int itemCate1Id;
            private String itemCondition;
            private String itemAllinfo;
            private int itemState;
            private int listPriceDisplay;
            private String sessionName;
            private String sessionNameEn;
            private int bottomButtonStatus;
            private String balance;
            private int sessionLanguageType;
            /**
             * Same name as DataBean's lowerShelfStatus but typed String, not int. Code moving a
             * value between the two must convert it and handle null.
             */
            private String lowerShelfStatus;
            private int memTrustStatus;
            private int memTrustId;
            private int tradeType;
            /**
             * isBid and isRemind are Strings while isFavo is an int. A check on the first two must
             * use equals and guard against null, whereas isFavo compares with == and defaults to
             * 0.
             */
            private String isBid;
            private int isFavo;
            private String isRemind;
            private String browseTime;
            private String paymentStatus;
            private int onlineAuctionStatus;
            private int itemPv;
            private int liveStatus;
            private String expiryDateString;
            private String itemStatusDesc;
            private String interestMemTrustPrice;
            private String memTrustPrice;
            private int cataloguePriceDisplay;
            private String vedioPlayBackLink;
            private int extendedId;
            private String sessionStartTimeDesc;
            private String auctionName;
            private int channel;
            private int sessionBOCountByChannel;
            private String curCode;
            /**
             * A primitive double that reads 0.0 when unset. Any caller dividing by it must handle
             * the zero case itself, since nothing here prevents it.
             */
            private double curRate;
            /**
             * expiryDate (long) and expiryDateString are set independently. Changing one leaves
             * the other untouched.
             */
            private long expiryDate;
            private int cityId;
            private String cityName;
            private int countryId;
            private String countryName;
            private int continentId;
            private int sessionStatus;
            private int aucrId;
            private String aucrAbbre;
            private String aucrAbbreEn;
            private String aucrName;
            private String aucrNameEn;
            private String sessionPublishTime;
            /**
             * catAucId, itemId, sessionId and auctionId are all int and default to 0. A fresh
             * instance therefore reports id 0 for each until set.
             */
            private int catAucId;
            private int itemId;
            private int sessionId;
            private int auctionId;
            private int lotNo;
            private String lotName;
            private long itemStartTime;
            private long itemEndTime;
            /**
             * Stored as a String even though liveStatus is an int. The two status fields are
             * separate and are not synchronised.
             */
            private String appSessionStatLiveStatus;
            private ItemInitialPriceArrBean itemInitialPriceArr;//起拍价
            /**
             * The estimate exists here as a nested title/currency/price holder, in addition to the
             * String at itemEstPriceStr and the two Double bounds. Readers must pick one source,
             * because nothing merges them.
             */
            private ItemEstPriceArrBean itemEstPriceArr;
            private ItemBidPriceArrBean itemBidPriceArr;
            private SharePicPriceArrBean sharePicPriceArr;
            /**
             * The three Rmb strings are stored as text and are not computed from curRate or any
             * price field.
             */
            private String itemInitialPriceRmbStr;
            private String itemEstPriceRmbStr;
            private String itemBidPriceRmbStr;
            private String itemEstPriceStr;           // 估价
            private String bidderNo;//买家号
            private String memberId;
            /**
             * These three are Double wrappers, so they are null when unset rather than 0. For
             * example, double p = c.getItemInitialPrice(); throws NullPointerException on unboxing
             * if the value was never set.
             */
            private Double itemInitialPrice;
            private Double itemEstminPrice;
            private Double itemEstmaxPrice;
            /**
             * A primitive int, unlike the Double price fields above, so it can hold no fraction
             * and reads 0 when absent.
             */
            private int itemDeposit;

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

            /**
             * itemPic and itemPicL are two separate String lists, and itemPicZip is a single
             * String. They are null until set, not empty.
             */
            private List<String> itemPic;

            /**
             * Its element type is a non-static inner class, so each element belongs to some
             * CatalogueBean instance.
             */
            private List<dicLabelInfoListBean> dicLabelInfoList;
            private List<String> itemPicL;

            public String getAccountBalance() {
                return accountBalance;
            }

            public void setAccountBalance(String accountBalance) {
                this.accountBalance = accountBalance;
            }

            public int getItemNoExit() {
                return itemNoExit;
            }

            public void setItemNoExit(int itemNoExit) {
                this.itemNoExit = itemNoExit;
            }


            /**
             * Returns null until setButDeal is called. Callers reading button or status through it
             * must check first.
             */
            public ButDealBean getButDeal() {
                return butDeal;
            }

            public void setButDeal(ButDealBean butDeal) {
                this.butDeal = butDeal;
            }

            /**
             * Declared after its accessors, which has no effect on behaviour because it has no
             * initializer.
             */
            private ButDealBean butDeal;

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }


            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getLotNo() {
                return lotNo;
            }

            public void setLotNo(int lotNo) {
                this.lotNo = lotNo;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public int getDasCatAucId() {
                return dasCatAucId;
            }

            public void setDasCatAucId(int dasCatAucId) {
                this.dasCatAucId = dasCatAucId;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }


            /**
             * Returns 0 for an unset deposit, the same value as an explicit zero.
             */
            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            /**
             * May return null. Assign the result to a Double, or check it, before using it as a
             * primitive.
             */
            public Double getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(Double itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            /**
             * Returns the lower estimate bound, or null. Nothing checks that it is below
             * itemEstmaxPrice.
             */
            public Double getItemEstminPrice() {
                return itemEstminPrice;
            }

            public void setItemEstminPrice(Double itemEstminPrice) {
                this.itemEstminPrice = itemEstminPrice;
            }

            /**
             * Returns the upper estimate bound, or null. Either bound may be set without the
             * other.
             */
            public Double getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(Double itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
            }

            /**
             * itemStartTime and itemEndTime are independent longs. Nothing enforces that the start
             * is before the end, and both read 0 when unset.
             */
            public long getItemStartTime() {
                return itemStartTime;
            }

            public void setItemStartTime(long itemStartTime) {
                this.itemStartTime = itemStartTime;
            }

            public long getItemEndTime() {
                return itemEndTime;
            }

            public void setItemEndTime(long itemEndTime) {
                this.itemEndTime = itemEndTime;
            }

            /**
             * The sold price is a String, while the initial and estimate prices exist as Doubles.
             * Comparing them numerically requires parsing this value first.
             */
            public String getItemSoldPrice() {
                return itemSoldPrice;
            }

            public void setItemSoldPrice(String itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }

            public String getItemSoldTime() {
                return itemSoldTime;
            }

            public void setItemSoldTime(String itemSoldTime) {
                this.itemSoldTime = itemSoldTime;
            }

            /**
             * These two fields sit after their accessors, and both stay null until set.
             */
            private String itemSoldPrice;
            private String itemSoldTime;

            public String getBidderNo() {
                return bidderNo;
            }

            public void setBidderNo(String bidderNo) {
                this.bidderNo = bidderNo;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            /**
             * An int that defaults to 0, so an unset result reads the same as an explicit 0.
             */
            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public String getItemStatusDesc() {
                return itemStatusDesc;
            }

            public void setItemStatusDesc(String itemStatusDesc) {
                this.itemStatusDesc = itemStatusDesc;
            }

            public String getVedioPlayBackLink() {
                return vedioPlayBackLink;
            }

            public void setVedioPlayBackLink(String vedioPlayBackLink) {
                this.vedioPlayBackLink = vedioPlayBackLink;
            }

            /**
             * cataloguePriceDisplay and listPriceDisplay are separate ints. The class applies
             * neither when producing any price value.
             */
            public int getCataloguePriceDisplay() {
                return cataloguePriceDisplay;
            }

            public void setCataloguePriceDisplay(int cataloguePriceDisplay) {
                this.cataloguePriceDisplay = cataloguePriceDisplay;
            }

            /**
             * Returned as a String, so checks against expected values need equals and a null
             * guard.
             */
            public String getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }


            public int getCatAucVideo() {
                return catAucVideo;
            }

            public void setCatAucVideo(int catAucVideo) {
                this.catAucVideo = catAucVideo;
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

            public String getCataModifyStatus() {
                return cataModifyStatus;
            }

            public void setCataModifyStatus(String cataModifyStatus) {
                this.cataModifyStatus = cataModifyStatus;
            }

            public String getCataModiId() {
                return cataModiId;
            }

            public void setCataModiId(String cataModiId) {
                this.cataModiId = cataModiId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemNameEn() {
                return itemNameEn;
            }

            public void setItemNameEn(String itemNameEn) {
                this.itemNameEn = itemNameEn;
            }

            public String getItemEnInitial() {
                return itemEnInitial;
            }

            public void setItemEnInitial(String itemEnInitial) {
                this.itemEnInitial = itemEnInitial;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            /**
             * A single String, separate from the two picture lists.
             */
            public String getItemPicZip() {
                return itemPicZip;
            }

            public void setItemPicZip(String itemPicZip) {
                this.itemPicZip = itemPicZip;
            }

            public String getItemAuthor() {
                return itemAuthor;
            }

            public void setItemAuthor(String itemAuthor) {
                this.itemAuthor = itemAuthor;
            }

            public String getItemAuthorEn() {
                return itemAuthorEn;
            }

            public void setItemAuthorEn(String itemAuthorEn) {
                this.itemAuthorEn = itemAuthorEn;
            }

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public String getItemDescEn() {
                return itemDescEn;
            }

            public void setItemDescEn(String itemDescEn) {
                this.itemDescEn = itemDescEn;
            }

            public String getItemAtgCate() {
                return itemAtgCate;
            }

            public void setItemAtgCate(String itemAtgCate) {
                this.itemAtgCate = itemAtgCate;
            }

            public String getItemMat() {
                return itemMat;
            }

            public void setItemMat(String itemMat) {
                this.itemMat = itemMat;
            }

            public String getItemLength() {
                return itemLength;
            }

            public void setItemLength(String itemLength) {
                this.itemLength = itemLength;
            }

            public String getItemHeight() {
                return itemHeight;
            }

            public void setItemHeight(String itemHeight) {
                this.itemHeight = itemHeight;
            }

            /**
             * Like itemLength, itemHeight and itemWeight, this is text, so units or ranges in the
             * value are kept verbatim and no numeric checks apply.
             */
            public String getItemDiameter() {
                return itemDiameter;
            }

            public void setItemDiameter(String itemDiameter) {
                this.itemDiameter = itemDiameter;
            }

            public String getItemWeight() {
                return itemWeight;
            }

            public void setItemWeight(String itemWeight) {
                this.itemWeight = itemWeight;
            }

            /**
             * Declared after their accessors. Both start null.
             */
            private String itemDiameter;
            private String itemWeight;

            public String getItemSize() {
                return itemSize;
            }

            public void setItemSize(String itemSize) {
                this.itemSize = itemSize;
            }

            public String getItemEra() {
                return itemEra;
            }

            public void setItemEra(String itemEra) {
                this.itemEra = itemEra;
            }

            public String getItemEraEn() {
                return itemEraEn;
            }

            public void setItemEraEn(String itemEraEn) {
                this.itemEraEn = itemEraEn;
            }

            public String getItemReign() {
                return itemReign;
            }

            public void setItemReign(String itemReign) {
                this.itemReign = itemReign;
            }

            public String getItemReignEn() {
                return itemReignEn;
            }

            public void setItemReignEn(String itemReignEn) {
                this.itemReignEn = itemReignEn;
            }

            public String getArtistId() {
                return artistId;
            }

            public void setArtistId(String artistId) {
                this.artistId = artistId;
            }

            /**
             * authorBirth and authorDeath are Strings, so partial or approximate values are stored
             * as given without date parsing.
             */
            public String getAuthorBirth() {
                return authorBirth;
            }

            public void setAuthorBirth(String authorBirth) {
                this.authorBirth = authorBirth;
            }

            public String getAuthorDeath() {
                return authorDeath;
            }

            public void setAuthorDeath(String authorDeath) {
                this.authorDeath = authorDeath;
            }

            /**
             * Declared after the accessors, with no initializer.
             */
            private String authorBirth;
            private String authorDeath;

            public String getItemSquareChi() {
                return itemSquareChi;
            }

            public void setItemSquareChi(String itemSquareChi) {
                this.itemSquareChi = itemSquareChi;
            }

            public String getItemTexture() {
                return itemTexture;
            }

            public void setItemTexture(String itemTexture) {
                this.itemTexture = itemTexture;
            }

            public String getItemForm() {
                return itemForm;
            }

            public void setItemForm(String itemForm) {
                this.itemForm = itemForm;
            }

            public String getItemInscription() {
                return itemInscription;
            }

            public void setItemInscription(String itemInscription) {
                this.itemInscription = itemInscription;
            }

            public String getItemSignature() {
                return itemSignature;
            }

            public void setItemSignature(String itemSignature) {
                this.itemSignature = itemSignature;
            }

            public String getItemPublish() {
                return itemPublish;
            }

            public void setItemPublish(String itemPublish) {
                this.itemPublish = itemPublish;
            }

            public String getItemRecord() {
                return itemRecord;
            }

            public void setItemRecord(String itemRecord) {
                this.itemRecord = itemRecord;
            }

            public String getItemSeal() {
                return itemSeal;
            }

            public void setItemSeal(String itemSeal) {
                this.itemSeal = itemSeal;
            }

            public String getItemCollectionSeal() {
                return itemCollectionSeal;
            }

            public void setItemCollectionSeal(String itemCollectionSeal) {
                this.itemCollectionSeal = itemCollectionSeal;
            }

            /**
             * An int copy of a category id, unrelated in code to ItemCate1Bean's own itemCate1Id.
             * Both may be set to different values.
             */
            public int getItemCate1Id() {
                return itemCate1Id;
            }

            public void setItemCate1Id(int itemCate1Id) {
                this.itemCate1Id = itemCate1Id;
            }

            public String getItemCondition() {
                return itemCondition;
            }

            public void setItemCondition(String itemCondition) {
                this.itemCondition = itemCondition;
            }

            public String getItemAllinfo() {
                return itemAllinfo;
            }

            public void setItemAllinfo(String itemAllinfo) {
                this.itemAllinfo = itemAllinfo;
            }

            public int getItemState() {
                return itemState;
            }

            public void setItemState(int itemState) {
                this.itemState = itemState;
            }

            public int getListPriceDisplay() {
                return listPriceDisplay;
            }

            public void setListPriceDisplay(int listPriceDisplay) {
                this.listPriceDisplay = listPriceDisplay;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionNameEn() {
                return sessionNameEn;
            }

            public void setSessionNameEn(String sessionNameEn) {
                this.sessionNameEn = sessionNameEn;
            }

            public int getBottomButtonStatus() {
                return bottomButtonStatus;
            }

            public void setBottomButtonStatus(int bottomButtonStatus) {
                this.bottomButtonStatus = bottomButtonStatus;
            }

            public String getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(String interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            public String getMemTrustPrice() {
                return memTrustPrice;
            }

            public void setMemTrustPrice(String memTrustPrice) {
                this.memTrustPrice = memTrustPrice;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public int getSessionLanguageType() {
                return sessionLanguageType;
            }

            public void setSessionLanguageType(int sessionLanguageType) {
                this.sessionLanguageType = sessionLanguageType;
            }

            /**
             * Returns the String form. Note that DataBean.getLowerShelfStatus returns an int, so
             * the same name gives different types depending on the holder.
             */
            public String getLowerShelfStatus() {
                return lowerShelfStatus;
            }

            public void setLowerShelfStatus(String lowerShelfStatus) {
                this.lowerShelfStatus = lowerShelfStatus;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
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

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public String getIsBid() {
                return isBid;
            }

            public void setIsBid(String isBid) {
                this.isBid = isBid;
            }

            /**
             * Returns 0 when unset, while the neighbouring isBid and isRemind getters return null
             * when unset.
             */
            public int getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(int isFavo) {
                this.isFavo = isFavo;
            }

            public String getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(String isRemind) {
                this.isRemind = isRemind;
            }

            public String getBrowseTime() {
                return browseTime;
            }

            public void setBrowseTime(String browseTime) {
                this.browseTime = browseTime;
            }

            public int getSessionBOCountByChannel() {
                return sessionBOCountByChannel;
            }

            public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
                this.sessionBOCountByChannel = sessionBOCountByChannel;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getSessionStartTimeDesc() {
                return sessionStartTimeDesc;
            }

            public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
                this.sessionStartTimeDesc = sessionStartTimeDesc;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            /**
             * Returns 0.0 for an unset rate, not null, because the field is primitive.
             */
            public double getCurRate() {
                return curRate;
            }

            public void setCurRate(double curRate) {
                this.curRate = curRate;
            }

            /**
             * Returns the stored long unchanged. getExpiryDateString is not derived from it and
             * may describe a different moment if set that way.
             */
            public long getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(long expiryDate) {
                this.expiryDate = expiryDate;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getCountryId() {
                return countryId;
            }

            public void setCountryId(int countryId) {
                this.countryId = countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public int getContinentId() {
                return continentId;
            }

            public void setContinentId(int continentId) {
                this.continentId = continentId;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getOverseasBidagent() {
                return overseasBidagent;
            }

            public void setOverseasBidagent(String overseasBidagent) {
                this.overseasBidagent = overseasBidagent;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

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
             * Returns the estimate text exactly as set. It may be null even when
             * getItemEstminPrice and getItemEstmaxPrice hold values.
             */
            public String getItemEstPriceStr() {
                return itemEstPriceStr;
            }

            public void setItemEstPriceStr(String itemEstPriceStr) {
                this.itemEstPriceStr = itemEstPriceStr;
            }

            public String getSessionPublishTime() {
                return sessionPublishTime;
            }

            public void setSessionPublishTime(String sessionPublishTime) {
                this.sessionPublishTime = sessionPublishTime;
            }

            public int getExtendedId() {
                return extendedId;
            }

            public void setExtendedId(int extendedId) {
                this.extendedId = extendedId;
            }

            public int getOnlineAuctionStatus() {
                return onlineAuctionStatus;
            }

            public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                this.onlineAuctionStatus = onlineAuctionStatus;
            }

            public int getItemPv() {
                return itemPv;
            }

            public void setItemPv(int itemPv) {
                this.itemPv = itemPv;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getAppSessionStatLiveStatus() {
                return appSessionStatLiveStatus;
            }

            public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                this.appSessionStatLiveStatus = appSessionStatLiveStatus;
            }

            public String getExpiryDateString() {
                return expiryDateString;
            }

            public void setExpiryDateString(String expiryDateString) {
                this.expiryDateString = expiryDateString;
            }

            /**
             * Returns the nested holder, whose price is a String, or null. getItemInitialPrice
             * returns a separate Double that is not kept in step with it.
             */
            public ItemInitialPriceArrBean getItemInitialPriceArr() {
                return itemInitialPriceArr;
            }

            public void setItemInitialPriceArr(ItemInitialPriceArrBean itemInitialPriceArr) {
                this.itemInitialPriceArr = itemInitialPriceArr;
            }

            public ItemEstPriceArrBean getItemEstPriceArr() {
                return itemEstPriceArr;
            }

            public void setItemEstPriceArr(ItemEstPriceArrBean itemEstPriceArr) {
                this.itemEstPriceArr = itemEstPriceArr;
            }

            public ItemBidPriceArrBean getItemBidPriceArr() {
                return itemBidPriceArr;
            }

            public void setItemBidPriceArr(ItemBidPriceArrBean itemBidPriceArr) {
                this.itemBidPriceArr = itemBidPriceArr;
            }

            public SharePicPriceArrBean getSharePicPriceArr() {
                return sharePicPriceArr;
            }

            public void setSharePicPriceArr(SharePicPriceArrBean sharePicPriceArr) {
                this.sharePicPriceArr = sharePicPriceArr;
            }

            public String getItemInitialPriceRmbStr() {
                return itemInitialPriceRmbStr;
            }

            public void setItemInitialPriceRmbStr(String itemInitialPriceRmbStr) {
                this.itemInitialPriceRmbStr = itemInitialPriceRmbStr;
            }

            public String getItemEstPriceRmbStr() {
                return itemEstPriceRmbStr;
            }

            public void setItemEstPriceRmbStr(String itemEstPriceRmbStr) {
                this.itemEstPriceRmbStr = itemEstPriceRmbStr;
            }

            public String getItemBidPriceRmbStr() {
                return itemBidPriceRmbStr;
            }

            public void setItemBidPriceRmbStr(String itemBidPriceRmbStr) {
                this.itemBidPriceRmbStr = itemBidPriceRmbStr;
            }

            /**
             * The code URL is stored and returned as a plain String. The class neither parses nor
             * builds it.
             */
            public String getCodeUrl() {
                return codeUrl;
            }

            public void setCodeUrl(String codeUrl) {
                this.codeUrl = codeUrl;
            }

            /**
             * Returns the stored list reference. Adding to or clearing the result changes this
             * bean's list, and the result is null if the list was never set.
             */
            public List<String> getItemPic() {
                return itemPic;
            }

            /**
             * Stores the caller's list reference without copying, so later changes the caller
             * makes to that list show through getItemPic.
             */
            public void setItemPic(List<String> itemPic) {
                this.itemPic = itemPic;
            }

            /**
             * Returns the stored list of inner-class elements, or null.
             */
            public List<dicLabelInfoListBean> getDicLabelInfoList() {
                return dicLabelInfoList;
            }

            public void setDicLabelInfoList(List<dicLabelInfoListBean> dicLabelInfoList) {
                this.dicLabelInfoList = dicLabelInfoList;
            }

            /**
             * Same reference-sharing behaviour as getItemPic, applied to a separate list.
             */
            public List<String> getItemPicL() {
                return itemPicL;
            }

            public void setItemPicL(List<String> itemPicL) {
                this.itemPicL = itemPicL;
            }

            /**
             * Declared at the end of the field set. It starts null.
             */
            private String codeUrl;

            /**
             * Has three String fields: title, currency and price. The same shape appears in the
             * estimate, bid and share-picture holders, but they are distinct types, so an instance
             * of one cannot be assigned to a field of another without copying field by field.
             */
            public static class ItemInitialPriceArrBean {

                private String title;
                private String currency;
                /**
                 * The price is kept as text, so any arithmetic needs parsing, and a null or
                 * non-numeric value must be handled by the caller.
                 */
                private String price;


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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * Same three String fields as ItemInitialPriceArrBean, as a separate static type for
             * the estimate.
             */
            public static class ItemEstPriceArrBean {

                private String title;
                private String currency;
                private String price;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * Same shape again, held in itemBidPriceArr. It is independent of the
             * itemBidPriceRmbStr string.
             */
            public static class ItemBidPriceArrBean {

                private String title;
                private String currency;
                private String price;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * A fourth copy of the title/currency/price shape, used only by the sharePicPriceArr
             * field.
             */
            public static class SharePicPriceArrBean {

                private String title;
                private String currency;
                private String price;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * Groups a login flag, a StatusBean, a button String and a MessageBean. Each part is
             * set separately, so any of them may be null while the others are present.
             */
            public static class ButDealBean {

                /**
                 * An int that reads 0 when absent, which cannot be told apart from an explicit 0.
                 */
                private int isLogin;
                /**
                 * An object here, so reading the inner text takes getStatus().getStatus().
                 */
                private StatusBean status;
                /**
                 * This button String is separate from StatusBean's own button field. The two may
                 * hold different values.
                 */
                private String button;
                private MessageBean message;

                public int getIsLogin() {
                    return isLogin;
                }

                public void setIsLogin(int isLogin) {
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

                public StatusBean getStatus() {
                    return status;
                }

                public void setStatus(StatusBean status) {
                    this.status = status;
                }

                /**
                 * The message part of ButDealBean, holding two Strings and an int. It is static,
                 * so it can be built without a ButDealBean instance.
                 */
                public static class MessageBean {

                    private String info;
                    private String buttonCode;
                    /**
                     * A primitive int that defaults to 0. Nothing in the class restricts its
                     * range.
                     */
                    private int jumpStatus;
                    /**
                     * Holds only text. Nothing here attaches or runs a handler from it.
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

                /**
                 * The status part of ButDealBean. Its fields button and status are Strings, while
                 * code and type are ints that default to 0.
                 */
                public static class StatusBean {

                    private String button;
                    private String status;
                    /**
                     * code and type read 0 when unset. A caller branching on them cannot
                     * distinguish unset from an explicit 0.
                     */
                    private int code;
                    private int type;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getCode() {
                        return code;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public String getButton() {
                        return button;
                    }

                    public void setButton(String button) {
                        this.button = button;
                    }
                }
            }

            /**
             * Not static, so each instance holds a hidden reference to one enclosing
             * CatalogueBean. Code outside that class must write catalogue.new
             * dicLabelInfoListBean() to create one, and the element keeps that catalogue reachable
             * for as long as it is kept.
             */
            public class dicLabelInfoListBean {
                /**
                 * labelId is a String. It stays null until set, like labelTitle and
                 * labelDescription.
                 */
                private String labelId;

                public String getLabelId() {
                    return labelId;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public String getLabelTitle() {
                    return labelTitle;
                }

                public void setLabelTitle(String labelTitle) {
                    this.labelTitle = labelTitle;
                }

                public String getLabelDescription() {
                    return labelDescription;
                }

                public void setLabelDescription(String labelDescription) {
                    this.labelDescription = labelDescription;
                }

                /**
                 * These two fields sit after their accessors. Placement does not matter because
                 * neither has an initializer.
                 */
                private String labelTitle;
                private String labelDescription;
            }
        }

        /**
         * A static holder for one top-level category: an int id, a name and a list of child
         * entries. Nothing checks that the children belong to this id.
         */
        public static class ItemCate1Bean {

            private int itemCate1Id;
            private String itemCate1Name;
            /**
             * Null until setChildList is called, and returned as the same reference the setter was
             * given.
             */
            private List<ListsBean> childList;

            public int getItemCate1Id() {
                return itemCate1Id;
            }

            public List<ListsBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ListsBean> childList) {
                this.childList = childList;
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

            /**
             * A non-static inner class, so each child entry needs an ItemCate1Bean instance to
             * exist and keeps a hidden reference to it. Here itemShow2Id is a String, while
             * ShowCate2Bean stores the same-named id as an int.
             */
            public class ListsBean {

                private String itemShow2Id;
                private String itemShow2Name;

                public String getItemShow2Id() {
                    return itemShow2Id;
                }

                public void setItemShow2Id(String itemShow2Id) {
                    this.itemShow2Id = itemShow2Id;
                }

                public String getItemShow2Name() {
                    return itemShow2Name;
                }

                public void setItemShow2Name(String itemShow2Name) {
                    this.itemShow2Name = itemShow2Name;
                }
            }
        }

        /**
         * A static holder with an int itemShow2Id that defaults to 0. Matching it against a
         * ListsBean id requires converting the String form and handling null.
         */
        public static class ShowCate2Bean {

            private int itemShow2Id;
            private String itemShow2Name;

            public int getItemShow2Id() {
                return itemShow2Id;
            }

            public void setItemShow2Id(int itemShow2Id) {
                this.itemShow2Id = itemShow2Id;
            }

            public String getItemShow2Name() {
                return itemShow2Name;
            }

            public void setItemShow2Name(String itemShow2Name) {
                this.itemShow2Name = itemShow2Name;
            }
        }

        /**
         * Has no accessors. All six fields are public Strings read and written directly, each null
         * until assigned.
         */
        public static class NoticeBean {

            /**
             * The special-notice title, text, Can and abstract fields are independent Strings.
             * Setting one never fills the others.
             */
            public String specialNoticeTitle;
            public String specialNoticeText;
            public String specialNoticeCan;
            public String specialNoticeAbstract;
            /**
             * commonNoticeText and clauseNotice are separate from the special-notice fields and
             * from each other.
             */
            public String commonNoticeText;
            public String clauseNotice;
        }
    }
}
