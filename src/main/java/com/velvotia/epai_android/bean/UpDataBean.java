/*
 * Maps the update-check reply onto a status string and a data object. The nested Data class models
 * one version record with its names, size, notes and download address, all kept as strings.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the newest app version: data.data holds the version names, size, notes and download address.

public class UpDataBean {
    private String status;
    /**
     * The fully qualified name points at the top-level type Data of this package, not at the
     * nested UpDataBean.Data declared below.
     */
    private com.velvotia.epai_android.bean.Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public com.velvotia.epai_android.bean.Data getData() {
        return data;
    }

    public void setData(com.velvotia.epai_android.bean.Data data) {
        this.data = data;
    }

    /**
     * Every field is a String, size included, so any numeric comparison or arithmetic on it needs
     * parsing by the caller. Unset fields read as null.
     */
    public static class Data {
        private String version_name;
        private String old_version_name;
        private String size;
        private String update_info;
        private String address;

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getOld_version_name() {
            return old_version_name;
        }

        public void setOld_version_name(String old_version_name) {
            this.old_version_name = old_version_name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getUpdate_info() {
            return update_info;
        }

        public void setUpdate_info(String update_info) {
            this.update_info = update_info;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
