/*
 * Holder of public fields; the three ids are strings, type an int.
 */
package com.example.base.bean;

public class SearchResultEventBean {
    public int type;
    public String aucrId;
    public String sessionId;
    public String itemId;
    public boolean isFavo;//是否收藏,收藏状态
}
