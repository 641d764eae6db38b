/*
 * Shares content through the Umeng social SDK to a platform picked by a type code: 1 WeChat, 2
 * WeChat Moments, 3 Sina Weibo, 4 QQ. Callers set the title, description, link and type through a
 * setParam or setBitmapParam overload, which stores them in fields and starts the share at once.
 * The private start methods read those fields, so each overload assigns them first. Web shares
 * wrap the link in a UMWeb with a thumbnail built from a URL, a resource id or a Bitmap, while
 * setParam(Bitmap, int) shares the bitmap alone. Every callback is logged and forwarded to the
 * ShareInterface, if one was given.
 */
package com.velvotia.epai_android.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.base.utils.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * Activity that hosts the share UI and is used to create the image objects.
     */
    private Activity mContext;
    private String title;
    private String desc;
    private String urlShare;
    private String imgUrl;
    /**
     * Platform code read by the switch in each start method; values other than 1 to 4 leave the
     * platform null.
     */
    private int type;
    /**
     * Optional receiver of the four share callbacks; each callback checks it for null.
     */
    private ShareInterface shareInterface;

    public ShareUtils(Activity context, ShareInterface shareInterface) {
        mContext = context;
        this.shareInterface = shareInterface;
    }

    /**
     * imgUrl here is not stored in the field; it is turned straight into the thumbnail.
     */
    public void setParam(String title, String desc,String urlShare,String imgUrl,int type) {
        this.title = title;
        this.desc = desc;
        this.urlShare = urlShare;
        this.type = type;
        // The string form builds the image from a network URL, and the int overload below builds
        // it from a local resource id; both become the link thumbnail.
        UMImage imagelocal = new UMImage(mContext, imgUrl);//网络图片
        startShare(imagelocal);
    }
    public void setParam(String title, String desc,String urlShare,int imgUrl,int type) {
        this.title = title;
        this.desc = desc;
        this.urlShare = urlShare;
        this.type = type;
        UMImage imagelocal = new UMImage(mContext, imgUrl);//本地图片
        startShare(imagelocal);
    }

    /**
     * Takes a Bitmap for the thumbnail; the link, title and description are still used.
     */
    public void setBitmapParam(String title, String desc,String urlShare,Bitmap bitmap,int type) {
        this.title = title;
        this.desc = desc;
        this.urlShare = urlShare;
        this.imgUrl = imgUrl;
        this.type = type;
        startBitmapShare(bitmap);
    }


    /**
     * Image-only share: title, description and link are not read and keep any values from an
     * earlier call.
     */
    public void setParam(Bitmap bitmap,int type) {
        this.type = type;
        startShare(bitmap);
    }

    private void startShare(Bitmap bitmap) {
        //分享图片内容
        UMImage image = new UMImage(mContext, bitmap);
        SHARE_MEDIA share_media = null;
        // For example, type 2 selects SHARE_MEDIA.WEIXIN_CIRCLE; the same switch is repeated in
        // each start method.
        switch (this.type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                share_media = SHARE_MEDIA.SINA;
                break;
            case 4:
                share_media = SHARE_MEDIA.QQ;
                break;
        }
        // Results reach the caller only through the listener callbacks below.
        new ShareAction(mContext)
                .setPlatform(share_media)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // Each callback logs its stage under the share tag before forwarding it.
                        Logger.e("share", "onStart");
                        if (shareInterface != null) {
                            shareInterface.onStart(share_media);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.e("share", "onResult");
                        if (shareInterface != null) {
                            shareInterface.onResult(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.e("share", "onError");
                        if (shareInterface != null) {
                            // The throwable from the SDK is passed on unchanged.
                            shareInterface.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.e("share", "onCancel");
                        if (shareInterface != null) {
                            shareInterface.onCancel(share_media);
                        }
                    }
                }).share();
    }

    private void startShare(UMImage image) {

        // urlShare, title and desc come from the fields set by the calling setParam overload.
        UMWeb web = new UMWeb(urlShare);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        SHARE_MEDIA share_media = null;
        switch (this.type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                share_media = SHARE_MEDIA.SINA;
                break;
            case 4:
                share_media = SHARE_MEDIA.QQ;
                break;
        }
        new ShareAction(mContext)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.e("share", "onStart");
                        if (shareInterface != null) {
                            shareInterface.onStart(share_media);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.e("share", "onResult");
                        if (shareInterface != null) {
                            shareInterface.onResult(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.e("share", "onError");
                        if (shareInterface != null) {
                            shareInterface.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.e("share", "onCancel");
                        if (shareInterface != null) {
                            shareInterface.onCancel(share_media);
                        }
                    }
                }).share();
    }
    private void startBitmapShare(Bitmap image) {
        // Same as the UMImage path, except the thumbnail is built here from the Bitmap.
        UMImage image1 = new UMImage(mContext,image);
        UMWeb web = new UMWeb(urlShare);
        web.setTitle(title);//标题
        web.setThumb(image1);  //缩略图
        web.setDescription(desc);//描述
        SHARE_MEDIA share_media = null;
        switch (this.type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                share_media = SHARE_MEDIA.SINA;
                break;
            case 4:
                share_media = SHARE_MEDIA.QQ;
                break;
        }
        new ShareAction(mContext)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.e("share", "onStart");
                        if (shareInterface != null) {
                            shareInterface.onStart(share_media);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.e("share", "onResult");
                        if (shareInterface != null) {
                            shareInterface.onResult(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.e("share", "onError");
                        if (shareInterface != null) {
                            shareInterface.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.e("share", "onCancel");
                        if (shareInterface != null) {
                            shareInterface.onCancel(share_media);
                        }
                    }
                }).share();
    }
}
