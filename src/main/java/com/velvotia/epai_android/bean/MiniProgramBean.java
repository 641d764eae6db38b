/*
 * Holds a mini-program entry: a status string, a message string and one Data object. Data carries
 * the entry's id, logo, name, a QR-code count, a URL and a list of QrList entries. Data and QrList
 * are both non-static inner classes of this bean, so they exist only together with an outer
 * MiniProgramBean. All members are plain getters and setters.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class MiniProgramBean {

    private String status;
    private Data data;
    private String message;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so it must be created as outer.new Data(). Each instance
     * keeps a reference to its enclosing MiniProgramBean.
     */
    public class Data {

        private int miniProgramEnterId;
        private String enterLogo;
        private String enterName;
        /**
         * qrCodeCount is set separately and is not derived from qrList.size(). For example, a
         * count of 5 with 2 list entries is kept as given.
         */
        private int qrCodeCount;
        private String miniProgramUrl;
        private List<QrList> qrList;

        public void setQrList(List<QrList> qrList) {
            this.qrList = qrList;
        }

        /**
         * Returns the stored list or null. The list is not copied, so changes made through it
         * affect this Data.
         */
        public List<QrList> getQrList() {
            return qrList;
        }

        public void setMiniProgramEnterId(int miniProgramEnterId) {
            this.miniProgramEnterId = miniProgramEnterId;
        }

        public int getMiniProgramEnterId() {
            return miniProgramEnterId;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setQrCodeCount(int qrCodeCount) {
            this.qrCodeCount = qrCodeCount;
        }

        public int getQrCodeCount() {
            return qrCodeCount;
        }

        public void setMiniProgramUrl(String miniProgramUrl) {
            this.miniProgramUrl = miniProgramUrl;
        }

        public String getMiniProgramUrl() {
            return miniProgramUrl;
        }
    }

    /**
     * QrList is declared at the same level as Data, not inside it. Data still holds a
     * List<QrList>. Being a non-static inner class, each QrList is created as outer.new QrList()
     * and belongs to the MiniProgramBean it was created from.
     */
    public class QrList {

        private String qrcodeName;
        private String qrcodeUrl;
        /**
         * The underscore suffixes are part of the field and accessor names as written. The getters
         * and setters keep them, e.g. getQrcodeUrl_S.
         */
        private String qrcodeUrl_S;
        private String qrcodeUrl_L;

        public void setQrcodeName(String qrcodeName) {
            this.qrcodeName = qrcodeName;
        }

        public String getQrcodeName() {
            return qrcodeName;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl_S(String qrcodeUrl_S) {
            this.qrcodeUrl_S = qrcodeUrl_S;
        }

        public String getQrcodeUrl_S() {
            return qrcodeUrl_S;
        }

        public void setQrcodeUrl_L(String qrcodeUrl_L) {
            this.qrcodeUrl_L = qrcodeUrl_L;
        }

        public String getQrcodeUrl_L() {
            return qrcodeUrl_L;
        }
    }
}
