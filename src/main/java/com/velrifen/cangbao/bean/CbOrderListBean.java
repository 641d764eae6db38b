/*
 * A page is a list of CbOrderListInfoBean rows plus a PageData holding limit, page and totalPage.
 * Each row carries the order number, title, image, merchant, prices, an end time held as a long,
 * and a nested StatusDataBean. That state type is declared in this class alone, separate from the
 * same-shaped one in the order detail bean.
 */
package com.velrifen.cangbao.bean;

import java.util.List;

/**
 * One page of the member's mall orders of one state.
 */
public class CbOrderListBean {
    /**
     * Rows keep list order. The list is null, not empty, when unset, so a caller appending pages
     * must check it before calling addAll.
     */
    private List<CbOrderListInfoBean> data;
    private PageData pageData;

    public List<CbOrderListInfoBean> getData() {
        return data;
    }

    public void setData(List<CbOrderListInfoBean> data) {
        this.data = data;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public static class CbOrderListInfoBean {
        /**
         * The order number is kept as text, so leading zeros are preserved; compare it with
         * equals.
         */
        private String order_no;
        private String order_title;
        private String order_image;
        private String merchant_name;
        /**
         * Paid and delivery prices are strings and must be parsed before any sum.
         */
        private String pay_price;
        private String delivery_price;
        /**
         * This field is a long, whatever the _str in its name suggests. An absent value reads 0,
         * and the unit is not fixed here.
         */
        private long order_end_time_str;
        /**
         * The state is null when absent, so guard it before reading name or action.
         */
        private StatusDataBean status_data;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_title() {
            return order_title;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
        }

        public String getOrder_image() {
            return order_image;
        }

        public void setOrder_image(String order_image) {
            this.order_image = order_image;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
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

        public long getOrder_end_time_str() {
            return order_end_time_str;
        }

        public void setOrder_end_time_str(long order_end_time_str) {
            this.order_end_time_str = order_end_time_str;
        }

        public StatusDataBean getStatus_data() {
            return status_data;
        }

        public void setStatus_data(StatusDataBean status_data) {
            this.status_data = status_data;
        }
    }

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

    /** Paging of the list; a plain bean here (not the Kotlin PageData), as fastjson needs a no-argument constructor. */
    public static class PageData {
        /**
         * All three paging fields are primitive ints, so a field missing from the data reads 0,
         * and a totalPage of 0 cannot be told apart from an absent one.
         */
        private int limit;
        private int page;
        private int totalPage;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
