/*
 * Runnable that logs and then calls ProfileManager.access$17500 with operation code 3 and its
 * callback.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class ProfileDeleteAllTask
        implements Runnable
{

    ProfileDeleteAllTask(ProfileManager profileManager, IPushRequestCallback requestCallback)
    {
        manager = profileManager;
        callback = requestCallback;
    }

    public final void run()
    {
        LogUtil.log("delete all profileIds");
        // An empty string takes the place of a profile id; the add and single-delete tasks pass
        // codes 1 and 2 with a real id.
        ProfileManager.access$17500(manager, "", callback, 3);
    }

    final IPushRequestCallback callback;
    final ProfileManager manager;
}
