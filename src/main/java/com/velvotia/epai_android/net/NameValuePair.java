/*
 * An immutable name and value, used by HttpManagerHelper for both request parameters and headers;
 * either may be null.
 */
package com.velvotia.epai_android.net;

/**
 * One request parameter or header.
 */
public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
