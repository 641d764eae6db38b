/*
 * The member profile and the order about to be placed both hold a CbAddressBean field, so both use
 * this one address shape. The location is kept as four separate parts (province, city, region and
 * the street part) rather than as one line.
 */
package com.velrifen.cangbao.bean;

/**
 * A delivery address of the mall member; default_app "1" marks the default one.
 */
public class CbAddressBean {
    /**
     * The id is a string, so compare it with equals, not with ==.
     */
    private String add_id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * The default flag is a string, not a boolean. The test "1".equals(default_app) also handles
     * null.
     */
    private String default_app;

    public String getAdd_id() {
        return add_id;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDefault_app() {
        return default_app;
    }

    public void setDefault_app(String default_app) {
        this.default_app = default_app;
    }
}
