/*
 * Runnable that logs and then passes its profile id and callback to ProfileManager.access$17500
 * with operation code 2.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class ProfileDeleteTask
        implements Runnable
{

    ProfileDeleteTask(ProfileManager profileManager, String id, IPushRequestCallback requestCallback)
    {
        manager = profileManager;
        profileId = id;
        callback = requestCallback;
    }

    public final void run()
    {
        LogUtil.log("delete profileId");
        // Same call as the add task, which passes 1, and the delete-all task, which passes 3 with
        // an empty id.
        ProfileManager.access$17500(manager, profileId, callback, 2);
    }

    final IPushRequestCallback callback;
    final ProfileManager manager;
    final String profileId;
}
