/*
 * Carries three strings, token, roomName and userId, each set and read through plain accessors
 * with no checks, so any of them may be null until set.
 */
package com.velvotia.epai_android.bean;

public class RoomBean {

    private String token;
    private String roomName;
    private String userId;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }


}
