/*
 * Holds an interactionState int, a showVideo int and a msg String behind plain accessors; it does
 * not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.velvotia.epai_android.bean;

public class VideoIfHaveBean {
    private int interactionState;

    public int getInteractionState() {
        return interactionState;
    }

    public void setInteractionState(int interactionState) {
        this.interactionState = interactionState;
    }

    public int getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(int showVideo) {
        this.showVideo = showVideo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private int showVideo;

    private String msg;
}
