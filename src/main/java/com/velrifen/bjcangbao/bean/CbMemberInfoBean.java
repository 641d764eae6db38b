/*
 * Splits the member data into three parts: InfoBean for the profile, OrderCountBean for the
 * per-state order counts and a CbAddressBean for the address. Each part is a separate object
 * reached through its getter and is null until set, so a reader checks each level before use.
 */
package com.velrifen.bjcangbao.bean;

/**
 * The mall member: profile, order counts by state and the default address.
 */
public class CbMemberInfoBean {
    private InfoBean info;
    private OrderCountBean orderCount;
    /**
     * Typed as the same CbAddressBean that CbOrderCartBean also holds, so code written against
     * that class serves both beans.
     */
    private CbAddressBean address;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public OrderCountBean getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(OrderCountBean orderCount) {
        this.orderCount = orderCount;
    }

    public CbAddressBean getAddress() {
        return address;
    }

    public void setAddress(CbAddressBean address) {
        this.address = address;
    }

    public static class InfoBean {
        private String headimgurl;
        private String nickname;
        /**
         * member_tel keeps its underscore, and the bean property name comes from getMember_tel, so
         * renaming either one changes the property.
         */
        private String member_tel;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMember_tel() {
            return member_tel;
        }

        public void setMember_tel(String member_tel) {
            this.member_tel = member_tel;
        }
    }

    /**
     * Each count is a string, so showing it needs no conversion, while comparing it to zero or
     * adding counts needs parsing, and null remains possible for a count that was never set.
     */
    public static class OrderCountBean {
        private String pay;
        private String delivery;
        private String receive;
        private String complete;

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }
    }
}
