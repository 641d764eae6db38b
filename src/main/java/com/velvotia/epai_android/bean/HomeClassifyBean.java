/*
 * Holds a three-level tree: the reply's data holds the list of top categories, and each category
 * holds its own entries. Each level is a static nested class with plain getters and setters. A
 * caller walks getData().getArtListVoList().get(i).getLists() and must check each step for null.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the categories and their sub-categories of the category page.

import java.util.List;

public class HomeClassifyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ArtListVoListBean> artListVoList;

        public List<ArtListVoListBean> getArtListVoList() {
            return artListVoList;
        }

        public void setArtListVoList(List<ArtListVoListBean> artListVoList) {
            this.artListVoList = artListVoList;
        }

        public static class ArtListVoListBean {
            private String name;
            /**
             * Kept as text, so it is compared as a string rather than as a number.
             */
            private String cate1;
            /**
             * Starts false for every category that is built, and only setClick changes it. The
             * accessor pair isClick/setClick names the JavaBeans property "click", not "isClick".
             */
            private boolean isClick;
            private List<ListsBean> lists;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCate1() {
                return cate1;
            }

            public void setCate1(String cate1) {
                this.cate1 = cate1;
            }

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean isClick) {
                this.isClick = isClick;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }

            public static class ListsBean {
                /**
                 * id and num are ints, so an absent value reads as 0 rather than null and cannot
                 * be told apart from a real 0.
                 */
                private int id;
                /**
                 * A String, not a boolean, so callers compare its text to decide the state.
                 */
                private String isFavo;
                private String imgSrc;
                private String detail;
                private int num;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIsFavo() {
                    return isFavo;
                }

                public void setIsFavo(String isFavo) {
                    this.isFavo = isFavo;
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
}
