/*
 * Contract for a signalling connection that both pushes one-way messages and runs request/response
 * exchanges, lets listeners subscribe by signal type, and can be pointed at a hostname with IPs
 * and released.
 */
package com.qiniu.droid.rtc.signal;

import java.util.Set;

import org.json.JSONObject;

/***
 * 信令通道协议
 */
public interface SignalChannel {
    boolean isConnected();

    void send(SignalType signalType, JSONObject payload);

    void request(SignalType signalType, JSONObject payload, ResponseHandler callback);

    void addListener(Set<SignalType> message, ConnectionState listener);

    void removeListener(ConnectionState listener);

    void setAutoReconnect(boolean enable);

    void setHosts(String hostname, String[] ips);

    void release();
}
