/*
 * Flattens a filter list into single rows: the seven ItemBean fields of FilterBeanNew plus
 * itemType and searchType, so headers and choices can share one list. Every field is mutable, so
 * select can be changed on the row itself through setSelect.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one row of a filter list: a header (itemType 1, 2) or a choice (itemType 3) of a kind (type, searchType); select 1 = picked.

public class FilterListBean {
    private String value;
    private int id;
    private String field;
    private int type;
    private int count;
    private String regionId;
    /**
     * Stays 0 when never set, so a new row starts unpicked.
     */
    private int select;
    /**
     * Stays 0 if never set, which matches neither a header nor a choice, so whoever builds a row
     * must set it.
     */
    private int itemType;
    /**
     * Not present in ItemBean, so the builder of the row has to set it; otherwise it stays 0.
     */
    private int searchType;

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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
