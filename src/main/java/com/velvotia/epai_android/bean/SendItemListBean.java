/*
 * Models a nested record tree. A top-level holder keeps a status text, a message text and one data
 * part. The data part keeps a count, a paging block and a list of entries, and each entry bundles
 * an item-info record, two category records and a list of picture records. Every class only stores
 * values through plain getters and setters, with no checks, copying or derived fields, so whatever
 * is set is what is read back. An unset reference reads back as null and an unset number as 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Root of the tree. Reaching an entry's info takes getData(), then getList(), then get(i), then
 * getSendItemInfo(), and each step yields null if its setter was never called.
 */
public class SendItemListBean {

    /**
     * Kept as text, so callers compare it with equals rather than ==. A value that was never set
     * reads back as null, not as an empty string.
     */
    private String status;
    private String message;
    /**
     * Stays null until setData is called, so calling getData().getList() on a fresh bean throws
     * NullPointerException.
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
     * Groups the counter, the paging block and the entry list. None of the three is derived from
     * another, so they can disagree, for example checkCount 3 beside a list of 5 entries.
     */
    public static class DataBean {

        /**
         * Primitive int, so a count that was never set and an explicit 0 read back the same.
         */
        private int checkCount;
        private PageInfoBean pageInfo;
        /**
         * Entries stay in the order of the list given to setList; the bean neither sorts nor
         * filters them.
         */
        private List<ListBean> list;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public int getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the given reference rather than a copy, so later edits the caller makes to that
         * list show up here. Passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry. Its four parts are set separately and nothing ties them together, so an entry
         * can carry info with no pictures or categories.
         */
        public static class ListBean {

            private SendItemInfoBean sendItemInfo;
            private ItemCate1Bean itemCate1;
            private ItemCate2Bean itemCate2;
            /**
             * May be null or empty, so callers should check it before looping over it.
             */
            private List<SendItemPicListBean> sendItemPicList;

            public SendItemInfoBean getSendItemInfo() {
                return sendItemInfo;
            }

            public void setSendItemInfo(SendItemInfoBean sendItemInfo) {
                this.sendItemInfo = sendItemInfo;
            }

            public ItemCate1Bean getItemCate1() {
                return itemCate1;
            }

            public void setItemCate1(ItemCate1Bean itemCate1) {
                this.itemCate1 = itemCate1;
            }

            public ItemCate2Bean getItemCate2() {
                return itemCate2;
            }

            public void setItemCate2(ItemCate2Bean itemCate2) {
                this.itemCate2 = itemCate2;
            }

            public List<SendItemPicListBean> getSendItemPicList() {
                return sendItemPicList;
            }

            public void setSendItemPicList(List<SendItemPicListBean> sendItemPicList) {
                this.sendItemPicList = sendItemPicList;
            }

            /**
             * Core fields of one entry. Each of its fields has exactly one matching getter and
             * setter and no other logic.
             */
            public static class SendItemInfoBean {

                private int sendItemInfoId;
                private int memberId;
                private String itemName;
                /**
                 * Stored apart from the ItemCate1Bean and ItemCate2Bean held by the same entry,
                 * and setting this id does not update those beans. A mismatch such as itemCate1Id
                 * 4 beside an ItemCate1Bean whose id is 7 is therefore not detected here.
                 */
                private int itemCate1Id;
                private int itemCate2Id;
                /**
                 * Price is text, so any arithmetic needs parsing first. A value that is not a
                 * number stays as set until that parse fails.
                 */
                private String itemPrice;
                private String contactsName;
                private String contactsPhone;
                /**
                 * Int code with no range check; 0 covers both "never set" and an explicit 0.
                 */
                private int sendItemStatus;
                /**
                 * The check time is a String, while createTime and lastModifyTime are long, so
                 * comparing the two kinds needs a conversion first.
                 */
                private String sendItemCheckTime;
                private String erpuserId;
                private String erpuserName;
                /**
                 * A long holds values past the int limit of 2,147,483,647, which an int field
                 * would wrap to a negative number.
                 */
                private long createTime;
                private long lastModifyTime;
                private int sendItemInfoState;
                private String sendItemInfoRemark;
                private String checkRemark;

                public int getSendItemInfoId() {
                    return sendItemInfoId;
                }

                public void setSendItemInfoId(int sendItemInfoId) {
                    this.sendItemInfoId = sendItemInfoId;
                }

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getItemCate1Id() {
                    return itemCate1Id;
                }

