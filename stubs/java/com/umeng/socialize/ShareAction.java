// Stand-in for U-Share (com.umeng.umsdk:share-core, not served): no share client is installed here, so
// share() reports onError "not installed" to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Unlike U-Share, nothing opens and onStart never fires; only onError reaches the callback,
     * and only if one is set.
     */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new IllegalStateException(platform + " not installed, " + media + " not shared"));
        }
    }
}
