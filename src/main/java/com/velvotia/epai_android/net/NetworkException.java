package com.velvotia.epai_android.net;

/**
 * A request of HttpManagerHelper that got no answer (and had none cached).
 */
public class NetworkException extends Exception {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
