/*
 * Screen that creates a new delivery address, or edits an existing one when the "addFlag" extra is
 * 2, and can delete it in edit mode. onCreate copies the address from the intent into fields,
 * registers with EventBus and calls initView, which fills the form and wires the listeners. Region
 * picks come from AreaDialogFragment as AreaMessageEvent posts to getMsg, which fills the region
 * fields and the region label. Saving validates the form, ignores repeat taps, and posts to the
 * add or update endpoint. Each network reply is read on the network thread and parsed on the UI
 * thread, and the activity finishes when the returned status is 200.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.InternationnalCodeBean;
import com.velvotia.epai_android.dialog.AreaDialogFragment;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.view.CustomHeader;
import com.example.base.Url;
import com.example.base.bean.AreaMessageEvent;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.suke.widget.SwitchButton;
import com.weigan.loopview.LoopView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增or编辑收货地址
 */

public class AddDeliveryAddress extends BaseActivity {

    /**
     * Minimum gap in milliseconds between two accepted save taps. The save listener compares it
     * against mLastClickTime, so a second tap within one second of a sent request is dropped
     * silently.
     */
    public static final long TIME_INTERVAL = 1000L;

    private CustomHeader header;
    private TextView tv_coutry, tv_delete, tv_save, tv_memberMobilePrefix;
    private EditText et_name, et_phone, et_receiveradderss, et_code;

    private RelativeLayout rl_area;

    /**
     * Filled by dealCodeData from the international code response. coutryList holds one display
     * string per codeList entry in the same order, so a wheel index maps straight back to a
     * codeList entry.
     */
    private InternationnalCodeBean internationnalCodeBean;
    private List<InternationnalCodeBean.DataBean> codeList;
    /**
     * Null until showPrefixDialog inflates the dialog layout. dealCodeData writes to it, which is
     * why initData is only started from the end of showPrefixDialog.
     */
    private LoopView areacode_wheelview;
    private List<String> areaList, coutryList;
    /**
     * Holds the postal code (the "memberZipcode" extra and request parameter), not the phone
     * prefix.
     */
    private String code;

    private SwitchButton switch_button;

    private Loading loading;

    /**
     * getMsg fills these one level apart from the event names: a "province" event sets
     * countryName, "city" sets provinceName, "area" sets cityName and "done" sets countyName. The
     * region label and both requests rely on this mapping.
     */
    private String consignee, memberMobile, receiverAdderss, provinceName, cityName, countyName, countryName,
            defAdderss;
    private int addFlag;//2编辑收货地址，否则添加
    /**
     * When 1, the delete button is hidden in edit mode.
     */
    private int deleteFlag;
    private int receiverId;
    /**
     * 0 means no prefix has been chosen. saveAddress and editAddress send 86 in that case.
     */
    private int memberMobilePrefix;
    /**
     * Index in coutryList of the entry confirmed in the prefix dialog. It is kept between dialog
     * openings.
     */
    private int selPosition;
    /**
     * When 1, a postal code is required on save, just as it is for the overseas, Hong Kong, Macau
     * and Taiwan regions.
     */
    private int isOverseas;//判断海外地区
    /**
     * Not read here beyond being forwarded to AreaDialogFragment as an argument.
     */
    private int isLimitOrderDetail;
    private long mLastClickTime = 0L;

