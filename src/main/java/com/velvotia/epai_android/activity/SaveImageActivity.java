/*
 * Shows a shareable card for an item or live session: a cover image, a QR code and text labels
 * filled from the launching Intent's extras, laid out as either an item card or a live card. On
 * the first click of any handled button, the card container rlSave is snapshotted into a Bitmap.
 * Every later share or save reuses that one snapshot. Saving first shows an explanatory dialog,
 * then asks for storage permission, then writes a JPEG on a worker thread and fires a tracking
 * request. onActivityResult forwards results to the share SDK so share callbacks arrive.
 */
package com.velvotia.epai_android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.Url;
import com.example.base.dialog.BaseDialog;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageActivity extends AppCompatActivity {
    @BindView(R.id.share_weixin)
    LinearLayout shareWeixin;
    @BindView(R.id.share_friend)
    LinearLayout shareFriend;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_weibo)
    LinearLayout shareWeibo;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.ll_share_area)
    LinearLayout llShareArea;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.save_img)
    LinearLayout saveImg;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    /**
     * Created on the first button click and kept for the rest of the activity's life.
     */
    private ShareUtils shareUtils;
    /**
     * Snapshot of rlSave, taken on the first click of any handled view (even cancel) and never
     * refreshed. Later changes to the card are not in it.
     */
    private Bitmap bitmap = null;
    
    
    /**
     * 封面
     */
    private String imgUrl;
    /**
     * 二维码
     */
    private String codeUrl;
    @BindView(R.id.lot)
    TextView tvLot;
    private String lot;
    private String name;
    @BindView(R.id.price)
    TextView tvPrice;
    private String priceDesc;
    private String itemId;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_companyAndSessonName)
    TextView tvCompanyAndSessonName;
    private String companyAndSessionName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String time;
    private String aucrLogo;
    private String auctionName;
    @BindView(R.id.tv_auctionName)
    TextView tvAuctionName;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.ll_copylink)
    LinearLayout copyLink;
    private String copyUrl;
    private String liveStatus;
    private String aucrId;
    private int liveType;
    @BindView(R.id.reportLl)
    LinearLayout reportLl;
    private boolean showReport;
    private int subjectType;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.llLiveInfo)
    LinearLayout llLiveInfo;
    /**
     * Holds the storage-explanation dialog so that both its cancel button and the agree listener
     * in onViewClicked can dismiss it. It is set only once permissionDialog has run.
     */
    Dialog twoButtonDialog;
    /**
     * Built in onCreate with this activity, and used only by the save flow to request
     * WRITE_EXTERNAL_STORAGE.
     */
    RxPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these lines run
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉界面头部title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode().setDuration(200));
        getWindow().setReenterTransition(new Explode().setDuration(200));
        getWindow().setExitTransition(new Explode().setDuration(200));
        setContentView(R.layout.activity_save_image);
        // Must follow setContentView: binding looks the annotated views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        permissions = new RxPermissions(this);
        imgUrl = intent.getStringExtra("imgUrl");
        // Runs straight after imgUrl is read so that setData loads the rewritten address.
        dealImgUrl();
        
        codeUrl = intent.getStringExtra("codeUrl");
        lot = intent.getStringExtra("lot");
        name = intent.getStringExtra("name");
        priceDesc = intent.getStringExtra("priceDesc");
        itemId = intent.getStringExtra("itemId");
        companyAndSessionName = intent.getStringExtra("companyAndSessionName");
        time = intent.getStringExtra("time");
        aucrLogo = intent.getStringExtra("aucrLogo");
        auctionName = intent.getStringExtra("auctionName");
        copyUrl = intent.getStringExtra("copyUrl");
        liveStatus = intent.getStringExtra("liveStatus");
        aucrId = intent.getStringExtra("aucrId");
        // Missing int extras default to 0, which matches none of the liveType cases 3, 4 or 9 in
        // setData.
        liveType = intent.getIntExtra("liveType", 0);
        subjectType = intent.getIntExtra("subjectType", 0);
        showReport = intent.getBooleanExtra("showReport", false);
        // The report button is hidden unless the caller passes showReport as true.
        if (showReport) {
            reportLl.setVisibility(View.VISIBLE);
        } else {
            reportLl.setVisibility(View.GONE);
        }
        setData();
        
    }
    
    /**
     * 小图地址替换为中图地址
     */
    private void dealImgUrl() {
        // String.replace rewrites every occurrence, so "a/12s.jpg" becomes "a/12m.jpg". A null or
        // empty imgUrl is left unchanged.
        if (!TextUtils.isEmpty(imgUrl)
                && imgUrl.contains("s.jpg")) {
            imgUrl = imgUrl.replace("s.jpg", "m.jpg");
        }
    }
    
    private void setData() {
        // Without a cover URL the method stops here: no image, QR code or text is set, and the
        // views keep their layout defaults.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        GlideUtils.loadImage(this, imgUrl, iv);
        GlideUtils.loadImage(this, codeUrl, codeIv);
        // A logo, or liveType 3, 4 or 9, selects the live layout, in which the name goes in tvLot
        // and tvPrice shows the time in grey. Otherwise the item layout shows "Lot <lot> <name>"
        // with the lot part in grey, plus the price, session name and time.
        if (!TextUtils.isEmpty(aucrLogo)
                || liveType == 3
                || liveType == 4 || liveType == 9) {
            tvLot.setText(name);
            tvPrice.setText("时间：" + time);
            tvPrice.setTextColor(getResources().getColor(R.color.black_99));
            llInfo.setVisibility(View.GONE);
            llLiveInfo.setVisibility(View.VISIBLE);
        } else {
            tvLot.setText(Html.fromHtml("<font color =#666666>Lot " + lot + "</font> " + name));
            tvPrice.setText(priceDesc);
            tvCompanyAndSessonName.setText(companyAndSessionName);
            tvTime.setText(time);
        }
        // Picks the organiser logo and name. For liveType 3 or 4, subjectType 1 uses the passed
        // logo and name, and any other subjectType uses a fixed bundled logo and name per type.
        // liveType 9 hides both. Any other type shows a circular logo only when aucrLogo is
        // non-empty.
        if (liveType == 3) {
            llLiveInfo.setVisibility(View.VISIBLE);
            if (subjectType == 1) {
                GlideUtils.loadImage(this, aucrLogo, imgLogo);
                tvAuctionName.setText(auctionName);
            } else {
                imgLogo.setImageDrawable(getResources().getDrawable(R.mipmap.cb_logo));
                tvAuctionName.setText("藏宝传家");
            }
        } else if (liveType == 4) {
            llLiveInfo.setVisibility(View.VISIBLE);
            if (subjectType == 1) {
                GlideUtils.loadImage(this, aucrLogo, imgLogo);
                tvAuctionName.setText(auctionName);
            } else {
                imgLogo.setImageDrawable(getResources().getDrawable(R.mipmap.gwc_logo));
                tvAuctionName.setText("北京古玩城");
            }
        } else if (liveType == 9) {
            // Example: liveType 9 with a non-empty aucrLogo takes this branch, so the logo is
            // hidden even though the earlier check chose the live layout.
            imgLogo.setVisibility(View.GONE);
            tvAuctionName.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(aucrLogo)) {
            GlideUtils.loadCircle(this, aucrLogo, imgLogo);
            tvAuctionName.setText(auctionName);
        }
       
        // Runs last, so it overrides the tvPrice text set above. "0" shows the time in grey, "1"
        // shows a live notice in red and "2" hides tvPrice. Any other value, or null, keeps the
        // earlier text.
        if ("0".equals(liveStatus)) {
            tvPrice.setText("时间：" + time);
            tvPrice.setTextColor(getResources().getColor(R.color.black_99));
        } else if ("1".equals(liveStatus)) {
            tvPrice.setText("正在直播中");
            tvPrice.setTextColor(getResources().getColor(R.color.red_title));
        } else if ("2".equals(liveStatus)) {
            tvPrice.setVisibility(View.GONE);
        }
    }
    
    /**
     * One handler serves all eight buttons. The shared helpers are prepared before the switch so
     * that each share and save case can use them.
     */
    @OnClick({R.id.share_weixin, R.id.share_friend, R.id.share_qq, R.id.share_weibo, R.id.cancle, R.id.save_img, R.id.reportLl, R.id.ll_copylink})
    public void onViewClicked(View view) {
        // A ShareUtils is made on the first click only, with a fresh ShareInterface, and is then
        // reused.
        if (shareUtils == null) {
            shareUtils = new ShareUtils(this, new ShareInterface());
        }
        // If the snapshot fails, bitmap stays null and a new snapshot is tried on the next click.
        if (bitmap == null) {
            bitmap = getBitMap(rlSave);
        }
        switch (view.getId()) {
            
            case R.id.share_weixin:
                // Each share button first checks through UMShareAPI that the target app is
                // installed, shows a toast and returns if it is not, and then passes the bitmap
                // with its own code: 1 and 2 for the two WeChat buttons, 4 for QQ and 3 for Weibo.
                if (!UMShareAPI.get(SaveImageActivity.this).isInstall(SaveImageActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(SaveImageActivity.this, "未安装微信");
                    return;
                }
                shareUtils.setParam(bitmap, 1);
                break;
            case R.id.share_friend:
                if (!UMShareAPI.get(SaveImageActivity.this).isInstall(SaveImageActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(SaveImageActivity.this, "未安装微信");
                    return;
                }
                shareUtils.setParam(bitmap, 2);
                break;
            case R.id.share_qq:
                if (!UMShareAPI.get(SaveImageActivity.this).isInstall(SaveImageActivity.this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showLongToast(SaveImageActivity.this, "未安装QQ");
                    return;
                }
                shareUtils.setParam(bitmap, 4);
                break;
            case R.id.share_weibo:
                if (!UMShareAPI.get(SaveImageActivity.this).isInstall(SaveImageActivity.this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showLongToast(SaveImageActivity.this, "未安装微博客户端");
                    return;
                }
                shareUtils.setParam(bitmap, 3);
                break;
            case R.id.cancle:
                // finishAfterTransition plays the Explode exit transition set in onCreate. On API
                // 21 and below, a plain finish is used instead.
                if (Build.VERSION.SDK_INT > 21) {
                    finishAfterTransition();
                    break;
                }
                finish();
                break;
            case R.id.save_img:
                // Saving is a three-step chain: an explanatory dialog, then the system permission
                // request when the user agrees, then the save on a worker thread once permission
                // is granted.
                permissionDialog("1保存图像的功能\n 此权限将用于保存的场景", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // requestEach emits one Permission result for the single permission asked.
                        // The subscription is asynchronous, so the dialog dismissal below runs
                        // before the result arrives.
                        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(final Permission permission)
                                            throws Exception {
                                        // When permission is granted, the tracking request and the
                                        // file write both start together, and neither waits for
                                        // the other.
                                        if (permission.granted) {
                                            buriedPoint();
                                            // The file write runs off the main thread.
                                            // saveImageToGallery posts its success toast back to
                                            // the main looper itself.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveImageToGallery(SaveImageActivity.this, bitmap);
                                                }
                                            }).start();
                                        } else {
                                            // On refusal, a notice dialog offers to open the app's
                                            // settings page, where the permission can be turned on
                                            // by hand.
                                            final BaseDialog dialog = new BaseDialog(SaveImageActivity.this, R.layout.dialog_up_permissonnotice);
                                            View viewDialog = dialog.getLayoutInstance();
                                            TextView tv = (TextView) viewDialog.findViewById(R.id.tv_desc);
                                            tv.setText("拒绝后，将无法下载保存图片");
                                            viewDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    UtilUtils.Companion.getAppDetailSettingIntent(SaveImageActivity.this);
                                                }
                                            });
                                            viewDialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                });
                        // Closes the explanatory dialog as soon as the permission request has been
                        // started.
                        twoButtonDialog.dismiss();
                    }
                });
                break;
            case R.id.reportLl:
                // Blank IDs are replaced with "" and "0" before the report dialog is built. The
                // replacements are stored in the fields, so later clicks such as copy-link see
                // them too.
                if (TextUtils.isEmpty(itemId)) {
                    itemId = "";
                }
                if (TextUtils.isEmpty(aucrId)) {
                    aucrId = "0";
                }
                // The activity closes once the report dialog reports success through onOk.
                DialogUtils.videoRreportDialog(this, "举报视频", "2", itemId, aucrId, new OnOkListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.ll_copylink:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // A non-empty copyUrl from the Intent wins. Otherwise the link is built as
                // Url.COPYLINK followed by itemId.
                if (TextUtils.isEmpty(copyUrl)) {
                    cm.setPrimaryClip(ClipData.newPlainText(null, Url.COPYLINK + itemId));
                } else {
                    cm.setPrimaryClip(ClipData.newPlainText(null, copyUrl));
                }
                ToastUtils.showShortToast(this, "复制成功");
                break;
        }
    }
    
    /**
     * The given text becomes the dialog body. The cancel button only dismisses the dialog, while
     * the agree button runs clickListener, which must dismiss twoButtonDialog itself.
     */
    private void permissionDialog(String permission, View.OnClickListener clickListener) {
        twoButtonDialog = DialogUtils.twoButtonDialog(this, "存储权限使用说明", permission, "取消", "同意", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoButtonDialog.dismiss();
            }
        }, clickListener);
    }
    
    /**
     * Renders the view through its drawing cache. When a bitmap comes back, it is copied with
     * createBitmap and the cache is then turned off, so the returned bitmap does not depend on the
     * cache. A null result is returned as it is.
     */
    private Bitmap getBitMap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bmp = view.getDrawingCache();
        if (bmp != null) {
            bmp = Bitmap.createBitmap(bmp);
            view.setDrawingCacheEnabled(false);
        }
        return bmp;
    }
    
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // A null bmp means no snapshot could be taken (see getBitMap): nothing is saved.
        if (bmp == null) {
            return;
        }
        // Called from a worker thread. The toast below is posted to the main thread, and this
        // thread's Looper is quit before looping so the thread can end.
        Looper.prepare();
        final Context toastContext = context;
        boolean saved = false;
        // The folder "epai" sits at the root of external storage. mkdir creates only that one
        // level, and its result is not checked.
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "epai");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds names the file, giving a name such as
        // 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // compress returns false when the picture could not be written, e.g. on a full storage.
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // saved turns true only when compress succeeded and both flush and close ran without
            // an exception.
            saved = written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (saved) {
            // The media-scanner broadcast makes the new file show up in gallery apps. It is sent
            // only after a successful write.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            // Only success gets a toast. A failure leaves just the printed stack trace.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(toastContext, "图片保存成功");
                }
            });
        }
        Looper.myLooper().quit();
        Looper.loop();
    }

    private void buriedPoint() {
        // Sends a fire-and-forget GET with the device's IMEI, the stored login UUID ("" if none)
        // and itemId as query parameters. Its result is not used.
        OkHttpUtils.get().
                url(Url.BURIEDPOINT + "&imei=" + AppInfoUtils.getImeiId(this) +
                        "&loginUUID=" + (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") +
                        "&itemid=" + itemId).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The response body is not read, so null is handed on to onResponse.
                        return null;
                    }
        
                    @Override
                    public void onError(Request request, Exception e) {
        
                    }
        
                    @Override
                    public void onResponse(Object response) {
        
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the share SDK so that share callbacks from the target apps are
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
   
}
