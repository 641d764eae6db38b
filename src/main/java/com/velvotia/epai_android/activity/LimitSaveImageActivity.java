/*
 * Shows a shareable card for an item or session, built from Intent extras, and lets the user save
 * it as a JPEG, share it through the Umeng share SDK, copy a link, or close. onCreate reads the
 * extras and rewrites the image URL, then setData fills the bound views; GlideUtils loads the
 * three images. The first click on any bound control snapshots rlSave into bitmap, and later saves
 * and shares reuse that snapshot. Saving first shows a consent dialog, then requests storage
 * permission through RxPermissions, then writes the file on a new thread. Share results come back
 * through onActivityResult.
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
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.Url;
import com.example.base.dialog.BaseDialog;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LimitSaveImageActivity extends AppCompatActivity {

    @BindView(R.id.save_img)
    LinearLayout saveImg;
    @BindView(R.id.share_weixin)
    LinearLayout shareWeixin;
    @BindView(R.id.ll_copylink)
    LinearLayout ll_copylink;
    @BindView(R.id.share_qq)
    LinearLayout share_qq;
    @BindView(R.id.share_weibo)
    LinearLayout share_weibo;
    @BindView(R.id.share_friend)
    LinearLayout shareFriend;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.iv_close)
    ImageView close;
    @BindView(R.id.ll_share_area)
    LinearLayout llShareArea;
    @BindView(com.example.base.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_gao)
    ImageView ivGao;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Values from Intent extras, read in onCreate. getStringExtra gives null for a missing key,
     * and imgUrl and codeUrl must be present because dealImgUrl and setData call methods on them.
     */
    private String imgUrl, curprice, time, codeUrl, comAbbre, sessionName, lotNo, curCode, itemStartTime, temInitiialPrice;
    /**
     * A value of -3 selects the start-time and initial-price layout in setData, and 1 also shows
     * iv_selling. Any other value, including 0 when the extra is absent, uses the end-time and
     * current-price layout.
     */
    private int sessionStatus;
    @BindView(R.id.iv_selling)
    ImageView iv_selling;
    @BindView(R.id.tv_curprice)
    TextView tv_curprice;
    /**
     * Created on the first click rather than in onCreate, then reused.
     */
    private ShareUtils shareUtils;
    /**
     * Snapshot of rlSave, taken by the first click that finds it null. It stays cached, so later
     * saves and shares reuse the same image even if the views change.
     */
    private Bitmap bitmap = null;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    /**
     * Holds the consent dialog from permissionDialog so that both of its button listeners can
     * dismiss it. Each save click replaces it.
     */
    private Dialog twoButtonDialog;
    /**
     * Created in onCreate, during activity setup, before any permission request is made.
     */
    RxPermissions permissions;
    /**
     * Both default to 0 when absent. The copy-link branch picks its query parameter by checking
     * which one is 0.
     */
    private int itemId, sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws. The
        // Explode transitions below only take effect with FEATURE_CONTENT_TRANSITIONS requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode().setDuration(200));
        getWindow().setReenterTransition(new Explode().setDuration(200));
        getWindow().setExitTransition(new Explode().setDuration(200));
        setContentView(R.layout.activity_limitsaveimage);
        // Binding runs after setContentView so the annotated views already exist;
        // LimitSaveImageActivity_ViewBinding performs the lookups.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        permissions = new RxPermissions(this);
        imgUrl = intent.getStringExtra("imgUrl");
        curprice = intent.getStringExtra("curprice");
        curCode= intent.getStringExtra("curCode");
        time = intent.getStringExtra("time");
        itemStartTime = intent.getStringExtra("itemStartTime");
        sessionStatus = intent.getIntExtra("sessionStatus", 0);
        itemId = intent.getIntExtra("itemId", 0);
        temInitiialPrice = intent.getStringExtra("temInitiialPrice");
        sessionId = intent.getIntExtra("sessionId", 0);
        // Must run after imgUrl is read. setData runs later, once codeUrl and the other extras are
        // in place.
        dealImgUrl();
        codeUrl = intent.getStringExtra("codeUrl");
        comAbbre = intent.getStringExtra("comAbbre");
        sessionName = intent.getStringExtra("sessionName");
        lotNo = intent.getStringExtra("lotNo");
        // Example: lotNo "12" and sessionName "Spring" give "Lot 12 Spring". An empty or null
        // lotNo leaves the name unchanged.
        if (!TextUtils.isEmpty(lotNo)) {
            sessionName = "Lot " + lotNo + " " + sessionName;
        }
        // Runs last because it formats every extra read above.
        setData();

    }

    /**
     * Swaps the size tag in the image name so the m variant is loaded, e.g. ".../a_s.jpg" becomes
     * ".../a_m.jpg". replace changes every occurrence, and a URL without "s.jpg" is left as it is.
     */
    private void dealImgUrl() {
        if (imgUrl.contains("s.jpg")) {
            imgUrl = imgUrl.replace("s.jpg", "m.jpg");
        }

    }


    /**
     * Loads the three images and fills the title, time and price texts according to sessionStatus.
     * A null comAbbre or sessionName appears as the text "null" in the title.
     */
    private void setData() {
        if (codeUrl.startsWith("http://")) {
            codeUrl = codeUrl.replace("http://", "https://");
        }
        GlideUtils.loadImage(this, imgUrl, iv);
        // The same image goes into both iv and ivGao, through two different GlideUtils loaders.
        GlideUtils.loadImageGao(this, imgUrl, ivGao);
        GlideUtils.loadImage(this, codeUrl, codeIv);
        // The title shows comAbbre in bold, then a grey separator, then sessionName.
        tvTitle.setText(Html.fromHtml("<strong>" + comAbbre + "</strong>" + "<font color='#999999'>" + " | " + "</font>" + "<font color='#333333'>" + sessionName + "</font>"));
        // Status -3 shows itemStartTime and temInitiialPrice, with curCode before the amount in
        // red. The price row appears only when curprice is non-null, even though it displays
        // temInitiialPrice.
        if (sessionStatus == -3) {
            tvTime.setText("开始时间: " + itemStartTime);
            if (curprice != null) {
                tv_curprice.setVisibility(View.VISIBLE);
                tv_curprice.setText(curprice);
                tv_curprice.setText(Html.fromHtml("起拍价" + " " + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<font color='#C8161E'>" + "<big><big>" + temInitiialPrice + "</big><big>" + "</font>"));
            }
        } else {
            tvTime.setText("结束时间: " + time);
            if (curprice != null) {
                tv_curprice.setVisibility(View.VISIBLE);
                tv_curprice.setText(curprice);
                // A curprice of "-1" is shown as fixed text in place of a number. Any other value
                // is shown as given.
                if ("-1".equals(curprice)) {
                    tv_curprice.setText(Html.fromHtml("当前价" + " " + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<font color='#C8161E'>" + "<big><big>" + "无底价" + "</big><big>" + "</font>"));
                } else
                    tv_curprice.setText(Html.fromHtml("当前价" + " " + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<font color='#C8161E'>" + "<big><big>" + curprice + "</big><big>" + "</font>"));
            }

        }
        // This check is separate from the one above, so status 1 also goes through the end-time
        // branch.
        if (sessionStatus == 1) {
            iv_selling.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Handles all eight bound controls. Before the switch it makes sure shareUtils and the rlSave
     * snapshot exist, so even close and copy-link clicks take a snapshot. If getBitMap returns
     * null, the next click tries again.
     */
    @OnClick({R.id.save_img, R.id.share_weixin, R.id.share_friend, R.id.cancle, R.id.iv_close, R.id.ll_copylink, R.id.share_weibo, R.id.share_qq})
    public void onViewClicked(View view) {
        if (shareUtils == null)
            shareUtils = new ShareUtils(this, new ShareInterface());
        if (bitmap == null) {
            bitmap = getBitMap(rlSave);
        }
        switch (view.getId()) {
            case R.id.save_img:
                // Saving runs in order: consent dialog, then permission request, then a background
                // write. The snapshot is already in bitmap before any of this starts.
                permissionDialog("1保存图像的功能\n 此权限将用于保存的场景", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // requestEach emits one Permission for each requested name, so accept runs
                        // once here.
                        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            // Writing the file happens off the main thread;
                                            // saveImageToGallery prepares a looper for this new
                                            // thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveImageToGallery(LimitSaveImageActivity.this, bitmap);
                                                }
                                            }).start();

                                        } else {
                                            // If permission is refused, a second dialog offers to
                                            // open the app's settings page through UtilUtils, or
                                            // simply closes.
                                            BaseDialog dialog = new BaseDialog(LimitSaveImageActivity.this, R.layout.dialog_up_permissonnotice);
                                            View layoutInstance = dialog.getLayoutInstance();
                                            ((TextView) layoutInstance.findViewById(R.id.tv_desc)).setText("拒绝后，将无法下载保存图片");
                                            layoutInstance.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    UtilUtils.Companion.getAppDetailSettingIntent(LimitSaveImageActivity.this);
                                                }
                                            });
                                            layoutInstance.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                });
                        // Dismisses the consent dialog right after subscribing. The permission
                        // result arrives later, through accept.
                        twoButtonDialog.dismiss();

                    }
                });
                break;
            case R.id.share_weixin:
                // Each share case first checks through UMShareAPI that the target client is
                // installed. If it isn't, the case shows a toast and returns without calling
                // setParam. The second argument to setParam chooses the share target inside
                // ShareUtils.
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(this, "未安装微信");
                    return;
                }
                shareUtils.setParam(bitmap, 1);
                break;
            case R.id.share_friend:
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(this, "未安装微信");
                    return;
                }
                shareUtils.setParam(bitmap, 2);
                break;
            case R.id.share_qq:
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showLongToast(this, "未安装QQ");
                    return;
                }
                shareUtils.setParam(bitmap, 4);
                break;
            case R.id.share_weibo:
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showLongToast(this, "未安装微博客户端");
                    return;
                }
                shareUtils.setParam(bitmap, 3);
                break;
            case R.id.iv_close:
                // SDK_INT > 21 means API 22 and later use finishAfterTransition, so the Explode
                // exit transition plays. Older versions just call finish.
                if (Build.VERSION.SDK_INT > 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.cancle:
                if (Build.VERSION.SDK_INT > 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.ll_copylink:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // If sessionId is 0, the link carries itemId, which is itemId=0 when both are 0.
                // If only itemId is 0, the link carries sessionId. If both are non-zero, the
                // clipboard is left unchanged, and the toast below is shown in every case.
                if (sessionId == 0) {
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, Url.LIMITCOPYLINK + "itemId=" + itemId));
                } else if (itemId == 0) {
                    cm.setPrimaryClip(ClipData.newPlainText(null, Url.LIMITCOPYLINK + "sessionId=" + sessionId));
                }
                ToastUtils.showShortToast(this, "复制成功");
                break;

        }


    }


    /**
     * Shows a two-button dialog with a fixed title and the given message. The first button
     * dismisses it; the second runs listener, which has to dismiss twoButtonDialog itself. The
     * field is assigned before either button can fire, and both listeners read it at click time.
     */
    private void permissionDialog(String string, View.OnClickListener listener) {

        twoButtonDialog = DialogUtils.twoButtonDialog(this, "相机权限使用说明", string, "取消", "同意", true,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        twoButtonDialog.dismiss();
                    }
                }, listener);

    }

    /**
     * Renders the view through its drawing cache and returns a Bitmap built from that cache with
     * Bitmap.createBitmap, before the cache is disabled. Returns null when the view yields no
     * cache, and in that case leaves the cache enabled.
     */
    private Bitmap getBitMap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap;
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap != null) {
            bitmap = Bitmap.createBitmap(cacheBitmap);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }

        return bitmap;

    }

    /**
     * 保存Bitmap图片到本地相册
     *
     * @param context 上下文对象
     * @param bmp     Bitmap对象
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // A null bmp means no snapshot could be taken (see getBitMap): nothing is saved.
        if (bmp == null) {
            return;
        }
        // Runs on the worker thread, which has no looper. The toast below is posted to the main
        // thread, and this thread's looper is quit before looping so the thread can end. Calling
        // prepare twice on one thread throws.
        Looper.prepare();
        // saved becomes true only when compress reports success and the stream closes without an
        // exception. It gates both the scan broadcast and the toast.
        boolean saved = false;
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "epai");
        // mkdir creates only the last directory and its result is not checked. If the folder still
        // doesn't exist, opening the stream throws FileNotFoundException and nothing is saved.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Millisecond timestamps keep successive saves from overwriting each other, unless two
        // saves land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality. bmp must be non-null or compress throws. compress
            // returns false when the picture could not be written, e.g. on a full storage.
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            saved = written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        if (saved) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(context, "图片保存成功");
                }
            });
        }
        Looper.myLooper().quit();
        Looper.loop();
    }

    /**
     * Forwards every activity result to UMShareAPI so the share SDK receives the results of the
     * activities it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(LimitSaveImageActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