                public void setItemCate1Id(int itemCate1Id) {
                    this.itemCate1Id = itemCate1Id;
                }

                public int getItemCate2Id() {
                    return itemCate2Id;
                }

                public void setItemCate2Id(int itemCate2Id) {
                    this.itemCate2Id = itemCate2Id;
                }

                public String getItemPrice() {
                    return itemPrice;
                }

                public void setItemPrice(String itemPrice) {
                    this.itemPrice = itemPrice;
                }

                public String getContactsName() {
                    return contactsName;
                }

                public void setContactsName(String contactsName) {
                    this.contactsName = contactsName;
                }

                public String getContactsPhone() {
                    return contactsPhone;
                }

                public void setContactsPhone(String contactsPhone) {
                    this.contactsPhone = contactsPhone;
                }

                public int getSendItemStatus() {
                    return sendItemStatus;
                }

                public void setSendItemStatus(int sendItemStatus) {
                    this.sendItemStatus = sendItemStatus;
                }

                public String getSendItemCheckTime() {
                    return sendItemCheckTime;
                }

                public void setSendItemCheckTime(String sendItemCheckTime) {
                    this.sendItemCheckTime = sendItemCheckTime;
                }

                public String getErpuserId() {
                    return erpuserId;
                }

                public void setErpuserId(String erpuserId) {
                    this.erpuserId = erpuserId;
                }

                public String getErpuserName() {
                    return erpuserName;
                }

                public void setErpuserName(String erpuserName) {
                    this.erpuserName = erpuserName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getLastModifyTime() {
                    return lastModifyTime;
                }

                public void setLastModifyTime(long lastModifyTime) {
                    this.lastModifyTime = lastModifyTime;
                }

                public int getSendItemInfoState() {
                    return sendItemInfoState;
                }

                public void setSendItemInfoState(int sendItemInfoState) {
                    this.sendItemInfoState = sendItemInfoState;
                }

                public String getSendItemInfoRemark() {
                    return sendItemInfoRemark;
                }

                public void setSendItemInfoRemark(String sendItemInfoRemark) {
                    this.sendItemInfoRemark = sendItemInfoRemark;
                }

                public String getCheckRemark() {
                    return checkRemark;
                }

                public void setCheckRemark(String checkRemark) {
                    this.checkRemark = checkRemark;
                }
            }

            /**
             * First-level category record holding an id, two name fields, a state code and a
             * remark, each stored as set.
             */
            public static class ItemCate1Bean {

                private int itemCate1Id;
                private String itemCate1Name;
                private String itemCate1NameEn;
                /**
                 * Int code with no check; it reads 0 when never set.
                 */
                private int itCa1State;
                private String itCa1Remark;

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

                public String getItemCate1NameEn() {
                    return itemCate1NameEn;
                }

                public void setItemCate1NameEn(String itemCate1NameEn) {
                    this.itemCate1NameEn = itemCate1NameEn;
                }

                public int getItCa1State() {
                    return itCa1State;
                }

                public void setItCa1State(int itCa1State) {
                    this.itCa1State = itCa1State;
                }

                public String getItCa1Remark() {
                    return itCa1Remark;
                }

                public void setItCa1Remark(String itCa1Remark) {
                    this.itCa1Remark = itCa1Remark;
                }
            }

            /**
             * Second-level category record. It carries its own itemCate1Id, so its parent id can
             * be read without touching the ItemCate1Bean.
             */
            public static class ItemCate2Bean {

                private int itemCate2Id;
                /**
                 * Independent of ItemCate1Bean.itemCate1Id in the same entry, and nothing here
                 * keeps the two equal.
                 */
                private int itemCate1Id;
                private String itemCate2Name;
                private String itemCate2NameEn;
                private String cate2Keywords;
                private String cate2KeywordsEn;
                private String itemCate2Picurl;
                /**
                 * Plain int; nothing in the bean sorts by it or checks it.
                 */
                private int itemCate2Sortid;
                private int itCa2State;
                private String itCa2Remark;

                public int getItemCate2Id() {
                    return itemCate2Id;
                }

                public void setItemCate2Id(int itemCate2Id) {
                    this.itemCate2Id = itemCate2Id;
                }

                /**
                 * Getters follow a different order from the field list. The order has no effect on
                 * behaviour; only the names pair each accessor with its field.
                 */
                public String getItemCate2Name() {
                    return itemCate2Name;
                }

