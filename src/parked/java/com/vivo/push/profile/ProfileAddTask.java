/*
 * Runnable that, when run, logs and then passes its profile id and callback to
 * ProfileManager.access$17500 with operation code 1. The sibling delete tasks pass codes 2 and 3.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class ProfileAddTask
        implements Runnable
{

    ProfileAddTask(ProfileManager profileManager, String id, IPushRequestCallback requestCallback)
    {
        manager = profileManager;
        profileId = id;
        callback = requestCallback;
    }

    public final void run()
    {
        LogUtil.log("add profileId");
        ProfileManager.access$17500(manager, profileId, callback, 1);
    }

    final IPushRequestCallback callback;
    final ProfileManager manager;
    final String profileId;
}
