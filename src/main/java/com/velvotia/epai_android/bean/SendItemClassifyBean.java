/*
 * Models a two-level item category listing: a String status and message, then a list of DataBean
 * entries, each pairing one top-level ItemCate1Bean with the ItemCate2ListBean entries under it.
 * Each second-level entry repeats its parent's id in itemCate1Id, its only link back to the first
 * level, and nothing here checks that it matches the enclosing itemCate1. The boolean isClick and
 * check fields have setters and default to false when never set. All nested classes are static and
 * hold no outer reference.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class SendItemClassifyBean {

    /**
     * status : 000000
     * message : OK
     * data : [{"isClick":true,"itemCate1":{"itemCate1Id":1,"itemCate1Name":"中文名称","itemCate1NameEn":"英文名称","itCa1State":1,"itCa1Remark":"备注"},"itemCate2List":[{"check":true,"itemCate2Id":1,"itemCate2Name":"名称","itemCate2NameEn":"英文名称","itemCate1Id":1,"cate2Keywords":"关键字","cate2KeywordsEn":"英文关键字","itemCate2Picurl":"xxx.png","itemCate2Sortid":1,"itCa2State":1,"itCa2Remark":"备注"}]}]
     */

    private String status;
    private String message;
    /**
     * Null until setData runs; getData returns this same list, so changes through it alter this
     * bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isClick : true
         * itemCate1 : {"itemCate1Id":1,"itemCate1Name":"中文名称","itemCate1NameEn":"英文名称","itCa1State":1,"itCa1Remark":"备注"}
         * itemCate2List : [{"check":true,"itemCate2Id":1,"itemCate2Name":"名称","itemCate2NameEn":"英文名称","itemCate1Id":1,"cate2Keywords":"关键字","cate2KeywordsEn":"英文关键字","itemCate2Picurl":"xxx.png","itemCate2Sortid":1,"itCa2State":1,"itCa2Remark":"备注"}]
         */

        private boolean isClick;
        private ItemCate1Bean itemCate1;
        private List<ItemCate2ListBean> itemCate2List;

        /**
         * The getter and setter follow the JavaBeans boolean pattern for a property named click,
         * not isClick, so bean-based tools see the property as click even though the field is
         * isClick.
         */
        public boolean isClick() {
            return isClick;
        }

        /**
         * The parameter is named click, so the bare isClick on the left resolves to the field;
         * naming the parameter isClick would require this.isClick, or the parameter would be
         * assigned to itself.
         */
        public void setClick(boolean click) {
            isClick = click;
        }

        public ItemCate1Bean getItemCate1() {
            return itemCate1;
        }

        public void setItemCate1(ItemCate1Bean itemCate1) {
            this.itemCate1 = itemCate1;
        }

        public List<ItemCate2ListBean> getItemCate2List() {
            return itemCate2List;
        }

        public void setItemCate2List(List<ItemCate2ListBean> itemCate2List) {
            this.itemCate2List = itemCate2List;
        }

        /**
         * Top-level category with a Chinese name, an English name, an int state and a remark; the
         * sample shows state 1, and any int is accepted.
         */
        public static class ItemCate1Bean {
            /**
             * itemCate1Id : 1
             * itemCate1Name : 中文名称
             * itemCate1NameEn : 英文名称
             * itCa1State : 1
             * itCa1Remark : 备注
             */

            private int itemCate1Id;
            private String itemCate1Name;
            private String itemCate1NameEn;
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
         * Second-level category; in the sample its itemCate1Id of 1 equals the parent's
         * itemCate1Id, which is how an entry can be matched to its parent outside the nesting.
         */
        public static class ItemCate2ListBean {
            /**
             * check : true
             * itemCate2Id : 1
             * itemCate2Name : 名称
             * itemCate2NameEn : 英文名称
             * itemCate1Id : 1
             * cate2Keywords : 关键字
             * cate2KeywordsEn : 英文关键字
             * itemCate2Picurl : xxx.png
             * itemCate2Sortid : 1
             * itCa2State : 1
             * itCa2Remark : 备注
             */

            private boolean check;
            private int itemCate2Id;
            private String itemCate2Name;
            private String itemCate2NameEn;
            private int itemCate1Id;
            /**
             * Keywords are held as one String per language; nothing here splits them into separate
             * words.
             */
            private String cate2Keywords;
            private String cate2KeywordsEn;
            private String itemCate2Picurl;
            /**
             * Only stored; the order of itemCate2List is whatever order it was set in, so sorting
             * by this value is left to callers.
             */
            private int itemCate2Sortid;
            private int itCa2State;
            private String itCa2Remark;

            /**
             * Field and parameter share the name check, so setCheck needs this.check to reach the
             * field; the property name seen by bean tools is check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
    }
}
