/*
 * Collects privilege values for one target action and serializes them as a set-privileges payload.
 * The action comes from the target's own JSON, and the privileges go out as an array of their
 * string values.
 */
package com.qiniu.droid.rtc.token.privilege;

import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.JsonUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionPrivileges {

    public final SignalType command = SignalType.SET_PRIVILEGES;

    private final PrivilegeAction target;
    /**
     * A HashSet, so repeated adds are ignored and the array order follows hash iteration, not
     * insertion order.
     */
    private final Set<IoUtils> privileges;

    public ActionPrivileges(PrivilegeAction target) {
        this.privileges = new HashSet<>();
        this.target = target;
    }

    public void addPrivilege(IoUtils privilege) {
        privileges.add(privilege);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "action", target.toJson());
        // When no privilege was added, the "privileges" key is left out entirely instead of being
        // sent as an empty array.
        if (!privileges.isEmpty()) {
            JSONArray array = new JSONArray();
            for (IoUtils privilege : privileges) {
                array.put(privilege.getValue());
            }
            JsonUtils.put(json, "privileges", array);
        }
        return json;
    }
}
