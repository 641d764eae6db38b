/*
 * Describes one order through four parts read by their getters: info with prices, receiver and a
 * StatusDataBean, a list of OrderGoodsBean, a DeliveryBean, and a list of LogListBean. Lists are
 * returned as the same objects that were set, and every part is null until set, so code iterating
 * goods or logs checks for null first. The status data here is its own nested class, separate from
 * the one of the same shape in CbOrderListBean, so the two are not interchangeable types.
 */
package com.velrifen.bjcangbao.bean;

import java.util.List;

/**
 * One mall order: its state and receiver (info), goods, delivery and the log rows shown.
 */
public class CbOrderDetailBean {
    private InfoBean info;
    private List<OrderGoodsBean> orderGoods;
    private DeliveryBean deliveryInfo;
    /**
     * Kept as a List of rows in the order given; an empty list and null are both possible, and
     * they are different cases.
     */
    private List<LogListBean> logList;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public DeliveryBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public List<LogListBean> getLogList() {
        return logList;
    }

    public void setLogList(List<LogListBean> logList) {
        this.logList = logList;
    }

    public static class InfoBean {
        private String merchant_name;
        /**
         * order_price, pay_price and delivery_price are strings kept apart, and nothing in this
         * class derives one from another.
         */
        private String order_price;
        private String pay_price;
        private String delivery_price;
        /**
         * The receiver is stored as six fields. Unlike the cart and member beans, this class does
         * not reuse CbAddressBean, so code filling an address view from it must map receive_name,
         * receive_tel and the four place fields one by one.
         */
        private String receive_name;
        private String receive_tel;
        private String receive_province;
        private String receive_city;
        private String receive_region;
        private String receive_address;
        /**
         * A nested object rather than a plain string, so reading the state takes two steps,
         * getStatus_data() then getName() or getAction(), and the first step may return null.
         */
        private StatusDataBean status_data;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceive_tel() {
            return receive_tel;
        }

        public void setReceive_tel(String receive_tel) {
            this.receive_tel = receive_tel;
        }

        public String getReceive_province() {
            return receive_province;
        }

        public void setReceive_province(String receive_province) {
            this.receive_province = receive_province;
        }

        public String getReceive_city() {
            return receive_city;
        }

        public void setReceive_city(String receive_city) {
            this.receive_city = receive_city;
        }

        public String getReceive_region() {
            return receive_region;
        }

        public void setReceive_region(String receive_region) {
            this.receive_region = receive_region;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public StatusDataBean getStatus_data() {
            return status_data;
        }

        public void setStatus_data(StatusDataBean status_data) {
            this.status_data = status_data;
        }
    }

    /**
     * name and action are both free text, and the class holds no list of allowed values.
     */
    public static class StatusDataBean {
        private String name;
        private String action;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

    /**
     * One row per goods item in the order; price_total, like every price in this bean, is a
     * string.
     */
    public static class OrderGoodsBean {
        private String goods_image;
        private String goods_name;
        private String price_total;
        /**
         * delivery_type is a string, so any test on it is a text comparison.
         */
        private String delivery_type;

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }
    }

    /**
     * A log row is only a name and an info text, kept in the order the list was set; the class
     * neither sorts nor dates them.
     */
    public static class LogListBean {
        private String name;
        private String info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
