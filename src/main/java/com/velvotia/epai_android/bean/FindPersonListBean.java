/*
 * Holds the pickup-person reply: data wraps a single list. Each AppLogisticsPersonListBean row has
 * the person's id, type, name, ID number and ID kind, plus a phone number with its prefix. Nothing
 * here orders the list or finds the member's own row, so a caller scans for personType 1.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the people the member lets collect lots in person (personType 1 = the member; cardType 1-5 = the ID kind).

import java.util.List;

public class FindPersonListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply leaves it out and possibly empty, so check both before reading rows.
         */
        private List<AppLogisticsPersonListBean> appLogisticsPersonList;

        public List<AppLogisticsPersonListBean> getAppLogisticsPersonList() {
            return appLogisticsPersonList;
        }

        public void setAppLogisticsPersonList(List<AppLogisticsPersonListBean> appLogisticsPersonList) {
            this.appLogisticsPersonList = appLogisticsPersonList;
        }

        public static class AppLogisticsPersonListBean {
            /**
             * The id that tells rows apart; it stays 0 when absent.
             */
            private int logisticsPersonId;
            /**
             * An int code that stays 0 when absent. That is not 1, so such a row is not taken to
             * be the member.
             */
            private int personType;
            private String personName;
            /**
             * The ID number is text, so letters and leading zeros are kept. Its kind comes from
             * cardType, not from its form.
             */
            private String personIdCard;
            /**
             * Stays 0 when absent, which is outside 1-5, so it matches none of the known ID kinds.
             */
            private int cardType;
            /**
             * A String here, while DeliveryListBean keeps its prefix as an int.
             */
            private String memberMobilePrefix;
            private String personMobile;

            public int getLogisticsPersonId() {
                return logisticsPersonId;
            }

            public void setLogisticsPersonId(int logisticsPersonId) {
                this.logisticsPersonId = logisticsPersonId;
            }

            public int getPersonType() {
                return personType;
            }

            public void setPersonType(int personType) {
                this.personType = personType;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPersonIdCard() {
                return personIdCard;
            }

            public void setPersonIdCard(String personIdCard) {
                this.personIdCard = personIdCard;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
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
        }
    }
}