    /**
     * Replaced by a new instance each time the area row is tapped. As a static field it keeps the
     * last instance shown.
     */
    public static AreaDialogFragment areaDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddelivery);
        // Without this registration getMsg would never receive region picks. onDestroy removes it.
        EventBus.getDefault().register(this);

        // A missing extra reads as 0 or null. In add mode the string region fields therefore stay
        // null until a region is picked, and the save check treats null as empty.
        addFlag = getIntent().getIntExtra("addFlag", 0);
        deleteFlag = getIntent().getIntExtra("deleteFlag", 0);
        receiverId = getIntent().getIntExtra("receiverId", 0);
        memberMobilePrefix = getIntent().getIntExtra("memberMobilePrefix", 0);
        consignee = getIntent().getStringExtra("consignee");
        memberMobile = getIntent().getStringExtra("memberMobile");
        receiverAdderss = getIntent().getStringExtra("receiverAdderss");
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        countyName = getIntent().getStringExtra("countyName");
        countryName = getIntent().getStringExtra("countryName");
        isOverseas = getIntent().getIntExtra("isOverseas", 0);
        code = getIntent().getStringExtra("memberZipcode");
        defAdderss = getIntent().getStringExtra("defAdderss");
        isLimitOrderDetail = getIntent().getIntExtra("isLimitOrderDetail", 0);

        loading = new Loading(this);
        // Runs after the extras are read because, in edit mode, initView copies them into the
        // views.
        initView();

    }

    private void initView() {

        rl_area = findViewById(R.id.rl_area);
        tv_coutry = findViewById(R.id.tv_coutry);
        tv_delete = findViewById(R.id.tv_delete);
        tv_save = findViewById(R.id.tv_save);
        tv_memberMobilePrefix = findViewById(R.id.tv_memberMobilePrefix);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        header = findViewById(R.id.header);
        et_receiveradderss = findViewById(R.id.et_receiveradderss);
        switch_button = findViewById(R.id.switch_button);

        // 判断跳转来源，设置显示页面
        if (addFlag == 2) {
            header.setTitle("编辑收货地址");
            et_name.setText(consignee);
            et_phone.setText(memberMobile);
            et_receiveradderss.setText(receiverAdderss);
            tv_coutry.setText(countryName + provinceName + cityName + countyName);
            tv_memberMobilePrefix.setText("+" + memberMobilePrefix);
            et_code.setText(code);

            // 显示收货地址删除按钮
            if (deleteFlag == 1) tv_delete.setVisibility(View.GONE);
            else tv_delete.setVisibility(View.VISIBLE);

            // "1" marks the default address. Only that exact string turns the switch on.
            if ("1".equals(defAdderss)) switch_button.setChecked(true);

        } else {
            header.setTitle("添加收货地址");
        }


        // Each tap opens a fresh bottom dialog carrying isLimitOrderDetail. The chosen region does
        // not come back through a callback; it arrives later as EventBus events in getMsg.
        rl_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                areaDialogFragment = new AreaDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("isLimitOrderDetail", isLimitOrderDetail);
                areaDialogFragment.setArguments(bundle);
                areaDialogFragment.show(getSupportFragmentManager(), "BottomDialog");

            }
        });

        switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });

        tv_memberMobilePrefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPrefixDialog();

            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDeleteDialog();

            }
        });

        // The save flow re-reads every input into the fields and then checks them in a fixed
        // order: name, phone, region, address. The first failure shows a toast and stops, so only
        // one message is shown per tap.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                consignee = et_name.getText().toString().trim();
                memberMobile = et_phone.getText().toString().trim();
                receiverAdderss = et_receiveradderss.getText().toString().trim();
                code = et_code.getText().toString().trim();
                if (switch_button.isChecked()) defAdderss = "1";
                else defAdderss = "0";

                if ("".equals(consignee)) {
                    ToastUtils.showShortToast(AddDeliveryAddress.this, "请输入姓名");
                    return;
                }

                if ("".equals(memberMobile)) {
                    ToastUtils.showShortToast(AddDeliveryAddress.this, "请输入联系电话");
                    return;
                }
                // The region passes if a county was picked, or if provinceName contains "海外"
                // (overseas). For example, choosing the overseas entry makes getMsg set countyName
                // to "" and provinceName to "海外", and this check lets it through.
                if (TextUtils.isEmpty(countyName) && (TextUtils.isEmpty(provinceName) || !provinceName.contains("海外"))) {
                    ToastUtils.showShortToast(AddDeliveryAddress.this, "选择所属地区");
                    return;
                }
                if ("".equals(receiverAdderss)) {
                    ToastUtils.showShortToast(AddDeliveryAddress.this, "请输入收货地址");
                    return;
                }


                // mLastClickTime is set only after a request is sent. A tap stopped by the postal
                // code check therefore does not start the one-second window.
                long nowTime = System.currentTimeMillis();
                if (nowTime - mLastClickTime > TIME_INTERVAL) {
                    // The postal code is required for overseas addresses: isOverseas 1, or a
                    // province name containing "海外", "香港", "澳门" or "台湾" (overseas, Hong Kong,
                    // Macau, Taiwan). Other regions may save with an empty code.
                    if (isOverseas == 1 || provinceName.contains("海外") || provinceName.contains
                            ("香港") || provinceName.contains("澳门") || provinceName.contains("台湾")) {
                        if ("".equals(code)) {
                            ToastUtils.showShortToast(AddDeliveryAddress.this,
                                    "请输入邮政编码");
                            return;
                        }
                    }

                    if (addFlag == 2) {//编辑
                        editAddress();
                    } else {//添加
                        saveAddress();
                    }

                    mLastClickTime = nowTime;
                }
            }
        });

    }

    /**
     * Fetches the international dialling codes with a GET request. The body is read in
     * parseNetworkResponse on the network thread and handed to the UI thread, because dealCodeData
     * touches views. The callback returns null, so onResponse receives nothing. On an error
     * nothing happens, codeList stays unset and the confirm button does nothing.
     */
    private void initData() {

        OkHttpUtils.get().url(Url.INTERNATIONNALCODE).addHeader("source", "android").addHeader
                ("version", Url.VERSION).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "INTERNATIONNALCODE-" + data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCodeData(data);
                            }
                        });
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

    /**
     * Turns each code entry into a wheel label made of the country, a space, "+" and the code. For
     * example, country "X" with code 86 gives "X +86". The wheel is shown and filled only when at
     * least one entry arrived.
     */
    private void dealCodeData(String data) {
        internationnalCodeBean = MGson.newGson().fromJson(data, InternationnalCodeBean.class);
        codeList = internationnalCodeBean.getData();

        coutryList = new ArrayList<>();

        if (codeList.size() > 0) {
            for (int i = 0; i < codeList.size(); i++) {

                String coutry = codeList.get(i).getCountry() + " +" + codeList.get(i).getCode();
                coutryList.add(coutry);

            }

            areacode_wheelview.setVisibility(View.VISIBLE);
            areacode_wheelview.setItems(coutryList);

        }

    }


    /**
     * 保存新增地址
     */
    private void saveAddress() {


        // 86 is sent when no prefix was chosen, so a new address without a prefix pick is saved
        // with +86.
        if (memberMobilePrefix == 0) memberMobilePrefix = 86;
        // The login UUID comes from SharedPreferences. It defaults to an empty string when it was
        // never stored.
        String LoginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "consignee--" + consignee);
        Log.e("yrl", "memberMobilePrefix--" + memberMobilePrefix);
        Log.e("yrl", "memberMobile--" + memberMobile);
        Log.e("yrl", "provinceName--" + provinceName);
        Log.e("yrl", "receiverAdderss--" + receiverAdderss);
        Log.e("yrl", "defAdderss--" + defAdderss);

        OkHttpUtils.post().url(Url.ADDRECEIVERADDRESS).addHeader("source", "android").addHeader
                ("version", Url.VERSION)
                .addParams("loginUUID", LoginUUID)
                .addParams("consignee", consignee)
                .addParams("memberMobilePrefix", memberMobilePrefix + "")
                .addParams("memberMobile", memberMobile)
                .addParams("provinceName", provinceName)
                .addParams("cityName", cityName)
                .addParams("countyName", countyName)
                .addParams("countryName", countryName)
                .addParams("receiverAdderss", receiverAdderss)
                .addParams("defAdderss", defAdderss)
                .addParams("memberZipcode", code)

                .build()
                .execute(new Callback() {
                    // onBefore and onAfter bracket the request with the Loading dialog. onAfter
                    // dismisses it only if it is still showing.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading.isShowing()) loading.dismiss();
                    }

                    // Both add and update replies go through dealaddData, so they share the
                    // success and error handling.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "ADDRECEIVERADDRESS-" + data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealaddData(data);
                            }
                        });
                        return null;
                    }

                    // A transport failure only shows a toast. The activity stays open with the
                    // form intact so the user can retry.
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortToast(AddDeliveryAddress.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * 修改传入地址
     */
    private void editAddress() {

        // Same parameters as saveAddress, plus receiverId, which identifies the address to update.
        if (memberMobilePrefix == 0) memberMobilePrefix = 86;
        String LoginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "consignee--" + consignee);
        Log.e("yrl", "memberMobilePrefix--" + memberMobilePrefix);
        Log.e("yrl", "memberMobile--" + memberMobile);
        Log.e("yrl", "provinceName--" + provinceName);
        Log.e("yrl", "receiverAdderss--" + receiverAdderss);
        Log.e("yrl", "defAdderss--" + defAdderss);

        OkHttpUtils.post().url(Url.UPDATEADDRESS).addHeader("source", "android").addHeader
                ("version", Url.VERSION)
                .addParams("loginUUID", LoginUUID)
                .addParams("consignee", consignee)
                .addParams("memberMobilePrefix", memberMobilePrefix + "")
                .addParams("memberMobile", memberMobile)
                .addParams("provinceName", provinceName)
                .addParams("countyName", countyName)
                .addParams("countryName", countryName)
                .addParams("cityName", cityName)
                .addParams("receiverAdderss", receiverAdderss)
                .addParams("defAdderss", defAdderss)
                .addParams("receiverId", receiverId + "")
                .addParams("memberZipcode", code)

                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading.isShowing()) loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "UPDATEADDRESS-" + data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealaddData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortToast(AddDeliveryAddress.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * A status of 200 shows a success toast and closes the screen. Any other status shows the
     * server's own message and keeps the form open.
     */
    private void dealaddData(String data) {

        CommonBean commonBean = new Gson().fromJson(data, CommonBean.class);
        if (commonBean.getStatus() == 200) {
            ToastUtils.showShortToast(AddDeliveryAddress.this, "保存成功");
            finish();
        } else {
            ToastUtils.showShortToast(AddDeliveryAddress.this, commonBean.getMsg());
        }

    }


    /**
     * Builds the prefix picker as a dialog pinned to the bottom, full width and one third of the
     * display height. For example, a 1920 px tall display gives 640 px. The code list is fetched
     * again each time the dialog opens.
     */
    private void showPrefixDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_selecte_areacode, null);

        Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int h = windowManager.getDefaultDisplay().getHeight() / 3;

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = h;

        View v = window.getDecorView();
        v.setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        dialog.show();

        // Must be assigned before initData runs, because dealCodeData writes to this wheel when
        // the response arrives.
        areacode_wheelview = view.findViewById(R.id.areacode_wheelview);

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming before the codes have loaded, or when none came back, leaves the
                // prefix unchanged and keeps the dialog open.
                if (codeList == null || codeList.size() == 0) {
                    return;
                }
                // The loop looks for the index of the selected label. The label is the same object
                // taken from coutryList, so the reference comparison finds its own entry, and that
                // index selects the code in codeList.
                String code = coutryList.get(areacode_wheelview.getSelectedItem());
                for (int i = 0; i < coutryList.size(); i++) {
                    if (code == coutryList.get(i)) {
                        selPosition = i;
                    }
                }
                memberMobilePrefix = internationnalCodeBean.getData().get(selPosition).getCode();
                tv_memberMobilePrefix.setText("+" + memberMobilePrefix);

                dialog.dismiss();

            }
        });

        // Started only after the wheel is bound so the response has a view to fill.
        initData();

    }


    /**
     * Asks for confirmation before deleting. The delete button that opens this is made visible
     * only in edit mode.
     */
    private void showDeleteDialog() {
        final MyDialog myDialog = new MyDialog(AddDeliveryAddress.this, R.layout
                .dialog_delete);

        View dialogView = myDialog.getRootView();
        TextView ok = dialogView.findViewById(R.id.ok);
        TextView cancle = dialogView.findViewById(R.id.cancle);

        myDialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before the request starts, so the result toast appears
                // over the form.
                myDialog.dismiss();
                // 弹窗后删除收货地址
                deleteAddress();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

    }

    /**
     * Sends the address's receiverId as "addressId", along with the stored login UUID. No loading
     * dialog is shown for this request.
     */
    private void deleteAddress() {
        String LoginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "receiverId--" + receiverId);

        OkHttpUtils.get().url(Url.DELETEADDRESS).addHeader("source", "android").addHeader
                ("version", Url.VERSION).addParams("loginUUID", LoginUUID).addParams
                ("addressId", receiverId + "").build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "deleteAddress-" + data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealDeleteAddress(data);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortToast(AddDeliveryAddress.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * Status 200 closes the screen after a toast. Otherwise the server message is shown.
     */
    private void dealDeleteAddress(String data) {

        CommonBean commonBean = MGson.newGson().fromJson(data, CommonBean.class);
        if (commonBean.getStatus() == 200) {
            ToastUtils.showShortToast(AddDeliveryAddress.this, "删除成功");
            finish();
        } else {
            ToastUtils.showShortToast(AddDeliveryAddress.this, commonBean.getMsg());
        }

    }

    /**
     * Runs on the main thread, so it can write the region label directly. Each event stores one
     * level of the pick; only "done" refreshes the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(AreaMessageEvent areaMessageEvent) {

        String type = areaMessageEvent.getType();

        switch (type) {
            case "province":
                Log.e("yrl", "province--" + areaMessageEvent.getAddress());
                countryName = areaMessageEvent.getAddress();
                break;
            case "city":
                Log.e("yrl", "city--" + areaMessageEvent.getAddress());
                provinceName = areaMessageEvent.getAddress();
                break;
            case "area":
                Log.e("yrl", "area--" + areaMessageEvent.getAddress());
                cityName = areaMessageEvent.getAddress();
                break;
            case "done":

                // A parent id of 8 marks the overseas choice. It clears the other parts and sets
                // provinceName to "海外", which lets the save check pass without a county and makes
                // the postal code required. Any other parent id stores the final pick as
                // countyName.
                if (areaMessageEvent.getParentId() != 8) {
                    Log.e("yrl", "coutry--" + areaMessageEvent.getAddress());
                    countyName = areaMessageEvent.getAddress();
                } else {
                    countryName = "";
                    provinceName = "海外";
                    cityName = "";
                    countyName = "";
                }

                // Shows the four names joined with no separator. For example, picks A, B, C and D
                // display as "ABCD".
                tv_coutry.setText(countryName + provinceName + cityName + countyName);
                break;

        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this activity once it is destroyed, matching the registration
        // in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
