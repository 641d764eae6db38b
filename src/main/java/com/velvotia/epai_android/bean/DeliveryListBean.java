/*
 * Holds the delivery-address reply as a list of DataBean, one per address. Each address has a
 * receiver id, consignee, phone and prefix, region names, street line, postcode and default flag.
 * The list keeps the order received, and nothing here sorts it or picks out the default, so a
 * caller wanting the default must scan for defAdderss 1.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the member's delivery addresses (defAdderss 1 = the default).

import java.util.List;

public class DeliveryListBean {
    /**
     * Null when the reply has no data and possibly empty, so callers must handle both cases before
     * indexing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id that tells addresses apart; it stays 0 if the reply leaves it out.
         */
        private int receiverId;
        private String consignee;
        private String memberMobile;
        /**
         * An int here, while FindPersonListBean keeps its prefix as a String, so callers joining a
         * prefix and a number must convert it. It stays 0 when absent.
         */
        private int memberMobilePrefix;
        private String countryName;
        /**
         * Country, province, city and county arrive as separate names and are not joined here.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        private String receiverAdderss;
        /**
         * A String, so a postcode with leading zeros keeps them.
         */
        private String memberZipcode;
        /**
         * Stays 0 when absent, so an address without the flag counts as not the default.
         */
        private int defAdderss;

        public int getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public int getMemberMobilePrefix() {
            return memberMobilePrefix;
        }

        public void setMemberMobilePrefix(int memberMobilePrefix) {
            this.memberMobilePrefix = memberMobilePrefix;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getReceiverAdderss() {
            return receiverAdderss;
        }

        public void setReceiverAdderss(String receiverAdderss) {
            this.receiverAdderss = receiverAdderss;
        }

        public String getMemberZipcode() {
            return memberZipcode;
        }

        public void setMemberZipcode(String memberZipcode) {
            this.memberZipcode = memberZipcode;
        }

        public int getDefAdderss() {
            return defAdderss;
        }

        public void setDefAdderss(int defAdderss) {
            this.defAdderss = defAdderss;
        }
    }
}
