/*
 * Holds a list of countries, each with a name and a dialling prefix.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the countries and their phone prefixes.

import java.util.List;

public class InternationnalCodeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String country;
        /**
         * Held as an int, so a missing prefix reads as 0, and any leading zeros or "+" sign are
         * not kept.
         */
        private int code;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
