/*
 * Shows a web page whose URL comes from the launching intent and lets the user share it. onCreate
 * reads the intent extras and sets up the header according to the "type" extra and an optional
 * advert bean. It then calls initWebView, which changes the header again for account or PDF URLs,
 * loads the page and installs the clients. While resources load, matching image URLs are collected
 * into list. After each page finishes, a one-second loop injects a script that sends img taps to
 * the JavascriptInterface bridge, which opens those images in a pager. fromType is also changed
 * inside initWebView, and it decides how later link clicks and the back key behave.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.TextImgUtils;
import com.velvotia.epai_android.view.CustomHeader;
import com.example.base.utils.SPUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private CustomHeader title;
    private ImageView ivBack;
    private ShareUtils shareUtils;
    private String shareTitle; // 分享标题
    private String shareDesc; // 分享描述
    private String sharePic; // 分享图片
    private String linkUrl; // 分享连接
    /**
     * Values 1, 2 and 3 pick the header setup in onCreate. The value becomes 2 for any URL
     * containing "account2021", which routes link taps through AdRouteUtils and makes the back key
     * step back through history.
     */
    private int fromType; // 类型 1=头条
    /**
     * Trimmed copy of the "toUrl" extra. It also seeds linkUrl as the default share link.
     */
    private String url = "";
    private String titleStr;
    /**
     * Read from SPUtils under LoginActivity.LOGIN_UUID and appended to account URLs as a query
     * parameter.
     */
    String loginUUID;
    private HomeAdvertBean.AdvertBean advertBean;
    /**
     * Filled by onLoadResource and copied by the JS bridge, which WebView calls off the main
     * thread, so both sides lock on this list.
     */
    private ArrayList<String> list; // 存放图片地址
    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    private Dialog twoButtonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.wbView);
        title = findViewById(R.id.title);
        ivBack = findViewById(R.id.back);

        // With no "type" extra the value defaults to 3, a plain page whose header shows the
        // "titleStr" extra.
        fromType = getIntent().getIntExtra("type", 3);
        url = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
            linkUrl = url;
        }
        shareTitle = getIntent().getStringExtra("share");
        titleStr = getIntent().getStringExtra("titleStr");
        shareDesc = getIntent().getStringExtra("shareDesc");
        sharePic = getIntent().getStringExtra("sharePic");
        advertBean = (HomeAdvertBean.AdvertBean) getIntent().getSerializableExtra("advertBean");

        ivBack.setVisibility(View.GONE);
        list = new ArrayList<String>();

        // The header back arrow steps back in history only for URLs containing "infoRepairIndex".
        // For any other URL it closes the activity even when there is history.
        title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack() && url.contains("infoRepairIndex")) {
                    webView.goBack();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A type outside 1 to 3 leaves the header unchanged here.
        switch (fromType) {
            case 1:
                dealToutiao();
                break;
            case 2:
                if (TextUtils.isEmpty(url) || !url.contains("account2021")) {
                    ivBack.setVisibility(View.GONE);
                }
                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 3:
                title.setVisibility(View.VISIBLE);
                title.setTitle(titleStr);
                break;
        }

        // An advert with share switch "1" puts in its own share button, replacing any handler that
        // type 1 installed. A tap overwrites the share fields with the advert's values, so the
        // extras read above are dropped.
        if (advertBean != null) {
            if ("1".equals(advertBean.getShowSwitch())) {
                title.setVisibility(View.VISIBLE);
                title.setIvRight(R.mipmap.share_white);
                title.setRightClick(new OnOkListener() {
                    @Override
                    public void onOk() {
                        shareDesc = advertBean.getShareDesc();
                        sharePic = advertBean.getShareImg();
                        shareTitle = advertBean.getShareTitle();
                        linkUrl = advertBean.getShareLink();
                        share();
                    }
                });
            }
        }

        // With an empty URL nothing is configured or loaded: no clients and no JS bridge, only a
        // toast.
        if (!TextUtils.isEmpty(url)) {
            initWebView();
        } else {
            Toast.makeText(this, "访问地址为空", Toast.LENGTH_LONG).show();
        }
    }

    private void dealToutiao() {
        title.setVisibility(View.VISIBLE);
        title.setTitle("拍卖头条");
        title.setIvRight(R.mipmap.share_white);
        title.setRightClick(new OnOkListener() {
            @Override
            public void onOk() {
                shareToutiao();
            }
        });
    }

    private void shareToutiao() {
        share();
    }

    private void initWebView() {
        // Wipes history, cache and form data before the first load so nothing from an earlier page
        // carries over.
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        WebSettings webSettings = webView.getSettings();

        // 提高渲染优先级，页面加载完成前先阻塞网络图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked until onPageFinished turns them back on.
        webView.getSettings().setBlockNetworkImage(true);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // js支持新窗口加载
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //以下细节需要考虑，根据需要自行取舍
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setDomStorageEnabled(true);// 缓存

        if (url.contains("account2021")) {
            fromType = 2;
            ivBack.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE); // 显示分享
            title.setIvRight(R.mipmap.share_white);
            title.setRightClick(new OnOkListener() {
                @Override
                public void onOk() {
                    shareAccount();
                }
            });

            loginUUID = (String)  SPUtils.getParam(this , LoginActivity.LOGIN_UUID, "");
            // Every load in this class passes the same arguments to JSHookAop.loadUrl just before
            // the matching webView.loadUrl.
            JSHookAop.loadUrl(webView, url + "?loginUUID="+loginUUID);
            webView.loadUrl(url + "?loginUUID="+loginUUID);
        } else if (url.contains(".pdf")) {
            title.setVisibility(View.VISIBLE);
            title.setIvRight(R.mipmap.there_point_white_img);
            title.setRightClick(new OnOkListener() {
                @Override
                public void onOk() {
                    // The confirm action sends the URL in an ACTION_VIEW intent to whatever app
                    // handles it.
                    twoButtonDialog = DialogUtils.twoButtonDialog(WebViewActivity.this, "提示", "即将用手机浏览器打开文件", "取消", "确定", true, v -> {
                        twoButtonDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, v -> {
                        Uri uri = Uri.parse(url); // url为你要链接的地址
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        } else {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }

        // Progress is only passed on to the default handling.
        webView.setWebChromeClient(new WebChromeClient() {

            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);// 加载进度是否完成

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (fromType == 2) {
                    AdRouteUtils.routeUrl(view, WebViewActivity.this, url);
                } else {
                    JSHookAop.loadUrl(view, url);
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's own title fills the header only when no "titleStr" extra was given.
                if (TextUtils.isEmpty(titleStr)) {
                    title.setTitle(view.getTitle());
                }

                // Turns network images back on, then starts the one-second script injection loop.
                // Each page finish posts another run of that loop.
                webView.getSettings().setBlockNetworkImage(false);
                // 延迟运行
                handler.postDelayed(runnable, 1000);
            }

            @Override
            // 处理SSL证书报错问题
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                super.onReceivedSslError(view, handler, error);
                final AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);

                // For example SSL_EXPIRED produces "The certificate has expired. Do you want to
                // continue anyway?". Codes not listed keep the generic text.
                String message = "A generic error occurred";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_DATE_INVALID:
                        message = "The date of the certificate is invalid";
                        break;
                    default:
                        break;
                }

                message += " Do you want to continue anyway?";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

                final AlertDialog dialog = builder.create();
                dialog.show();

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // 图片地址存入集合
                if (url.indexOf("newsInfoPic") != -1 || url.indexOf("mmbiz_jpg") != -1) {
                    synchronized (list) {
                        list.add(url);
                    }
                }
            }
        });

        // The name "imagelistner" must match window.imagelistner in the script that
        // addImageClickListner injects.
        webView.addJavascriptInterface(new JavascriptInterface(), "imagelistner");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Type 2 consumes the back key while history exists. Type 3 finishes and still passes the
        // key to super. Type 1 and other values fall straight through to super.
        switch (fromType) {
            case 2: {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            break;
            case 3: {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this.finish();
                }
            }
            break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exposed to page scripts. openImage receives the src of the tapped img.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String imageUrl) {
            // Copies the list under its lock so the pager gets a snapshot that later resource
            // loads cannot change. If nothing was collected, a tap does nothing.
            ArrayList<String> images = null;
            if (list != null) {
                synchronized (list) {
                    images = new ArrayList<String>(list);
                }
            }
            if (images != null && images.size() > 0) {
                // TouchWhich's result becomes the starting page of the pager over the collected
                // URLs.
                int Which = TextImgUtils.TouchWhich(images, imageUrl);
                new PhotoPagerConfig.Builder(WebViewActivity.this)
                        .setBigImageUrls(images)
                        .setPosition(Which)
                        .build();
            }
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Shows the platform picker and shares to the chosen position with the current share
        // fields. ShareUtils is created once and reused, including by shareAccount.
        DialogShare dialogShare = new DialogShare(this);
        dialogShare.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(int position) {
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(WebViewActivity.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                        }
                    });
                }
                // An empty description becomes a single space before it is passed on.
                if (TextUtils.isEmpty(shareDesc)) {
                    shareDesc = " ";
                }
                // With no picture URL, the bundled share_toutiao image is used.
                if (TextUtils.isEmpty(sharePic)) {
                    shareUtils.setParam(shareTitle, shareDesc, linkUrl, R.mipmap.share_toutiao, position);
                } else {
                    shareUtils.setParam(shareTitle, shareDesc, linkUrl, sharePic, position);
                }
                dialogShare.dismiss();
            }
        });
    }

    // 账单分享
    private void shareAccount() {
        // Shares fixed title and description text with a bundled bitmap and the current url. The
        // locals shadow the share fields, so those fields keep their values.
        DialogShare dialogShare = new DialogShare(this);
        dialogShare.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(int position) {
                final String shareTitle = "易拍全球2021年度收藏报告请查收";
                final String linkUrl = url;
                final String shareDesc ="尊敬的旅客，请前往【易拍全球】，快来看看你是哪颗星";

                // The bitmap is decoded again on every tap.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.annualaccount);

                if (shareUtils == null) {
                    shareUtils = new ShareUtils(WebViewActivity.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                        }
                    });
                }

                shareUtils.setBitmapParam(shareTitle, shareDesc, linkUrl, bmp, position);
                dialogShare.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to UMShareAPI so it receives the result of a share started through
        // the sharing library.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // For request code 1000 the stored loginUUID is read again. If it is still empty the page
        // closes; otherwise an account page is reloaded with the new value.
        if (1000 == requestCode) {
            loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
            // 没有LoginUUID则关闭页面
            if (TextUtils.isEmpty(loginUUID)) {
                finish();
                return;
            }
            if (url.contains("account2021")) {
                fromType = 2;
                JSHookAop.loadUrl(webView, url + "?loginUUID="+loginUUID);
                webView.loadUrl(url + "?loginUUID="+loginUUID);
            }
        }
    }

    // 为网页中的图片添加点击事件，点击时调用本地接口查看大图
    private void addImageClickListner() {
        // 这段js函数的功能就是注册监听，遍历所有的img标签，并添加onClick函数，在还是执行的时候调用本地接口传递url过去
        JSHookAop.loadUrl(webView, "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
        // The script sets onclick on each img present at that moment. Reassigning replaces the
        // previous handler rather than adding another, so running it every second is how images
        // added later also get caught.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * Created while the activity is being constructed, so runnables posted through it run on the
     * main thread, where WebView calls must happen.
     */
    Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms, so after the first page finishes the injection repeats until
     * onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            addImageClickListner();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callbacks is the only thing that stops the injection loop. Without it the
        // runnable would keep reaching a destroyed WebView.
        handler.removeCallbacks(runnable);      //停止Timer
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, which removes FloatingView.INSTANCE, so the floating view is shown
        // only while this screen is in the foreground.
        showFloatVideoView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        //通知结束相册选择界面Activity
        EventBus.getDefault().post("finish_PhotoPagerActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        FloatingView.INSTANCE.remove();
    }
}
