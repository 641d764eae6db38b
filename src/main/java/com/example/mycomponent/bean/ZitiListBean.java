/*
 * Holds one response: a status, a message and a data object with the member's name and mobile and
 * a list of further persons. Each person has a name, a mobile prefix, a mobile and a card type.
 * The classes only store and return what they receive; unset strings and the list read as null and
 * cardType as 0.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * The member and the people allowed to pick up lots for them (self pickup).
 */
public class ZitiListBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Free text like status, null until setMessage runs; its place among the accessors has no
     * effect on behaviour.
     */
    private String message;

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

    public static class DataBean {
        private String memberName;
        private String memberMobile;
        /**
         * Null until set; the getter returns the stored list itself, so edits through it change
         * this bean.
         */
        private List<AppLogisticsPersonListBean> appLogisticsPersonList;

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

        public List<AppLogisticsPersonListBean> getAppLogisticsPersonList() {
            return appLogisticsPersonList;
        }

        public void setAppLogisticsPersonList(List<AppLogisticsPersonListBean> appLogisticsPersonList) {
            this.appLogisticsPersonList = appLogisticsPersonList;
        }

        public static class AppLogisticsPersonListBean {
            private String personName;
            /**
             * The prefix and the mobile number are stored apart and never joined here.
             */
            private String memberMobilePrefix;
            private String personMobile;
            /**
             * An int code with no constants here; 0 is both its default and a value that cannot be
             * told apart from unset.
             */
            private int cardType;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getMemberMobilePrefix() {
                return memberMobilePrefix;
            }

            public void setMemberMobilePrefix(String memberMobilePrefix) {
                this.memberMobilePrefix = memberMobilePrefix;
            }

            public String getPersonMobile() {
                return personMobile;
            }

            public void setPersonMobile(String personMobile) {
                this.personMobile = personMobile;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }
        }
    }
}
