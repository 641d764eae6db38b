/*
 * Holds the home-page category reply as a two-level tree. Data lists the top categories, each with
 * a name, a cate1 number and its sub-categories in lists. Each ListsBean sub-category has an id,
 * image source, detail text and a number. A caller walks data and then each lists in the order
 * received.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the categories and their sub-categories of the home page.

import java.util.List;

public class GoodsTypeBean {
    private String status;
    private String message;
    /**
     * Null when the reply has no data, and possibly empty.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * The top category's number, separate from the ids of its sub-categories; it stays 0 when
         * absent.
         */
        private int cate1;
        /**
         * Null or empty for a category with no sub-categories, so check it before iterating.
         */
        private List<ListsBean> lists;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCate1() {
            return cate1;
        }

        public void setCate1(int cate1) {
            this.cate1 = cate1;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
            private int id;
            /**
             * The image source as text; nothing is loaded here.
             */
            private String imgSrc;
            private String detail;
            /**
             * A number that comes with each sub-category; it stays 0 when absent.
             */
            private int num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public void setImgSrc(String imgSrc) {
                this.imgSrc = imgSrc;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
