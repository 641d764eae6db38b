/*
 * Holds two int flags and a message through plain getters and setters. Nothing is checked, so the
 * ints read zero and the message null until set.
 */
package com.example.calendarc.bean;

public class VideoIfHaveBean {

    private int interactionState;
    private int showVideo;
    private String msg;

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
}