                public void setItemCate2Name(String itemCate2Name) {
                    this.itemCate2Name = itemCate2Name;
                }

                public String getItemCate2NameEn() {
                    return itemCate2NameEn;
                }

                public void setItemCate2NameEn(String itemCate2NameEn) {
                    this.itemCate2NameEn = itemCate2NameEn;
                }

                public int getItemCate1Id() {
                    return itemCate1Id;
                }

                public void setItemCate1Id(int itemCate1Id) {
                    this.itemCate1Id = itemCate1Id;
                }

                public String getCate2Keywords() {
                    return cate2Keywords;
                }

                public void setCate2Keywords(String cate2Keywords) {
                    this.cate2Keywords = cate2Keywords;
                }

                public String getCate2KeywordsEn() {
                    return cate2KeywordsEn;
                }

                public void setCate2KeywordsEn(String cate2KeywordsEn) {
                    this.cate2KeywordsEn = cate2KeywordsEn;
                }

                public String getItemCate2Picurl() {
                    return itemCate2Picurl;
                }

                public void setItemCate2Picurl(String itemCate2Picurl) {
                    this.itemCate2Picurl = itemCate2Picurl;
                }

                public int getItemCate2Sortid() {
                    return itemCate2Sortid;
                }

                public void setItemCate2Sortid(int itemCate2Sortid) {
                    this.itemCate2Sortid = itemCate2Sortid;
                }

                public int getItCa2State() {
                    return itCa2State;
                }

                public void setItCa2State(int itCa2State) {
                    this.itCa2State = itCa2State;
                }

                public String getItCa2Remark() {
                    return itCa2Remark;
                }

                public void setItCa2Remark(String itCa2Remark) {
                    this.itCa2Remark = itCa2Remark;
                }
            }

            /**
             * One picture record. The entry's sendItemPicList holds zero or more of these.
             */
            public static class SendItemPicListBean {

                private int sendItemPicId;
                /**
                 * A separate copy of the id that SendItemInfoBean also holds, and setting either
                 * one leaves the other unchanged. For example, a picture link of 12 beside an info
                 * id of 15 stays as set.
                 */
                private int sendItemInfoId;
                /**
                 * Stored as text with no format check, so an empty or null value reaches callers
                 * as it is.
                 */
                private String itemPicUrl;
                private long createTime;
                private long lastModifyTime;
                private int sendItemPicState;
                private String sendItemPicRemark;

                public int getSendItemPicId() {
                    return sendItemPicId;
                }

                public void setSendItemPicId(int sendItemPicId) {
                    this.sendItemPicId = sendItemPicId;
                }

                public int getSendItemInfoId() {
                    return sendItemInfoId;
                }

                public void setSendItemInfoId(int sendItemInfoId) {
                    this.sendItemInfoId = sendItemInfoId;
                }

                public String getItemPicUrl() {
                    return itemPicUrl;
                }

                public void setItemPicUrl(String itemPicUrl) {
                    this.itemPicUrl = itemPicUrl;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getLastModifyTime() {
                    return lastModifyTime;
                }

                public void setLastModifyTime(long lastModifyTime) {
                    this.lastModifyTime = lastModifyTime;
                }

                public int getSendItemPicState() {
                    return sendItemPicState;
                }

                public void setSendItemPicState(int sendItemPicState) {
                    this.sendItemPicState = sendItemPicState;
                }

                public String getSendItemPicRemark() {
                    return sendItemPicRemark;
                }

                public void setSendItemPicRemark(String sendItemPicRemark) {
                    this.sendItemPicRemark = sendItemPicRemark;
                }
            }
        }

        /**
         * Paging numbers, each set on its own; none is computed from the others.
         */
        public static class PageInfoBean {

            private int starIndex;
            /**
             * With totalCount 45 and pageSize 10, pageCount is not set to 5 here. It reads back
             * whatever setPageCount last stored, or 0 if it was never set.
             */
            private int totalCount;
            private int pageCount;
            private int pageSize;
            /**
             * No lower bound, so a pageNum of 0 or a negative one is stored as given.
             */
            private int pageNum;

            public int getPageCount() {
                return pageCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public int getStarIndex() {
                return starIndex;
            }

            public void setStarIndex(int starIndex) {
                this.starIndex = starIndex;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }
        }
    }
}
