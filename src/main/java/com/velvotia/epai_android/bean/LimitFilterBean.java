package com.velvotia.epai_android.bean;

// Written for this build from its callers: one row of the limited-time catalogue filter: a header (itemType "1") or a choice of a kind (type "1" status, "2" category, "3" auction house).

public class LimitFilterBean {
    private String itemType;
    private String name;
    private String type;
    private String id;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
