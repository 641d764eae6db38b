package com.example.base.bean;

/**
 * EventBus event of the area picker: type is "province", "city", "area" or "done", parentId the
 * id of the level picked, address its name.
 */
public class AreaMessageEvent {
    private String type;
    private int parentId;
    private String address;

    public AreaMessageEvent(String type, int parentId, String address) {
        this.type = type;
        this.parentId = parentId;
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    public String getAddress() {
        return address;
    }
}
