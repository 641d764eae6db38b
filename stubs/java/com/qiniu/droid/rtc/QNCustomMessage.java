// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): a message sent to users in the room (id as given by the sender, content text).
package com.qiniu.droid.rtc;

public class QNCustomMessage {

    private final String id;
    private final String content;

    QNCustomMessage(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
