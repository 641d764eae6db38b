/*
 * Carries one chat message as plain mutable state: user name, content and icon, two flags held as
 * strings, a content id, two int codes, and a product title, image and two prices. Nothing is
 * computed; each getter returns exactly what the constructor or last setter stored, so an unset
 * field reads as null, or 0 for the int fields.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one chat message of a lecture live room (messageState 1 = notice or host, 3 = a pushed product), as sent on the chat channel.

public class RtmMessageBeen {
    private String user_name;
    private String user_content;
    private String user_icon;
    /**
     * able_comment and is_refresh are strings rather than booleans, so callers must compare their
     * text to decide.
     */
    private String able_comment;
    private String is_refresh;
    private String contentId;
    /**
     * Neither constructor sets this, so it stays 0 until setMessageState is called; a message
     * built through the six-argument constructor is still state 0.
     */
    private int messageState;
    /**
     * Also defaults to 0 and is never set by a constructor, only through setLiveChatId.
     */
    private int liveChatId;
    private String title;
    private String image;
    /**
     * Both prices are kept as text, so any formatting passes through unchanged and no arithmetic
     * happens here.
     */
    private String sellPrice;
    private String discountPrice;

    /**
     * Leaves every field at its default; callers fill it through the setters.
     */
    public RtmMessageBeen() {
    }

    /**
     * Sets only the six user and content fields; messageState, liveChatId, title, image, sellPrice
     * and discountPrice keep their defaults.
     */
    public RtmMessageBeen(String user_name, String user_content, String user_icon, String able_comment, String is_refresh, String contentId) {
        this.user_name = user_name;
        this.user_content = user_content;
        this.user_icon = user_icon;
        this.able_comment = able_comment;
        this.is_refresh = is_refresh;
        this.contentId = contentId;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_content() {
        return user_content;
    }

    public void setUser_content(String user_content) {
        this.user_content = user_content;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getAble_comment() {
        return able_comment;
    }

    public void setAble_comment(String able_comment) {
        this.able_comment = able_comment;
    }

    public String getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(String is_refresh) {
        this.is_refresh = is_refresh;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getMessageState() {
        return messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public int getLiveChatId() {
        return liveChatId;
    }

    public void setLiveChatId(int liveChatId) {
        this.liveChatId = liveChatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
