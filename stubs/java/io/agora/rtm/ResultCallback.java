// Stand-in for Agora RTM (io.agora.rtm:rtm-sdk, not served): result of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
