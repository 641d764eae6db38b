/*
 * Holds one boolean flag, false until setIsclick stores a value.
 */
package com.example.base.bean;

public class OrderClickBean {
    private boolean isclick;

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }
}
