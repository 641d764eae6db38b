/*
 * Holds the service-contact reply: a status string and a DataBean with the contact's number, role
 * name and sales QR-code value. All of them are strings that stay null when absent.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the member's service contact.

public class CustomBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text, so leading zeros and signs in the number are preserved.
         */
        private String privacy_number;
        private String role_name;
        /**
         * Stored as the text received; this class does not turn it into an image.
         */
        private String salesQrcode;

        public String getPrivacy_number() {
            return privacy_number;
        }

        public void setPrivacy_number(String privacy_number) {
            this.privacy_number = privacy_number;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getSalesQrcode() {
            return salesQrcode;
        }

        public void setSalesQrcode(String salesQrcode) {
            this.salesQrcode = salesQrcode;
        }
    }
}
