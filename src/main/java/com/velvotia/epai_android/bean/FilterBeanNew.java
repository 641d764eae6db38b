/*
 * Holds the recent-auction filter reply in two groups: region, split into asia and abroad lists,
 * and label_category, split into label and first-level category lists. All four lists use the same
 * ItemBean row, so one routine can handle each of them. ItemBean has the same fields as
 * FilterListBean except itemType and searchType, so a row can be copied into a FilterListBean
 * field by field.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the regions, labels and categories to filter recent auctions by.

import java.util.List;

public class FilterBeanNew {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private RegionBean region;
        /**
         * Because the name is snake_case, its accessors are getLabel_category and
         * setLabel_category.
         */
        private LabelCategoryBean label_category;

        public RegionBean getRegion() {
            return region;
        }

        public void setRegion(RegionBean region) {
            this.region = region;
        }

        public LabelCategoryBean getLabel_category() {
            return label_category;
        }

        public void setLabel_category(LabelCategoryBean label_category) {
            this.label_category = label_category;
        }

        public static class RegionBean {
            /**
             * Either list may be null when the reply leaves it out, so callers must check each one
             * before iterating.
             */
            private List<ItemBean> asia;
            private List<ItemBean> abroad;

            public List<ItemBean> getAsia() {
                return asia;
            }

            public void setAsia(List<ItemBean> asia) {
                this.asia = asia;
            }

            public List<ItemBean> getAbroad() {
                return abroad;
            }

            public void setAbroad(List<ItemBean> abroad) {
                this.abroad = abroad;
            }
        }

        public static class LabelCategoryBean {
            private List<ItemBean> facetLabel;
            /**
             * Holds the first-level categories, kept next to the labels in facetLabel.
             */
            private List<ItemBean> facetCate1;

            public List<ItemBean> getFacetLabel() {
                return facetLabel;
            }

            public void setFacetLabel(List<ItemBean> facetLabel) {
                this.facetLabel = facetLabel;
            }

            public List<ItemBean> getFacetCate1() {
                return facetCate1;
            }

            public void setFacetCate1(List<ItemBean> facetCate1) {
                this.facetCate1 = facetCate1;
            }
        }

        /**
         * One choice in any of the four lists. The row does not record which list it came from, so
         * a caller that mixes rows must track that separately.
         */
        public static class ItemBean {
            private String value;
            private int id;
            private String field;
            private int type;
            /**
             * A count that comes with the choice; it stays 0 when absent.
             */
            private int count;
            /**
             * A String, unlike the int id next to it; nothing here converts it.
             */
            private String regionId;
            /**
             * An int flag that stays 0 when absent.
             */
            private int select;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
