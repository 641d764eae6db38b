// Stand-in for U-Share (com.umeng.umsdk:share-core, not served; sharing cannot run here): share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}
