/*
 * Carries one page of products with two counters, total and totalPage, beside the list of
 * ShopListDTO items for that page. Each item holds its id, title, image, tag strings, a status
 * string, its merchant and two prices. All values are held as set, and nothing here computes one
 * from another, so totalPage need not match total divided by any page size.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the mall products shown in a live room (status "1" = on sale).

import java.util.List;

public class MallLiveProductBean {
    private int total;
    /**
     * Defaults to 0 when never set, so a paging check such as page < totalPage fails at once.
     */
    private int totalPage;
    private List<ShopListDTO> shopList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ShopListDTO> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListDTO> shopList) {
        this.shopList = shopList;
    }

    public static class ShopListDTO {
        private String contentId;
        private String title;
        private String image;
        /**
         * Tags are a list of plain strings and stay null for an item that has none set.
         */
        private List<String> tagData;
        /**
         * Compared as a String, so "1" and 1 differ, and a null status matches no value.
         */
        private String status;
        private String merchantId;
        private String merchantName;
        /**
         * Both prices are Strings, so they keep the formatting they were set with and must be
         * parsed before any arithmetic; either is null until set.
         */
        private String sellPrice;
        private String discountPrice;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getTagData() {
            return tagData;
        }

        public void setTagData(List<String> tagData) {
            this.tagData = tagData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }
    }
}
