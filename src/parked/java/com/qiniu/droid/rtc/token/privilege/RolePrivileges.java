/*
 * Reads privilege names from a JSON object and maps them to a client role. The names may be under
 * "privileges" or "Privileges".
 */
package com.qiniu.droid.rtc.token.privilege;

import com.qiniu.droid.rtc.QNClientRole;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RolePrivileges {

    private final Set<IoUtils> privileges;

    public RolePrivileges(JSONObject info) {
        this.privileges = new HashSet<>();
        if (info != null) {
            JSONArray privilegeArray = null;
            // The lowercase key wins when both keys exist. A key whose value is not an array gives
            // null, so no privileges are added.
            if (info.has("privileges")) {
                privilegeArray = info.optJSONArray("privileges");
            } else if (info.has("Privileges")) {
                privilegeArray = info.optJSONArray("Privileges");
            }
            if (privilegeArray != null) {
                for (int i = 0; i < privilegeArray.length(); i++) {
                    // Null entries fall back to null and match nothing. Unknown names are ignored
                    // as well.
                    String name = privilegeArray.optString(i, null);
                    if (IoUtils.PUBLISH.getValue().equals(name)) {
                        privileges.add(IoUtils.PUBLISH);
                    } else if (IoUtils.SUBSCRIBE.getValue().equals(name)) {
                        privileges.add(IoUtils.SUBSCRIBE);
                    }
                }
            }
        }
    }

    public QNClientRole getRole() {
        // BROADCASTER needs both PUBLISH and SUBSCRIBE. Either one alone, none, or null input all
        // give AUDIENCE.
        if (privileges.contains(IoUtils.PUBLISH) && privileges.contains(IoUtils.SUBSCRIBE)) {
            return QNClientRole.BROADCASTER;
        } else {
            return QNClientRole.AUDIENCE;
        }
    }
}
