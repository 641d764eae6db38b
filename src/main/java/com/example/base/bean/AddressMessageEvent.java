/*
 * The constructor sets all four fields, and there are no setters, so an event keeps its values
 * once posted.
 */
package com.example.base.bean;

/**
 * Like AreaMessageEvent, and also carries the region id of the final choice.
 */
public class AddressMessageEvent {
    private String type;
    private int parentId;
    private String address;
    private int regionId;

    /**
     * The arguments come in AreaMessageEvent's order (type, parentId, address), with regionId
     * last.
     */
    public AddressMessageEvent(String type, int parentId, String address, int regionId) {
        this.type = type;
        this.parentId = parentId;
        this.address = address;
        this.regionId = regionId;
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

    public int getRegionId() {
        return regionId;
    }
}
