/*
 * Receives WebSocketChannel's connection, error, close and message events on its handler thread.
 */
package com.qiniu.droid.rtc.room;

public interface WebSocketChannelEvents {
    void onConnected(String ip);

    void onError(String err);

    void onClose(int code, String reason);

    void onMessage(String msg);
}
