/*
 * The pending order pairs one DataBean, holding goods and merchant details, with the CbAddressBean
 * it ships to. Most prices arrive as strings, but freight is a double and the goods status is an
 * int, so any total mixes parsed text with a primitive value. Both top-level parts are references
 * and stay null when unset.
 */
package com.velrifen.cangbao.bean;

import java.util.List;

/**
 * The order about to be placed: the goods (data) and the address it goes to.
 */
public class CbOrderCartBean {
    private DataBean data;
    private CbAddressBean address;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public CbAddressBean getAddress() {
        return address;
    }

    public void setAddress(CbAddressBean address) {
        this.address = address;
    }

    public static class DataBean {
        private String merchantName;
        private String merchantSafe;
        private String image;
        private String title;
        /**
         * Sell, discount and order prices are three separate strings; nothing here derives one
         * from the others.
         */
        private String sell_price;
        private String discount_price;
        private String order_price;
        /**
         * Freight is a primitive, so an absent value reads 0.0 and cannot be told apart from free
         * shipping. Binary doubles are inexact: for example, 0.1 + 0.2 gives 0.30000000000000004,
         * so sums with a parsed price can show trailing digits.
         */
        private double freight_price;
        /**
         * The goods status is also a primitive, so a missing value reads 0.
         */
        private int goodsStatus;
        /**
         * Tags are plain strings in list order. The list is null, not empty, when unset.
         */
        private List<String> tag_data;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantSafe() {
            return merchantSafe;
        }

        public void setMerchantSafe(String merchantSafe) {
            this.merchantSafe = merchantSafe;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public double getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(double freight_price) {
            this.freight_price = freight_price;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public List<String> getTag_data() {
            return tag_data;
        }

        public void setTag_data(List<String> tag_data) {
            this.tag_data = tag_data;
        }
    }
}
