/*
 * The detail nests as result, then info, then the product fields, so each step needs a null check.
 * InfoBean mixes flat text fields (title, status, prices, merchant, era, size, condition, number,
 * unit), an int count_down, and four lists: tag strings, ImagesBean entries, ContentBean
 * tag-and-value rows, and SpecGroupIdBean name-and-value rows. Video appears twice: once on the
 * product as video and video_img, and once per image as videoUrl and videoImg. Nothing here ties
 * one to the other.
 */
package com.velrifen.cangbao.bean;

import java.util.List;

/**
 * Detail of a mall product (info), with its images, video, description rows and specifications.
 */
public class CbProductBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * One ResultBean wraps a single InfoBean; there is no list of products at this level.
     */
    public static class ResultBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String title;
            /**
             * Status is a string code, so compare it with equals; its possible values are not
             * listed in this class.
             */
            private String status;
            /**
             * The product itself carries an order number, held as text; it is null when the data
             * has none.
             */
            private String order_no;
            /**
             * The countdown is a primitive int, so an absent value reads 0. This class does not
             * fix its unit, and as an int it tops out at 2147483647.
             */
            private int count_down;
            /**
             * Sell and discount prices are separate strings. A saving such as "100" minus "80"
             * gives 20 only after both are parsed.
             */
            private String sell_price;
            private String discount_price;
            /**
             * Merchant id, name and logo link come together, all as text.
             */
            private String merchant_id;
            private String merchant_name;
            private String merchant_logo;
            /**
             * soldOn is text and is not parsed.
             */
            private String soldOn;
            private String video;
            /**
             * video_img sits beside video at the product level and is separate from each image's
             * videoImg.
             */
            private String video_img;
            /**
             * The category name and the era, size, condition, number and unit fields are plain
             * strings. Even number is text, not a numeric field.
             */
            private String class_name;
            private String era;
            private String size;
            private String condition;
            private String number;
            private String unit;
            /**
             * All four lists are null, not empty, when unset, and keep entries in list order.
             * Their getters return the stored list itself, so changes made through them change
             * this bean.
             */
            private List<String> tag_data;
            private List<ImagesBean> images;
            private List<ContentBean> content;
            private List<SpecGroupIdBean> spec_group_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getCount_down() {
                return count_down;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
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

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMerchant_logo() {
                return merchant_logo;
            }

            public void setMerchant_logo(String merchant_logo) {
                this.merchant_logo = merchant_logo;
            }

            public String getSoldOn() {
                return soldOn;
            }

            public void setSoldOn(String soldOn) {
                this.soldOn = soldOn;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getEra() {
                return era;
            }

            public void setEra(String era) {
                this.era = era;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getTag_data() {
                return tag_data;
            }

            public void setTag_data(List<String> tag_data) {
                this.tag_data = tag_data;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public List<SpecGroupIdBean> getSpec_group_id() {
                return spec_group_id;
            }

            public void setSpec_group_id(List<SpecGroupIdBean> spec_group_id) {
                this.spec_group_id = spec_group_id;
            }

            /**
             * Each gallery entry is an image url with its size and an optional video. The class
             * holds no index, so list position gives the order.
             */
            public static class ImagesBean {
                private String url;
                /**
                 * Width and height are strings, so a ratio needs both parsed. For example, "750"
                 * and "1000" give 750 / 1000 = 0.75 as a float, while integer division would give
                 * 0.
                 */
                private String width;
                private String height;
                /**
                 * Each entry can carry a video link and its image beside the image url; unset ones
                 * stay null.
                 */
                private String videoUrl;
                private String videoImg;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public String getVideoImg() {
                    return videoImg;
                }

                public void setVideoImg(String videoImg) {
                    this.videoImg = videoImg;
                }
            }

            public static class ContentBean {
                /**
                 * Each description row is a tag-and-value pair, both text.
                 */
                private String tag;
                private String value;

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Despite the list's name, each entry is a name and a value, both strings, and not an
             * id.
             */
            public static class SpecGroupIdBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
