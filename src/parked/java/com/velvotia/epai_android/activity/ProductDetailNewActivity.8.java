package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.velvotia.epai_android.view.ViewPagerForScrollView;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class ProductDetailNewActivity extends BaseActivity implements View.OnClickListener,MyCustomScrollView.ScrollViewListener{

    @BindView(R.id.vp_viewpager)
    ViewPagerForScrollView vp_viewpager;
    @BindView(R.id.iv_adver)
    ImageView iv_adver;

    private List<String> itemPicList;

    /**
     * Pager positions are 1-based relative to itemPicList: position 1 shows the first picture, so
     * shareImage reads index currentVpPosition - 1.
     */
    private int currentVpPosition = 1;
    private String loginUUid;

    private int itemId;

    private String mRechargeAmount;

    private String memTrustIds;

    private double mBalance1;                               //余额

    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;

    private boolean realName;
    private boolean hasPhone;
    private HomeBannerBean homeBannerBean;

    private void pay(final int type) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource", "1")
                .url(Url.PAY);
        // Only types 2, 3, 4 and 6 send nowPay. All other types pay without an amount.
        if (type == 2 || type == 3 || type == 4 || type == 6) {
            postFormBuilder.addParams("nowPay", mRechargeAmount);
        }
        postFormBuilder.build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(Object object) {
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body can be read only once, and this callback runs off the UI thread. The
                // string is captured here and handed to the UI thread; onResponse then receives
                // null and does nothing.
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPayData(type, json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * 展示支付数据
     *
     * @param json
     */
    private void dealPayData(int type, String json) {
        PayBean bean = new Gson().fromJson(json, PayBean.class);
        // Result 2 means the payment was not started. Show the server message and reload the goods
        // detail instead of opening the recharge screen.
        if (bean.getResult() == 2) {
            ToastUtils.showLongToast(this, bean.getMsg() + "");
            initGoodsDetailData();
            return;
        }
        final double rechargeAmount = bean.getRechargeAmount();
        String orderNo = bean.getOrderNo();
        Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
        // RechargePayActivity reads these extras by key, so the key spellings have to stay as they
        // are.
        intent.putExtra("rechare_amount", rechargeAmount);
        intent.putExtra("rechare_no", orderNo);
        intent.putExtra("money", mBalance1 + "");
        intent.putExtra("money", mBalance1 + "");
        startActivity(intent);

    }

    private void showTrustActivity() {
        // Refresh the cached login state first, so the gate checks the current preferences and not
        // values from an earlier screen.
        initBaseData();
        if(extracted()){
            return;
        }
        setTrust();
    }

    /**
     * The checks run in a fixed order: login, then bound phone, then real-name. The first one that
     * fails starts its screen with request code 1001, 1002 or 1003 and returns true. Returns false
     * only when all three pass.
     */
    private boolean extracted() {
        realName  = (boolean) SPUtils.getParam(this, "real_name",false);
        hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE,false);
        if (TextUtils.isEmpty(loginUUid)) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, LoginActivity.class), 1001);
            return true;
        }
        if (!hasPhone) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class), 1002);
            return true;
        }
        if (!realName) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, AuthenActivity.class), 1003);
            return true;
        }
        return false;
    }

    private void setTrust() {
        // Status 11 delegates with a trust price of 0. In every other case memTrustPrice must be a
        // numeric string, or Double.parseDouble throws.
        if (catalogueBean.getBottomButtonStatus() == 11) {
            setTrust(0, 2);
        } else {
            setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
        }
    }

    /**
     * The same three checks are repeated here with a toast, but the screens are started without a
     * result code. The locals shadow the fields, so the fields are left unchanged.
     */
    private void setTrust(double memTrust, int delegateType) {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        boolean realName = (boolean) SPUtils.getParam(this, "real_name", false);
        boolean hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        if (TextUtils.isEmpty(loginUUid)) {
            ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
            startActivity(new Intent(ProductDetailNewActivity.this, LoginActivity.class));
            return;
        }
        if (!hasPhone) {
            ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
            startActivity(new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class));
            return;
        }
        if (!realName) {
            ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
            startActivity(new Intent(ProductDetailNewActivity.this, AuthenActivity.class));
            return;
        }
        Intent intent = new Intent(ProductDetailNewActivity.this, TrustPriceActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("catId", catalogueBean.getCatAucId());
        intent.putExtra("sessionId", catalogueBean.getSessionId());
        intent.putExtra("memTrust", memTrust);
        intent.putExtra("estMin", catalogueBean.getItemEstminPrice());
        intent.putExtra("estMax", catalogueBean.getItemEstmaxPrice());
        intent.putExtra("itemInPrice", catalogueBean.getItemInitialPrice());
        intent.putExtra("curCode", catalogueBean.getCurCode());
        intent.putExtra("expiryDate", catalogueBean.getExpiryDate());
        intent.putExtra("status", catalogueBean.getBottomButtonStatus());
        intent.putExtra("memId", catalogueBean.getMemTrustId());
        intent.putExtra("memTrustStatus", catalogueBean.getMemTrustStatus());
        intent.putExtra("delegateType", delegateType);
        // API 22 and above start with a scene transition. API 21 and below start without options.
        if (Build.VERSION.SDK_INT > 21) {
            startActivityForResult(intent, 1111, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivityForResult(intent, 1111);
        }
    }

    private void initBaseData() {
        loginUUid = (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, "");
        hasPhone = (boolean)SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_HAS_PHONE,false);
        realName  = (boolean) SPUtils.getParam(this, "real_name",false);
    }

    private void getAdver() {
        OkHttpUtils.get().url(Url.AD+"ADVERT_A_COMPANY1000-1")
                .addHeader("source","android")
                .addHeader("version",Url.VERSION)
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("yrl",e.toString());
            }

            @Override
            public void onResponse(Object o) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                Log.e("yrl","广告---"+json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealAdData(json);
                    }
                });
                return null;
            }
        });
    }

    private void dealAdData(String json) {
        Logger.e("homeFragment",json);
        homeBannerBean = new Gson().fromJson(json, HomeBannerBean.class);
        if (homeBannerBean!=null){
            // An empty ad list leaves the ad view as it was.
            if (homeBannerBean.getData().size() == 0) return;
            // Only the first entry is used, and it is cast to HomeAdvertBean.AdvertBean.
            String picSrcurl  = ((HomeAdvertBean.AdvertBean) homeBannerBean.getData().get(0)).getPicSrcurl();
            // An empty URL keeps the ad hidden. Listeners are set up only after an ad image is
            // shown.
            if (!"".equals(picSrcurl)){
                iv_adver.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this,picSrcurl,iv_adver);
                initListeners();
            }
        }
    }


    private void shareImage() {
        String url = "";
        // With no pictures, an empty URL is passed on to the save screen.
        if (itemPicList != null && itemPicList.size() > 0) {
            url = itemPicList.get(currentVpPosition - 1);
        }
        /*
         * curCodePrice: 标题 + 货币 + 价格
         * aucrAbbre: 拍卖公司(简称)+" | "+专场名称
         * showDateDesc 为 "1" 时用 auctionDateDesc，否则用 sessionStartTime + " 开拍"
         */
        GoodsDetailBean.DataBean.CatalogueBean.SharePicPriceArrBean sharePics = catalogueBean.getSharePicPriceArr();
        // For example, title "Vase", currency "RMB" and price "1000" give "Vase RMB 1000".
        String curCodePrice = sharePics.getTitle() + " " + sharePics.getCurrency() + " " + sharePics.getPrice();
        String aucrAbbre = catalogueBean.getAucrAbbre() + " | " + catalogueBean.getSessionName();
        String sessionStartTime = DateUtils.getFormatDateAll(catalogueBean.getSessionStartTime()) + " 开拍";
        if ("1".equals(catalogueBean.getShowDateDesc())) {
            sessionStartTime = catalogueBean.getAuctionDateDesc();
        }
        saveImage(url, catalogueBean.getCodeUrl(), catalogueBean.getLotName(), catalogueBean.getItemName(), curCodePrice, aucrAbbre, sessionStartTime);
    }


    /**
     * 保存图片
     *
     * @param url
     * @param codeUrl
     * @param lotname
     * @param itemName
     * @param curcodeprice
     * @param aucrabbre
     * @param sessiontime
     */
    public void saveImage(String url, String codeUrl, String lotname, String itemName, String curcodeprice, String aucrabbre, String sessiontime) {
        Intent intent = new Intent(ProductDetailNewActivity.this, SaveImageActivity.class);
        intent.putExtra("imgUrl", url);
        intent.putExtra("codeUrl", codeUrl);
        intent.putExtra("lot", lotname);
        intent.putExtra("name", itemName);
        intent.putExtra("priceDesc", curcodeprice);
        intent.putExtra("companyAndSessionName", aucrabbre);
        intent.putExtra("time", sessiontime);
        // The item id is sent as a String and taken from catalogueBean, not from the itemId field.
        intent.putExtra("itemId", catalogueBean.getItemId() + "");
        if (Build.VERSION.SDK_INT > 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * 显示提醒成功的dialog
     */
    private void showRemindSuccessDialog() {
        MyDialog dialog = new MyDialog(ProductDetailNewActivity.this,R.layout.dialog_normal);
        View view = dialog.getRootView();
        // The title view is looked up by an id from the base module; the other views use this
        // module's ids.
        TextView tv_title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_ok = (TextView) view.findViewById(R.id.ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancle);

        tv_title.setText("已成功预约");
        tv_info.setText("我们会在本件开始直播前\n通过短信和微信提醒您观看");
        tv_info.setGravity(Gravity.CENTER_HORIZONTAL);

        dialog.setBottomLayout();

        // Only the OK button stays visible. The cancel listener below still dismisses the dialog
        // if that button is shown again.
        tv_cancel.setVisibility(View.GONE);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The click is reported to Sensors Data analytics after the dialog is dismissed.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * catalogueBean must already be loaded, or this throws NullPointerException.
     */
    public int getSessionId() {
        return catalogueBean.getSessionId();
    }

    public int getItemId() {
        return itemId;
    }

    public String getUuid() {
        return loginUUid;
    }
    public void setCurrentVpPosition(){
        // Jumps straight to pager item 1 with no animation. This matches the starting value of
        // currentVpPosition.
        vp_viewpager.setCurrentItem(1,false);
    }
}
