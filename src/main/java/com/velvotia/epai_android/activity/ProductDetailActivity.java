/*
 * Shows one auction lot's detail page in a WebView and drives a native bottom action bar from a
 * status code the server reports for that lot. onCreate reads the item and session ids, loads
 * cached login flags, loads the H5 page and fetches the button status; dealButtonData then caches
 * the lot info and image lists, and setBottomButton maps the status code to a label, a notice line
 * and a click action. Button taps and JavaScript bridge calls exposed as "android" lead through
 * login, phone and real-name gates to the trust-price screen, to payment (balance lookup, confirm
 * dialog, pay request) or to other screens. EventBus events and activity results trigger
 * refetches. Shared fields such as info, loginUUid, memTrustIds and mRechargeAmount carry state
 * between these steps, so payment assumes a status fetch and a balance lookup have already
 * completed.
 */
package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.EventLoginBean;
import com.velvotia.epai_android.bean.EventTrustPriceBean;
import com.velvotia.epai_android.bean.EvnentOrderBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.bean.ProductButtonStatusBean;
import com.velvotia.epai_android.bean.ProductRemindBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.DialogPhone;
import com.velvotia.epai_android.dialog.DialogPhoneNotice;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.view.ScrollWebView;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends AppCompatActivity {


    public static final String URL = "url";
    private static final String TAG= "ProductDetailActivity";
    private static final int TYPE_SET_REMIND = 1001;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_trust_bid)
    TextView tvTrustBid;
    @BindView(R.id.custom_service)
    LinearLayout customService;
    @BindView(R.id.similar_session_product)
    LinearLayout similarSessionProduct;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.tv_trust_muber)
    TextView tvTrustMuber;
    @BindView(R.id.rl_trust_number)
    RelativeLayout rlTrustNumber;
    @BindView(R.id.webView)
    ScrollWebView webView;
    /**
     * Progress dialog shared by the status and remind requests; it is created lazily in their
     * onBefore callbacks, and the balance request uses it without creating it.
     */
    private Loading loading;
    /**
     * Lot id from the launching intent, 0 when the extra is missing; it is sent with every status,
     * remind and page request.
     */
    private int itemId;
    /**
     * Lot data from the last successful status response, null until then; only the share button
     * and saveImage(String) check for null, and every other user assumes it is set.
     */
    private ProductButtonStatusBean.DataBean info = null;
    private boolean hasPhone = false;
    private boolean realName = false;
    /**
     * Full parsed status response; the status-13 pay click reads its ids from here rather than
     * from info.
     */
    private ProductButtonStatusBean buttonData;
    /**
     * Amount due from the balance response with commas stripped so Double.parseDouble can read it,
     * e.g. "1,200.00" becomes "1200.00".
     */
    private String mToPayNumber = "0.0";
    /**
     * Balance string from the balance response, comma-stripped the same way as mToPayNumber.
     */
    private String mBalance = "0.0";

    /**
     * Last page URL built by initwebView, including the login id and the guide flag.
     */
    private String url;

    /**
     * Numeric balance, 0 when the balance string cannot be parsed; it is handed to the recharge
     * screen as text.
     */
    private double mBalance1;

    /**
     * Comma-joined order ids built by getBanlance and sent again by pay, so pay must follow a
     * balance lookup.
     */
    private String memTrustIds;
    /**
     * Starts as the intent extra and is replaced by the server's session id on each successful
     * status response.
     */
    private int sessionId;
    /**
     * Large-size product image URLs, rebuilt on each status response and indexed by positions the
     * page sends.
     */
    private List<String> productImgList = new ArrayList<>();
    /**
     * Stamp image URLs in server order, shown by showStamp.
     */
    private List<String> yinjinImgList = new ArrayList<>();
    /**
     * Empty string when no user is logged in; every login gate tests it with TextUtils.isEmpty.
     */
    private String loginUUid;

    /**
     * Guide flag read from preferences: 0 until the first status response stores 1; it is sent to
     * the page as firstPoint.
     */
    private int first=0;
    private final String NEED_TO_SHOW_GUIDE = "need_to_show_guide";
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Views must be bound before any of the init calls below touch them.
        ButterKnife.bind(this);
        itemId = getIntent().getIntExtra("itemId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        // Registration comes before the first request so that order and trust-price events posted
        // meanwhile still trigger a refetch.
        EventBus.getDefault().register(this);
        // The stored value is boxed, hence the cast; it defaults to 0 when the key was never
        // written.
        first = (int)(SPUtils.getParam(this,NEED_TO_SHOW_GUIDE, 0));
        // Login data must be loaded before initwebView, because the page URL embeds loginUUid.
        initData();
        initwebView();
        initListener();
        getButtonData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the trust badge every time the screen comes back, since other screens can
        // change the count.
        initTrust();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(EventLoginBean eventLoginBean) {
        initTrust();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderUpdata(EvnentOrderBean event){
        getButtonData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upTrustPrice(EventTrustPriceBean price) {
        getButtonData();
    }

    /**
     * Shows the badge with the current count when TrustNumberUtils allows it; INVISIBLE keeps the
     * badge's space in the layout.
     */
    private void initTrust() {
        if (TrustNumberUtils.trustShow(this)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(this));
        } else {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
    }

    private void initListener() {
        // ScrollWebView tells the activity when the back-to-top arrow should appear; the arrow
        // then scrolls the page to 0,0.
        webView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void needShowBackTop(boolean needShowBack) {
                if (needShowBack) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Re-reads the cached login id, phone flag and real-name flag from preferences, so the gates
     * see the latest state after login or binding screens return.
     */
    private void initData(){
        loginUUid = (String)SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        hasPhone = (boolean) SPUtils.getParam(this,LoginActivity.LOGIN_HAS_PHONE,false);
        realName = (boolean) SPUtils.getParam(this,"real_name",false);
    }

    /**
     * Fetches the lot's status; without network it only shows a toast and returns, so the button
     * keeps its previous state.
     */
    private void getButtonData(){
        if(!NetUtils.isConnected(this)){
            ToastUtils.showLongToast(this,getString(R.string.noNet));
            return ;
        }
        OkHttpUtils.get()
                .url(Url.PRODUCT_BUTTON_STATUS)
                .addHeader("source" ,"android")
                .addHeader("version",Url.VERSION)
                .addParams("itemId",""+itemId)
                .addParams("loginUUID",loginUUid)
                .addParams("displayChannel","16")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        // The dialog is created once and reused by later requests, which keeps the
                        // null check in onAfter and onStop meaningful.
                        if(loading == null){
                            loading = new Loading(ProductDetailActivity.this);
                            loading.setBottomLayout();
                        }
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Dismisses only when showing, so a request that finishes after the dialog
                        // was closed in onStop does not fail.
                        if(loading.isShowing()){
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(ProductDetailActivity.this,getString(R.string.errorNet));
                    }

                    // Left empty because parseNetworkResponse does all the work and returns null.
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the HTTP library's worker thread; the parsed result
                        // is then posted to the UI thread because dealButtonData updates views.
                        String data = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealButtonData(data);
                            }
                        });
                        return null;
                    }
                });


    }

    /**
     * Parses the status JSON and, on status "200", caches the lot info, rebuilds both image lists
     * and redraws the bottom button.
     */
    private void dealButtonData(String data){
        // Stores 1 on the first response so later page loads send firstPoint=1; the field itself
        // stays 0 for this instance, so reloads in this screen still send 0.
        if(first==0){
           SPUtils.setParam (this,NEED_TO_SHOW_GUIDE,1);
        }
        buttonData = JSON.parseObject(data, ProductButtonStatusBean.class);
        Logger.e(TAG,data);
        // The status is compared as the string "200"; any other value only shows the server
        // message.
        if("200".equals(buttonData.getStatus())){
            info = buttonData.getData();
            // The server session id wins over the intent extra, so session, live and report
            // screens open the lot's real session.
            sessionId = info.getSessionId();

            // Any shelf status other than 1 closes the screen after the exit animation, before any
            // list or button is touched.
            if (info.getLowerShelfStatus() != 1) {
                AnimaitorUtils.open(this);
                finish();
                return;
            }

            // Cleared first so a refetch replaces the lists instead of appending duplicates.
            productImgList.clear();
            List<String> img = info.getItemPic();
            for (int i = 0; i < img.size(); i++) {
                // Swaps the small image suffix for the large one, e.g. ".../a_s.jpg" becomes
                // ".../a_l.jpg"; replace changes every occurrence in the URL.
                if (img.get(i).contains("s.jpg")) {
                    String url = img.get(i).replace("s.jpg", "l.jpg");
                    productImgList.add(url);
                } else {
                    productImgList.add(img.get(i));
                }

            }

            // Stamp entries are reduced to their target paths so showBigImage can take plain URL
            // strings.
            List<ProductButtonStatusBean.DataBean.BaseStampInfoBean> yinjinImg = info.getBaseStampInfo();
            yinjinImgList.clear();

            for (int i = 0; i < yinjinImg.size(); i++) {
                yinjinImgList.add(yinjinImg.get(i).getTargetPath());
            }
            // The button is redrawn only after info and both lists are refreshed, because its
            // click actions read them.
            setBottomButton();

        }else {
            ToastUtils.showLongToast(this,buttonData.getMessage());
        }


    }

    /**
     * Maps the server's bottom status code to the button label, enabled state and notice text; a
     * code with no case leaves the button and notice as they were.
     */
    private void setBottomButton(){
        int bottomStatus = info.getBottomButtonStatus();
        switch (bottomStatus){
            case 41:
                setButtonTextAndClick("立即支付",true,bottomStatus);
                tvNotice.setText("已竞得，您还需补款 RMB "+DoubleUtils.getMoneyFormatWithPoint(info.getBalance()));
                break;
            case 51:
                setButtonTextAndClick("已关闭委托",false,bottomStatus);
                tvNotice.setText("本件拍品已结拍");
                break;
            case 11:
                setButtonTextAndClick("委托出价",true,bottomStatus);
                tvNotice.setText(DateUtils.getFormatDateAll(info.getExpiryDate()) + " 截止委托");
                break;
            case 12:
                setButtonTextAndClick("修改委托价",true,bottomStatus);
                tvNotice.setText("我的委托价 " + info.getCurCode()+" "+DoubleUtils.getMoneyFormatWithPoint(info.getMemTrustPrice()));
                break;
            case 13:
                setButtonTextAndClick("立即支付",true,bottomStatus);
                // The notice mixes the unpaid trust price with an inline edit link; the clickable
                // span runs from the first "修改" up to, but not including, the final "。".
                String str = "我的委托价 " + info.getCurCode()+" "+DoubleUtils.getMoneyFormatWithPoint(info.getInterestMemTrustPrice()) + "(未支付),修改委托价。";
                SpannableString spanable = new SpannableString(str);
                spanable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The link opens the trust screen prefilled with the unpaid trust price,
                        // not the current trust price used by status 12.
                        setTrust(info.getInterestMemTrustPrice());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.blue_notice));
                        ds.setUnderlineText(false);
                    }
                },str.indexOf("修改"),str.indexOf("。"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNotice.setText(spanable);
                // Without LinkMovementMethod the TextView would not send taps to the
                // ClickableSpan.
                tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 31:
                setButtonTextAndClick("相似拍品",true,bottomStatus);
                tvNotice.setText("本件拍品已结拍，为您挑选了相似拍品");
                break;
            case 21:
            case 23:
                setButtonTextAndClick("极速下单", true, bottomStatus);
                tvNotice.setText("如需竞拍,可点击极速下单,或向客服咨询详情");
                break;
            case 22:
                setButtonTextAndClick("已关闭委托", false, bottomStatus);
                tvNotice.setText("已委托 " + info.getCurCode()+" "+DoubleUtils.getMoneyFormatWithPoint(info.getMemTrustPrice()));
                break;
            case 42:
                setButtonTextAndClick("查看订单", true, bottomStatus);
                tvNotice.setText("已结清，等待拍行确认中");
                break;
            case 33:
                setButtonTextAndClick("查看订单", true, bottomStatus);
                tvNotice.setText("已竞得，等待系统结算中");
                break;
            case 32:
                setButtonTextAndClick("立即支付", true, bottomStatus);
                tvNotice.setText("已竞得，预计还需补款 RMB "+DoubleUtils.getMoneyFormatWithPoint(info.getBalance()));
                break;
            default:
                break;
        }

    }

    /**
     * Sets the label and a red or grey background from the enabled flag, then attaches the click
     * action for the status code.
     */
    private void setButtonTextAndClick(String text,boolean enable,int status){
        tvTrustBid.setEnabled(enable);
        tvTrustBid.setText(text);
        if(enable)tvTrustBid.setBackgroundColor(getResources().getColor(R.color.red_title));
        else tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
        // Status 51 adds no listener; because the button is disabled, taps do not reach any
        // listener left from an earlier status.
        switch (status){
            case 13:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the deposit payment screen with the trust id, session and
                        // category taken from the latest status response.
                        Intent intent = new Intent(ProductDetailActivity.this,PayEnsureMoneyActivity.class);
                        intent.putExtra("memTrustId",buttonData.getData().getMemTrustId());
                        intent.putExtra("sessionId",buttonData.getData().getSessionId());
                        intent.putExtra("catId",buttonData.getData().getCatAucId());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 51:
                break;
            case 31:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailActivity.this,SimilarPattingActivity.class);
                        intent.putExtra("itemId",itemId);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 12:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTrust(info.getMemTrustPrice());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 11:
            // Status 99 shares the new-trust flow with 11, though setBottomButton draws no label
            // for 99.
            case 99:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTrustActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 41:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 41 starts payment with type 2 and status 32 with type 1; both
                        // fall into the same single-order branch of dealBanlanceData, so the
                        // dialog is the same.
                        setToPay(2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 21:
            case 22:
            case 23:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Statuses 21, 22 and 23 only offer a phone call through a confirm dialog.
                        final DialogPhoneNotice dialog1 = new DialogPhoneNotice(ProductDetailActivity.this);
                        dialog1.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intet = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                // ACTION_DIAL opens the dialer with the number filled in; the user
                                // still places the call.
                                intet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intet);
                                dialog1.dismiss();
                            }
                        },true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 42:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Statuses 42 and 33 both open the order detail for the lot's trust id.
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 33:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 32:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setToPay(1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }

    }

    /**
     * Runs the gates in order: login, then phone binding, then real-name check; the first gate
     * that fails opens its screen and the trust screen is not opened.
     */
    private void showTrustActivity() {
        // Flags are re-read first, because a gate screen may have finished since the cached values
        // were loaded.
        initData();
        if (TextUtils.isEmpty(loginUUid)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return ;
        }
        if (!hasPhone) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivityForResult(intent, 1002);
            return ;
        }
        if (!realName) {
            Intent intent = new Intent(this, AuthenActivity.class);
            startActivityForResult(intent, 1003);
            return ;
        }

        // Reached only when all three gates pass; the user has to tap again after any gate screen
        // returns.
        setTrust();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the share SDK so its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // After a successful login the status, the page URL (which embeds the login id) and the
        // flags are all reloaded.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData();
            getButtonData();
            initwebView();
            return;
        }
        // The phone result re-reads the flags whatever the result code is.
        if (requestCode == 1002) {
            initData();
            return;
        }
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            initData();
            return;
        }
        // Trust screen results need no work here; the trust-price event refreshes the status
        // instead.
        if(requestCode ==1111 && resultCode == RESULT_OK){
            return ;
        }

        // Request 1000 comes from the quality report screen; a successful return reloads the page.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initwebView();
            return ;
        }



    }

    /**
     * Builds the page URL and configures and loads the WebView; it is called again after login and
     * after a report so the page sees the new state.
     */
    private void initwebView() {

        Logger.e(TAG, "firstPoint === " + first);
        // Example: itemId 5, first 0 and no login give "?itemId=5&firstPoint=0&loginUUID=&appV="
        // followed by the app version code.
        url = Url.PRODUCT_DETAIL1 + "?itemId=" + itemId + "&firstPoint=" + first + "&loginUUID=" + loginUUid+"&appV="+ AppInfoUtils.getAppVersionCode(this);
        Logger.e("ProductDetail","url == "+Url.PRODUCT_DETAIL1 + "?itemId=" + itemId);
        WebSettings settings = webView.getSettings();

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are blocked, then unblocked below, so the net setting is unblocked;
        // onPageFinished also unblocks them.
        webView.getSettings().setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        // Exposes this activity's @JavascriptInterface methods to the page as window.android.
        webView.addJavascriptInterface(this, "android");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        // Lets the analytics SDK's JavaScript hook see the URL before the WebView loads it; the
        // same pairing appears wherever this class loads a URL.
        JSHookAop.loadUrl(webView,url);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isDetailPageHost(url)) {
                    JSHookAop.loadUrl(view,url);
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Logger.e(TAG, "no activity for " + url);
                    }
                }
                // Always true because each URL was already loaded or handed off above.
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Re-enables network images once the page has loaded.
                webView.getSettings().setBlockNetworkImage(false);

            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);

                // Use 'error' to configure the alertBuilder
                String message = "SSL Certificate error.";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_DATE_INVALID:
                        message = "The date of the certificate is invalid";
                        break;
                    default:
                        message = "A generic error occurred";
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
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();

            }
        });

    }


    private boolean isDetailPageHost(String target) {
        if (target == null) return false;
        Uri page = Uri.parse(Url.PRODUCT_DETAIL1);
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return false;
        // A detail URL without a host makes every link count as external.
        return page.getHost() != null && page.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * Packs the poster fields into extras for SaveImageActivity; the scene transition is used on
     * API levels above 21 only.
     */
    public void saveImage(String imgUrl,String QRUrl,String venueName,String itemTitle,String priceDesc,String companyAndSession,String timeStartOn){
        Intent intent = new Intent(this, SaveImageActivity.class);
        intent.putExtra("imgUrl",imgUrl);
        intent.putExtra("codeUrl",QRUrl);
        intent.putExtra("lot",venueName);
        intent.putExtra("name",itemTitle);
        intent.putExtra("priceDesc",priceDesc);
        intent.putExtra("companyAndSessionName",companyAndSession);
        intent.putExtra("time",timeStartOn);

        if(Build.VERSION.SDK_INT > 21){
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else{
            startActivity(intent);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.share, R.id.back, R.id.iv_back_top, R.id.rl_trust_number, R.id.custom_service, R.id.similar_session_product})
    public void onViewClicked(View view) {
        // Handles the native buttons; back-to-top scrolls the page to the top.
        switch (view.getId()) {
            case R.id.custom_service:
                customToService();
                break;
            case R.id.similar_session_product:
                getSimilarSessionProduct();
                break;
            case R.id.iv_back_top:
                webView.scrollTo(0, 0);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Without lot info there is nothing to share, so the screen shows a toast and
                // closes, with the exit transition on API levels above 21.
                if (info == null) {
                    ToastUtils.showLongToast(this, "没有获取到分享数据");
                    if(Build.VERSION.SDK_INT > 21){
                        finishAfterTransition();
                    }else{
                        finish();
                    }
                    return;
                }
                share();
                break;
        }
    }

    /**
     * Gates the quality report on login and a bound phone only; cached values are re-read from
     * preferences just when they are missing or false.
     */
    private void productReport() {
        if(TextUtils.isEmpty(loginUUid)){
            loginUUid = (String)SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        }

        if(!hasPhone){
            hasPhone = (boolean) SPUtils.getParam(this,LoginActivity.LOGIN_HAS_PHONE,false);
        }

        if (TextUtils.isEmpty(loginUUid)) {//未登陆
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return;
        }
        if (!hasPhone) {//未绑定手机号码
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivityForResult(intent, 1002);
            return;
        }

                // Reached only when both gates pass; the report screen returns to request 1000,
                // which reloads the page.
                toReportTag();

    }

    /**
     * Sends the lot's names and ids to the report form using the key names defined on
     * ReportCommitActivity.
     */
    private void toReportTag() {
        Intent intent = new Intent(this,ReportCommitActivity.class);
        intent.putExtra(ReportCommitActivity.Companion.getITEM_NAME(),info.getItemName());
        intent.putExtra(ReportCommitActivity.Companion.getLOT_NAME(),info.getLotName());
        intent.putExtra(ReportCommitActivity.Companion.getITEMSHOW2ID(),info.getItemShow2Id());
        intent.putExtra(ReportCommitActivity.Companion.getCAT_AUCID(),info.getCatAucId());
        intent.putExtra(ReportCommitActivity.Companion.getITEM_ID(),info.getItemId());
        startActivityForResult(intent,1000);
    }

    /**
     * Opens the share dialog; the chosen channel gets a title of item name plus auctioneer
     * abbreviation, a start-time text and a goodsDetails link.
     */
    private void share() {
        final DialogShare dialogShare = new DialogShare(this);
        dialogShare.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(int channel) {
                String title = info.getItemName()+"-电子图录-"+info.getAucrAbbre();

                // ShareUtils is built once and reused for later shares from this screen.
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(ProductDetailActivity.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                        }
                    });
                }
                String content = info.getItemName()+"于"+DateUtils.getDateTimeWithLong(info.getSessionStartTime())+"开拍，高清大图、拍品介绍及品相报告请查看拍品详情。";
                // Uses the first raw image from info, not the large variant, and needs itemPic to
                // be non-empty.
                shareUtils.setParam(title, content,
                        Url.BASE_URL3 + "goodsDetails?itemId=" + info.getItemId(), info.getItemPic().get(0), channel);

                dialogShare.dismiss();

            }
        });

    }

    /**
     * Builds the poster data for the image at the position the page sends; without lot info it
     * closes the screen like the share button.
     */
    private void saveImage(String position){
        if(info == null){
            ToastUtils.showLongToast(this,"没有获取到分享数据");
            if(Build.VERSION.SDK_INT > 21){
                finishAfterTransition();
            }else{
                finish();
            }
            return ;
        }
        int index = 0;
        // A position that is not a number falls back to 0.
        try{
            index =  Integer.parseInt(position);
        }catch (Exception e){

        }

        String imgUrl = "";
        // An index past the list end leaves the image URL empty, so the poster screen still opens
        // with the other fields.
        if(productImgList.size()>index){
            imgUrl = productImgList.get(index);
        }
        String priceDesc = info.getItemEstPriceArr();
        String companyAndSession = info.getAucrAbbre()+" | "+info.getSessionName();
        // Example: auctioneer "A" and session "S" give "A | S", and the session start time is
        // formatted with a start suffix.
        String time = DateUtils.getFormatDateAll(info.getSessionStartTime())+" 开拍";
        saveImage(imgUrl,info.getCodeUrl(),info.getLotName(),info.getItemName(),priceDesc,companyAndSession,time);

    }

    /**
     * Status 11 means no trust exists yet, so the trust screen starts from 0; otherwise it starts
     * from the current trust price.
     */
    private void setTrust() {
        if (info.getBottomButtonStatus() == 11) {
            setTrust(0);
        } else {
            setTrust(info.getMemTrustPrice());
        }
    }

    /**
     * Passes the lot's estimate range, start price, currency, deadline, status and trust id to the
     * trust-price screen; its request code 1111 is ignored in onActivityResult.
     */
    private void setTrust(double memT) {
        Intent intent = new Intent(this, TrustPriceActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("catId", info.getCatAucId());
        intent.putExtra("sessionId", info.getSessionId());
        intent.putExtra("memTrust", memT);
        intent.putExtra("estMin", info.getItemEstminPrice());
        intent.putExtra("estMax", info.getItemEstmaxPrice());
        intent.putExtra("itemInPrice", info.getItemInitialPrice());
        intent.putExtra("curCode", info.getCurCode());
        intent.putExtra("expiryDate", info.getExpiryDate());
        intent.putExtra("status", info.getBottomButtonStatus());
        intent.putExtra("memId", info.getMemTrustId());
        if (Build.VERSION.SDK_INT > 21) {
            startActivityForResult(intent, 1111, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivityForResult(intent, 1111);
        }
    }

    /**
     * Opens the other lots of the same session, using the server session id when a status response
     * has arrived.
     */
    private void getSimilarSessionProduct() {
        Intent intent = new Intent(this, SameFieldActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("itemId", itemId);
        startActivity(intent);
    }

    /**
     * Customer service is the same dial-confirm flow as statuses 21 to 23.
     */
    private void customToService() {
        final DialogPhone dialog1 = new DialogPhone(this);
        dialog1.showDialog(new OnOkListener() {
            @Override
            public void onOk() {
                Intent intet = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intet);
                dialog1.dismiss();
            }
        },true);
    }

    /**
     * Identifies the order by channel, trust id and trade type from the latest status.
     */
    private void toOrderDetail(){
        Intent intent = new Intent(this,OrderDetailActivity.class);
        intent.putExtra("channel",info.getChannel());
        intent.putExtra("memTrustId",info.getMemTrustId());
        intent.putExtra("tradeType",info.getTradeType());
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any visible progress dialog when the screen is no longer visible.
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    /**
     * Builds a single "trustId_tradeType" entry, e.g. trust id 123 and trade type 2 give "123_2",
     * and starts the balance lookup.
     */
    private void setToPay(int payType) {
        String[] giro = new String[]{info.getMemTrustId()+"_"+ info.getTradeType()};
        getBanlance(payType,giro);

    }

    /**
     * Joins the entries with commas, e.g. {"1_2","3_1"} gives "1_2,3_1"; an empty array gives "",
     * and the result is stored for pay.
     */
    private void getBanlance(final int type,String[] memTrustIdArray){
        memTrustIds = "";
        for (int i = 0; i < memTrustIdArray.length; i++) {
            if (i == memTrustIdArray.length - 1) {
                memTrustIds = memTrustIds + memTrustIdArray[i];
            } else {
                memTrustIds = memTrustIds + memTrustIdArray[i] + ",";
            }
        }

        Logger.e(TAG, "memTrustIds = " + memTrustIds);
        OkHttpUtils.get().url(Url.GET_BANLANCE)
                .addParams("loginUUID",loginUUid)
                .addParams("memTrustIds",memTrustIds).build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Relies on the progress dialog created by an earlier status or remind
                        // request.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Balance errors are only logged, so the user sees no dialog.
                        Logger.e(TAG,e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read off the main thread and handed to dealBanlanceData on
                        // the UI thread.
                        final String json = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(type,json);
                            }
                        });
                        return null;
                    }
                });
    }

    /**
     * Reads the balance response and shows one of two confirm dialogs: with a recharge row when a
     * recharge is needed, or the full-balance layout otherwise.
     */
    private void dealBanlanceData(int type,String json){

        final BanlanceBean banlanceBean = JSON.parseObject(json,BanlanceBean.class);
        // Any result other than 0 shows the server message and stops.
        if(banlanceBean.getResult() != 0){
            ToastUtils.showLongToast(this,""+banlanceBean.getMsg());
            return ;
        }
        // A recharge flag of "0" hides the recharge row; every other value, including null, shows
        // it.
        boolean show = !"0".equals(banlanceBean.getRecharge());// 0不显示
        String banlanceString = banlanceBean.getBalanceStr();// 余额
        mRechargeAmount = banlanceBean.getRechargeAmount();//需要充值的金额

        String rechargeString = banlanceBean.getRechargeAmountStr();//需要充值的金额
        String bj = banlanceBean.getBujiaoStr();//需要支付的金额
        int order_num = 1;

        // Commas are stripped so the amounts can be parsed, e.g. "1,234.50" becomes "1234.50".
        mBalance = banlanceString.replaceAll(",","");
        mToPayNumber = bj.replaceAll(",","");

        // Falls back to 0 when the balance string cannot be parsed, so the recharge screen still
        // gets a value.
        try{
             mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",",""));
        }catch (Exception e){
            mBalance1= 0;
        }

        // Types 1 to 3 are a single order; type 4 counts the orders in memTrustIds.
        if (type == 1 || type == 2 || type == 3) {
            if (show) {
                MyDialog myDialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView tPay = (TextView) myDialog.findViewById(R.id.to_pay_number);
                TextView bal = (TextView) myDialog.findViewById(R.id.banlance);
                TextView r = (TextView) myDialog.findViewById(R.id.recharge);
                tPay.setText("RMB " + bj);
                if (banlanceString != null && bj != null) {
                    // The balance row shows the lower of balance and amount due, e.g. balance 500
                    // and due 800 show 500, while balance 900 shows 800.
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        bal.setText("RMB " + banlanceString);
                    } else {
                        bal.setText("RMB " + bj);
                    }
                }
                bal.setText("RMB " + banlanceString);
                r.setText("RMB " + rechargeString);
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Confirming with a recharge row pays with type 1, which sends no nowPay
                        // value.
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();
            } else {
                MyDialog myDialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView tPay = (TextView) myDialog.findViewById(R.id.to_pay_number);
                TextView bal = (TextView) myDialog.findViewById(R.id.banlance);
                tPay.setText("RMB " + bj);
                if (banlanceString != null && bj != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        bal.setText("RMB " + banlanceString);
                    } else {
                        bal.setText("RMB " + bj);
                    }
                }
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Confirming on the full-balance layout pays with type 2, which adds
                        // nowPay from mRechargeAmount.
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();

            }
        } else if (type == 4) {
            // Counts the comma-joined orders, e.g. "a,b,c" gives 3; a single entry stays 1.
            if(memTrustIds.contains(",")){
                String[] arra = memTrustIds.split(",");
                order_num = arra.length;
            }

            if (show) {
                final MyDialog myDialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView tPay = myDialog.findViewById(R.id.to_pay_number);
                TextView tPay_blackdesc = myDialog.findViewById(R.id.to_pay_desc);
                TextView bal = myDialog.findViewById(R.id.banlance);
                TextView r = myDialog.findViewById(R.id.recharge);
                String desc_order_num = "" + order_num;
                // The order count is drawn in red in front of the order-payment text.
                tPay_blackdesc.setText(Html.fromHtml("<font color='#C8161E'>" + desc_order_num + "</font>" + "笔订单需支付"));
                tPay.setText("RMB " + bj);
                if (banlanceString != null && bj != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        bal.setText("RMB " + banlanceString);
                    } else {
                        bal.setText("RMB " + bj);
                    }
                }
                r.setText("RMB " + rechargeString);
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // The multi-order dialogs pay with type 5 when a recharge row is shown and
                        // type 6 otherwise.
                        pay(5);

                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();

            } else {
                final MyDialog myDialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView tPay = myDialog.findViewById(R.id.to_pay_number);
                TextView tPay_blackdesc = myDialog.findViewById(R.id.to_pay_desc);
                TextView bal = myDialog.findViewById(R.id.banlance);
                String desc_order_num = "" + order_num;
                tPay_blackdesc.setText(Html.fromHtml("<font color='#C8161E'>" + desc_order_num + "</font>" + "笔订单需支付"));
                tPay.setText("RMB " + bj);
                if (banlanceString != null && bj != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        bal.setText("RMB " + banlanceString);
                    } else {
                        bal.setText("RMB " + bj);
                    }
                }
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(6);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();

            }

        }

    }


    /**
     * Posts the payment for the ids built by the last balance lookup; this request shows no
     * progress dialog.
     */
    private void pay(final int type) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource","1")
                .url(Url.PAY);
        // Only types 2, 3, 4 and 6 add nowPay, using the recharge amount from the last balance
        // response.
        if (type == 2 || type == 3 || type == 4 || type == 6) {
            builder.addParams("nowPay",mRechargeAmount);
        }
        builder.build().execute(new Callback() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(ProductDetailActivity.this, getString(R.string.errorNet));

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The body is read on the worker thread and parsed on the UI thread,
                        // because the result starts activities.
                        dealPayData(type,json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Result 2 shows the server message and refetches the status; any other result opens the
     * recharge screen with the order's recharge amount, order number and balance.
     */
    private void dealPayData(int type,String json){

        PayBean payBean = new Gson().fromJson(json, PayBean.class);
        if (payBean.getResult() == 2) {
            ToastUtils.showLongToast(this, "" + payBean.getMsg());
            getButtonData();
        } else {
            double rechargePrice = payBean.getRechargeAmount();
            String rechargeNo = payBean.getOrderNo();
            Intent intent = new Intent(this,RechargePayActivity.class);
            intent.putExtra("rechare_amount",rechargePrice);
            intent.putExtra("rechare_no",rechargeNo);
            // The balance is passed as text, e.g. "0.0" when parsing failed.
            intent.putExtra("money",""+mBalance1);
            startActivity(intent);
        }
    }


    //============webviewInterface
    @JavascriptInterface
    public void gotoAuction(){
        // Bridge methods run on the WebView's JavaBridge thread; this one opens the session detail
        // screen.
        openSessionDetail();
    }

    @JavascriptInterface
    //保存拍品图片
    public void saveImg(String position){

        // Forwards the page's image position, as text, to the poster builder.
        saveImage(position);
    }

    @JavascriptInterface
    public void openAuction(String id){
        // Opens the auctioneer page for the id the page sends.
        toPat(id);
    }

    /**
     * A non-numeric id opens the auctioneer page with id 0.
     */
    private void toPat(String aucrId){
        Intent intent = new Intent(this,PatDetailActivity.class);
        int aucrid = 0;
        try{
            aucrid =  Integer.parseInt(aucrId);
        }catch (Exception e){

        }
        intent.putExtra("aucrid", aucrid);
        startActivity(intent);
    }

    @JavascriptInterface
    public void showLargeImg(String position){
        // The cast works because productImgList is always an ArrayList.
        showBigImage((ArrayList<String>) productImgList,position);
        Logger.e("h5","保存拍品的大图"+position);
    }

    @JavascriptInterface
    public void setIsRemind(int whatEver,String whatEver2){
        boolean isRemind = false;
        if(whatEver!=0){
            isRemind = true;
        }
        seth5remind(isRemind);
        Logger.e("h5","设置提醒"+whatEver);
    }

    @JavascriptInterface
    public void watchLive(){
        Logger.e("h5","观看直播");
        // Posts to the UI thread before starting the room-state request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toLive();
            }
        });
    }


    @JavascriptInterface
    public void shippingLimited(){
        Logger.e("h5","仅限韵");
        // Opens the shipping-limit page in the generic web view screen.
        stopYun();

    }

    @JavascriptInterface
    public void showStamp(String position){
        // Opens the stamp images at the given position, starting from 0.
        showBigImage((ArrayList<String>) yinjinImgList,position);
        Logger.e("h5","查看印鉴大图");
    }

    @JavascriptInterface
    public void openAdvertising(String route){
        // Hands the route string to AdRouteUtils with an empty third argument.
        AdRouteUtils.route(this,route,"");
        Logger.e("h5","广告"+route);
    }

    @JavascriptInterface
    public void similarityGoods(String id){
        // Opens another instance of this screen for the similar lot.
        openProductDetail(id);
    }

    @JavascriptInterface
    public void getQualityReport(){
        productReport();
    }

    @JavascriptInterface
    public void showReportDetail(){
        showReport();
    }

    /**
     * Gates the report detail on login, phone binding and real-name check in that order; each
     * cached flag is re-read only when missing or false.
     */
    private void showReport() {
        if(TextUtils.isEmpty(loginUUid)){
            loginUUid = (String)SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        }

        if(!hasPhone){
            hasPhone = (boolean) SPUtils.getParam(this,LoginActivity.LOGIN_HAS_PHONE,false);
        }
        if(!realName){
            realName = (boolean) SPUtils.getParam(this,"real_name",false);
        }

        if (TextUtils.isEmpty(loginUUid)) {//未登陆
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return;
        }
        if (!hasPhone) {//未绑定手机号码
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivityForResult(intent, 1002);
            return;
        }

        if (!realName) {//未实名认证
            Intent intent = new Intent(this, AuthenActivity.class);
            startActivityForResult(intent, 1003);
            return;
        }

        // Reached only when all gates pass; opens the report for this lot and session.
        Intent intent = new Intent(this,ReportDeatailNewActiviy.class);
        intent.putExtra("itemId",itemId);
        intent.putExtra("sessionId",sessionId);
        startActivity(intent);

    }

    /**
     * Opens the image pager on the given list; a null or empty list does nothing, and a position
     * that is not a number falls back to 0.
     */
    private void showBigImage(ArrayList<String> urlList,String startPosition){

        if(urlList == null || urlList.size() == 0) return ;

        int position =0;
        try {
            position = Integer.parseInt(startPosition);
        }catch (Exception e){
        }

        new PhotoPagerConfig.Builder<String>(this)
                .setBigImageUrls(urlList)   //大图的url
                .setPosition(position)          //点击的位置，从0开始
                .build();

    }

    /**
     * Opens the fixed STOP_YUN page in WebViewActivity.
     */
    private void stopYun (){

        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("toUrl",Url.STOP_YUN);
        startActivity(intent);

    }


    /**
     * Starts a new detail screen on top of this one; an id that is not a number gives item 0.
     */
    private void openProductDetail(String id){
        Intent intent = new Intent(this,ProductDetailActivity.class);
        int itemid = 0;
        try{
            itemid = Integer.parseInt(id);
        }catch (Exception e){

        }
        intent.putExtra("itemId",itemid);
        startActivity(intent);

    }

    /**
     * Uses the session id from the last status response when available, otherwise the intent
     * extra.
     */
    private void openSessionDetail(){

        Intent intent = new Intent(this,SessionDetailActivity.class);
        intent.putExtra("sessionId",sessionId);

        startActivity(intent);

    }

    /**
     * Asks for the session's room state; interaction state 1 opens the chat room, any other value
     * opens the picture room, and errors are ignored.
     */
    private void toLive(){

        HashMap<String,String> paramMap = new HashMap<>();
        paramMap.put("sessionId",""+sessionId);
        OkHttpUtilsLocal.data(this, Url.GET_ROOM_STATE, paramMap, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String json) {
                VideoIfHaveBean bean = JSON.parseObject(json,VideoIfHaveBean.class);
                Intent intent ;
                if(bean.getInteractionState()==1){
                    intent = new Intent(ProductDetailActivity.this, LiveChatRoomActivity.class);
                }else{
                    intent = new Intent(ProductDetailActivity.this,LivePicRoomActivity.class);
                }
                intent.putExtra("sessionId",sessionId);
                startActivity(intent);


            }

            @Override
            public void onError(Request request1, Exception e) {


            }
        });

    }


    /**
     * Last reminder state requested by the page, set before the request is sent.
     */
    private boolean h5isRemind = false;
    /**
     * Requires login, then sends type 0 to turn the reminder on or 1 to turn it off, e.g.
     * setIsRemind(1, ...) sends type 0.
     */
    private void seth5remind(boolean isRemind){

        if(TextUtils.isEmpty(loginUUid)){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return;
        }
        h5isRemind =isRemind;
        int type1 = 0;
        if(!isRemind){
            type1 =1;
        }
        // The network check comes after the login gate, so an offline user who is logged out is
        // still sent to login.
        if (!NetUtils.isConnected(this)) {//无网络
            ToastUtils.showLongToast(this, getString(R.string.noNet));
            return;
        }
        OkHttpUtils.get()
                .url(Url.PRODUCTSETREMIND)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID",loginUUid)
                .addParams("itemId",""+itemId)
                .addParams("type",""+type1)
                .addParams("channelSource","1")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        if (loading == null) {
                            loading = new Loading(ProductDetailActivity.this);
                            loading.setBottomLayout();
                        }
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading.isShowing()) loading.dismiss();
                    }

                    @Override
                    public void onError(Request request, Exception e) {


                        ToastUtils.showLongToast(ProductDetailActivity.this, getString(R.string.errorNet));

                    }

                    @Override
                    public void onResponse(Object response) {

                    }



                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is trimmed before Gson parses it on the UI thread.
                        final String dataString = response.body().string().trim();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealh5Remind(dataString);
                            }
                        });
                        return null;
                    }
                });

    }

    /**
     * On status "200" it shows the server message, tells the page to redraw its reminder state
     * through JavaScript, then registers the session SMS reminder.
     */
    private void dealh5Remind(String json){

        ProductRemindBean remindBean = new Gson().fromJson(json, ProductRemindBean.class);
        if ("200".equals(remindBean.getStatus())) {
            ToastUtils.showLongToast(this, "" + remindBean.getData().getMsg());

            JSHookAop.loadUrl(webView,"javascript:app.pub.showDetailsRemind()");
            webView.loadUrl("javascript:app.pub.showDetailsRemind()");
            // Runs after both turning the reminder on and turning it off.
            setRemind();
        } else {
            ToastUtils.showLongToast(this, "修改提醒状态失败");
        }

    }

    /**
     * Registers an SMS reminder for the lot's session; the response is only logged and errors are
     * ignored.
     */
    private void setRemind(){

        OkHttpUtils.get()
                .url(Url.REMINDSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("remindObjId", ""+sessionId)
                .addParams("loginUUID", loginUUid)
                .addParams("smsRemind", "1")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {


                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Logger.e("data","data = "+data);
                        return null;

                    }
                });

    }

    // 需要充值的金额
    private String mRechargeAmount = "0.0";



}
