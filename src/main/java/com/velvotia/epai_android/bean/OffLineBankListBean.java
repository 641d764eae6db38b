/*
 * Holds a status, a message and a list of bank entries; only the entry type is Parcelable, and it
 * writes and reads a single string, the bank name.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the banks an offline transfer may come from; a bank is
// Parcelable because the list is handed to the bank search page in an Intent.

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OffLineBankListBean {
    private String status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String bankName;

        public DataBean() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them. With one field that order is
         * just bankName, but any added field must be written and read in matching order, or every
         * later read shifts.
         */
        protected DataBean(Parcel in) {
            bankName = in.readString();
        }

        /**
         * Lets Android rebuild entries from a Parcel; newArray only allocates an array of nulls of
         * the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankName);
        }
    }
}
