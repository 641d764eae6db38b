/*
 * Holds a notice reply: a status and a message as text, and one notice body reached through
 * getData.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the notice shown at the top of the home page; a notice is handed to NoticeActivity in a Bundle.

import java.io.Serializable;

public class HomeNoticeBean {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this inner class is Serializable; the outer reply is not, so the notice body is the
     * part that can be passed on in serialized form. All four fields are Strings, which serialize
     * too. No serialVersionUID is declared, so adding, removing or retyping a field changes the
     * computed one, and an object written before that change no longer reads back.
     */
    public static class DataBean implements Serializable {
        private String newsTitle;
        private String newsBrief;
        private String newsContent;
        private String newsPublishTime;

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsBrief() {
            return newsBrief;
        }

        public void setNewsBrief(String newsBrief) {
            this.newsBrief = newsBrief;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }
    }
}
