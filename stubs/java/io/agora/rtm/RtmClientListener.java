// Stand-in for Agora RTM (io.agora.rtm:rtm-sdk, not served): connection events of an RtmClient
// (states of RtmClient.CONNECTION_STATE_*).
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);
}
