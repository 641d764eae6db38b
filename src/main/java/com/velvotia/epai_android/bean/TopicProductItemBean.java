/*
 * Holds a header picture, a page count and a list of lot entries. Each entry has an id, a type
 * code, a picture, a name, the text field itemNoExit and a nested price object of title, currency
 * and amount strings. A caller reads the entries from getList() and each price through
 * getPriceArr(), either of which is null when unset.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the lots block of a special topic page.

import java.util.List;

public class TopicProductItemBean {
    private String titleImg;
    private List<ItemListBean> list;
    /**
     * An int defaulting to 0; nothing here relates it to the size of list.
     */
    private int pages;

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public List<ItemListBean> getList() {
        return list;
    }

    public void setList(List<ItemListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class ItemListBean {
        private int itemId;
        /**
         * Raw int code; reads 0 when unset.
         */
        private int type;
        private String itemPic;
        private String itemName;
        /**
         * Kept as text and not interpreted here.
         */
        private String itemNoExit;
        /**
         * A single object despite the name, null when unset, so callers check it before reading
         * the price.
         */
        private PriceArrBean priceArr;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemNoExit() {
            return itemNoExit;
        }

        public void setItemNoExit(String itemNoExit) {
            this.itemNoExit = itemNoExit;
        }

        public PriceArrBean getPriceArr() {
            return priceArr;
        }

        public void setPriceArr(PriceArrBean priceArr) {
            this.priceArr = priceArr;
        }

        /**
         * All three parts are strings, so the price is kept as stored and any arithmetic needs
         * parsing; title is not combined with price here.
         */
        public static class PriceArrBean {
            private String title;
            private String currency;
            private String price;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
