// Replacement for CC (not served): a component call (component, action, call id, params) in
// parcelable form, to travel in an Intent.
package com.billy.cc.core.component.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.billy.cc.core.component.CC;

import java.util.HashMap;
import java.util.Map;

public class RemoteCC implements Parcelable {
    private final String actionName;
    private final String callId;
    private final Map<String, Object> params;

    public RemoteCC(CC cc) {
        actionName = cc.getActionName();
        callId = cc.getCallId();
        params = cc.getParams();
    }

    private RemoteCC(Parcel in) {
        actionName = in.readString();
        callId = in.readString();
        params = new HashMap<>();
        in.readMap(params, getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionName);
        dest.writeString(callId);
        dest.writeMap(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemoteCC> CREATOR = new Creator<RemoteCC>() {
        @Override
        public RemoteCC createFromParcel(Parcel in) {
            return new RemoteCC(in);
        }

        @Override
        public RemoteCC[] newArray(int size) {
            return new RemoteCC[size];
        }
    };
}
