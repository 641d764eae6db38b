/*
 * Holds one page of catalogue entries: a name, a total count and a list of entries with ids,
 * texts, image size, picture and a follow flag. The total is a field apart from the list, so the
 * list size covers only the page in hand, while total is what a caller compares against to know
 * whether more pages remain. Setters let a caller change one entry in place, for example flipping
 * isFavo after a follow request, without reloading the page.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the lots of a catalogue (isFavo 1 = followed).

import java.util.List;

public class CatalogueDetailBean {
    private String relaIdName;
    /**
     * Independent of list.size(); for example a total of 45 served in pages of 20 arrives as lists
     * of 20, 20 and 5.
     */
    private int total;
    private List<ListBean> list;

    public String getRelaIdName() {
        return relaIdName;
    }

    public void setRelaIdName(String relaIdName) {
        this.relaIdName = relaIdName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int itemId;
        private int sessionId;
        private int catAucId;
        private String lotName;
        private String itemName;
        /**
         * An int, unlike the text lotName and itemName.
         */
        private int itemNoExit;
        private String itemEstPriceStr;
        /**
         * Width and height stay 0 when not set, so a height-to-width ratio built from them needs a
         * zero check before dividing.
         */
        private int imageWidth;
        private int imageHeight;
        private String itemPic;
        /**
         * An int flag, not a boolean; callers decide which values count as set.
         */
        private int isFavo;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getCatAucId() {
            return catAucId;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemNoExit() {
            return itemNoExit;
        }

        public void setItemNoExit(int itemNoExit) {
            this.itemNoExit = itemNoExit;
        }

        public String getItemEstPriceStr() {
            return itemEstPriceStr;
        }

        public void setItemEstPriceStr(String itemEstPriceStr) {
            this.itemEstPriceStr = itemEstPriceStr;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public int getIsFavo() {
            return isFavo;
        }

        public void setIsFavo(int isFavo) {
            this.isFavo = isFavo;
        }
    }
}
