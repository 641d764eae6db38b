package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.CommitReportBean;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import com.velvotia.epai_android.bean.ReportCountBean;
import com.velvotia.epai_android.bean.ReportStatusBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Product detail screen, covering the reminder toggle, the condition-report block and the bottom
 * action button. Network callbacks post their results back onto the main thread before touching
 * views.
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {

    /**
     * "1" when a reminder is set, "0" when cleared, updated only after the server confirms.
     */
    private String isRemind;

    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_reportstate)
    TextView tv_reportstate;
    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R.id.tv_instruction)
    TextView tv_instruction;
    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    /**
     * Sent as the item id in the report status query.
     */
    private int itemId;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private ReportCountBean reportCountBean;
    private ReportStatusBean reportStatusBean;
    private GoodsDetailBean goodsDetailBean;
    private boolean hasPhone;
    private boolean realName;
    private String loginUUid;
    private Loading loading;
    private int jumpStatus;

    /**
     * Queries whether a reminder already exists for this item, and dealRemind then flips it.
     * catalogueBean must be set before calling.
     */
    private void setRemind() {
        OkHttpUtils
                .get()//选择GET方法
                .url(Url.REMINDSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("remindObjId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .addParams("smsRemind", "1")
                .addParams("remindCateId", "3")
                .build()//
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    @Override
                    public void onResponse(Object response) {
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body can be read only once, so it is read here into a final local
                        // before being handed to the main thread; the views are updated only
                        // inside runOnUiThread.
                        final String s = response.body().string();
                        LogUtil.e("yrl", "获取提醒返回--dealRemind---?" + s);

                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRemind(s);
                            }
                        });
                        // The parsed result is returned as null, so onResponse always receives
                        // null and is left empty; all handling happens in the posted runnable.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                        Logger.e("yrl", e.toString());
                    }
                });
    }

    /**
     * Codes 202, 203 and 204 send the user to login, phone binding and real-name verification
     * respectively. The last two ask for confirmation first through a bottom dialog.
     */
    private void dealRemind(String s) {
        RemindStatusBean statusBean = MGson.newGson().fromJson(s, RemindStatusBean.class);
        if ("200".equals(statusBean.getStatus())) {
            // Count works as a toggle: 0 existing reminders sends type "1" to set one, while 1 or
            // more sends "0" to clear it. Status codes other than 200 to 204 are ignored without
            // feedback.
            if (statusBean.getData().getCount() < 1) {
                doRemind("1");
            } else {
                doRemind("0");
            }

        } else if ("201".equals(statusBean.getStatus())) {
            Toast.makeText(this, "获取提醒状态失败", Toast.LENGTH_SHORT).show();
        } else if ("202".equals(statusBean.getStatus())) {
            //跳转登录页
            startActivity(new Intent(this, LoginActivity.class));
            Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
        } else if ("203".equals(statusBean.getStatus())) {
            //未绑定手机号
            MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_bindphone, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    //跳转绑定手机页面
                    Intent intent = new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
        } else if ("204".equals(statusBean.getStatus())) {
            MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_authen, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    //跳转实名认证页面
                    Intent intent = new Intent(ProductDetailNewActivity.this, AuthenActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
        }
    }


    /**
     * 品相报告状态
     */
    private void getReportStatus() {

        OkHttpUtils
                .get()//
                .url(Url.REPORTSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("itemId", "" + itemId)
                .build()//
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String s = response.body().string();
                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "dealReportStatus--" + s);
                                dealReportStatus(s);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", e.toString());
                    }
                });
    }


    /**
     * Numeric ids are concatenated into strings for the event map. Nothing is sent when
     * catalogueBean is null.
     */
    private void setSCEventDataReport() {
        Map map = new HashMap<>();
        if (catalogueBean != null) {
            map.put("auctionId", "" + catalogueBean.getAuctionId());
            map.put("auctionName", catalogueBean.getAuctionName());
            map.put("aucrId", "" + catalogueBean.getAucrId());
            map.put("aucrAbbre", catalogueBean.getAucrAbbre());
            map.put("lotName", catalogueBean.getLotName());
            map.put("itemId", "" + catalogueBean.getItemId());
            map.put("itemName", catalogueBean.getItemName());
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.gainCondition, map, false);
        }
    }

    /**
     * Maps conditionStatus to the report block: 0 hides it, 1 offers a request, 2 shows the
     * pending state with its count, 3 shows the uploaded report. Any other value leaves the views
     * unchanged.
     */
    private void dealReportStatus(String s) {
        reportStatusBean = JSON.parseObject(s, ReportStatusBean.class);
        if ("200".equals(reportStatusBean.getStatus())) {
            if (reportStatusBean.getData().getConditionStatus() == 0) {
                //隐藏view
                ll_report.setVisibility(View.GONE);
            } else if (reportStatusBean.getData().getConditionStatus() == 1) {
                //点击获取--提交后得到反馈状态
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                tv_reportstate.setVisibility(View.VISIBLE);
                tv_reportstate.setEnabled(true);
            } else if (reportStatusBean.getData().getConditionStatus() == 2) {
                //品相报告索取中 、 品相报告索取计数
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                if (reportCountBean != null) {
                    setReportCountData(reportCountBean);
                }
            } else if (reportStatusBean.getData().getConditionStatus() == 3) {
                //点击查看完整品相报告
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.VISIBLE);
                tv_reportstate.setVisibility(View.VISIBLE);
                tv_instruction.setVisibility(View.VISIBLE);
                // With no picture URL the image row stays hidden, even though it was made visible
                // just above.
                if (TextUtils.isEmpty(reportStatusBean.getData().getConditionPic())) {
                    rl_report.setVisibility(View.GONE);
                } else {
                    rl_report.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, reportStatusBean.getData().getConditionPic(), iv_report);
                }
                tv_instruction.setText("品相报告已上传，以下是详细内容");
                tv_reportstate.setText("查看完整品相报告");
                tv_reportstate.setEnabled(true);
                tv_reportstate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Checks run in a fixed order, login, then bound phone, then real-name
                        // status, and stop at the first missing one. Request codes 1001, 1002 and
                        // 1003 mark which step was opened. Every exit path still reports the click
                        // to the analytics helper.
                        initBaseData();
                        // Read from preferences on each click, so a real-name check finished
                        // elsewhere takes effect without reloading the page.
                        realName = (boolean) SPUtils.getParam(ProductDetailNewActivity.this, "real_name", false);
                        if (TextUtils.isEmpty(loginUUid)) {
                            Intent intent = new Intent(ProductDetailNewActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1001);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (!hasPhone) {
                            //跳转到绑定手机
                            Intent intent = new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class);
                            startActivityForResult(intent, 1002);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (!realName) {
                            //跳转到实名认证页面
                            Intent intent = new Intent(ProductDetailNewActivity.this, AuthenActivity.class);
                            startActivityForResult(intent, 1003);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        // Without the catalogue there is no item or session id to open the report
                        // with, so the click only gets tracked.
                        if (catalogueBean == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        Intent intent = new Intent(ProductDetailNewActivity.this, ReportDeatailNewActiviy.class);
                        intent.putExtra("itemId", catalogueBean.getItemId());
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * 获取品相报告索取计数
     */
    private void getReportCount() {
        //拍品被申请人数
        OkHttpUtils
                .get()//
                .url(Url.DEMAND_COUNT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("catAucId", "" + catalogueBean.getCatAucId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .build()//
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        loading.dismiss();
                        final String s = response.body().string();
                        // Kept even when the status is not yet known, so dealReportStatus can
                        // apply it later.
                        reportCountBean = MGson.newGson().fromJson(s, ReportCountBean.class);
                        // Status and count arrive from two independent requests in either order.
                        // If the status came first with 2, the count is applied here; if the count
                        // came first, dealReportStatus applies it when the status arrives, so
                        // either ordering renders the count.
                        if (reportStatusBean != null && reportStatusBean.getData().getConditionStatus() == 2) {
                            setReportCountData(reportCountBean);
                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                    }
                });


    }

    private void setReportCountData(ReportCountBean reportCountBean) {
        // Posts to the main thread itself because it is called both from a network callback and
        // from dealReportStatus on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (reportCountBean.getStatus().equals("200")) {
                    int count = reportCountBean.getData().getCount();
                    tv_reportstate.setVisibility(View.VISIBLE);
                    tv_reportstate.setText("品相报告索取中...");
                    // Five or more requests greys out and disables the button; for example a count
                    // of 4 stays red and clickable, and a count of 5 turns grey and stops
                    // accepting taps.
                    if (count >= 5) {
                        tv_reportstate.setBackgroundResource(R.drawable.login_solid_grey25);
                        tv_reportstate.setEnabled(false);

                    } else {
                        tv_reportstate.setBackgroundResource(R.drawable.login_solid_red25);
                        tv_reportstate.setEnabled(true);
                    }
                } else {
                    // Any status other than 200 shows the server message and leaves the button
                    // untouched.
                    ToastUtils.showShortToast(ProductDetailNewActivity.this, reportCountBean.getMessage());
                }
            }
        });

    }

    /**
     * Login and phone binding are re-read from preferences only while still unset, so a login done
     * in another screen is picked up on the next tap. Status 1 submits a new request, status 2
     * opens the request form; other statuses and a status not yet loaded do nothing.
     */
    private void productReport() {
//              判断是否登录
//              判断是否绑定手机
        if (TextUtils.isEmpty(loginUUid)) {
            loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        }

        if (!hasPhone) {
            hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        }

        if (TextUtils.isEmpty(loginUUid)) {
            //没有登录去登录
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return;
        }

        if (!hasPhone) {
            //跳转到绑定手机
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivityForResult(intent, 1002);
            return;
        }

        // Nothing happens until the report status request has returned.
        if (reportStatusBean == null) return;
        //点击获取--提交后得到反馈状态
        if (reportStatusBean.getData().getConditionStatus() == 1) {
            //获取report
            getReportNet();
        } else if (reportStatusBean.getData().getConditionStatus() == 2) {
            //跳转到品相报告
            toReportTag();
        }


    }

    /**
     * Submits a condition-report request for this lot with remindType 16. Label ids and content
     * are sent empty.
     */
    private void getReportNet() {

        loading.show();
        if (catalogueBean == null) return;
        OkHttpUtils
                .post()//
                .url(Url.DEMAND_ADD)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("channelSource", "1")
                .addParams("catAucId", "" + catalogueBean.getCatAucId())
                .addParams("remindType", "16")
                .addParams("labelIds", "")
                .addParams("demandContent", "")
                .addParams("itemId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .build()//
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        loading.dismiss();
                        final String s = response.body().string();
                        // Skips showing the dialog once the activity is finishing, since a dialog
                        // needs a live window.
                        if (!ProductDetailNewActivity.this.isFinishing()) {
                            ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommitReportBean commitReportBean = MGson.newGson().fromJson(s, CommitReportBean.class);
                                    if (commitReportBean.getStatus().equals("200")) {
                                        // On success, the first button opens the request form and
                                        // the second reloads the report status so the block
                                        // switches to its pending state.
                                        DialogUtils.getReportDialog(ProductDetailNewActivity.this,
                                                v -> {
                                                    toReportTag();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                },
                                                v -> {
                                                    getReportStatus();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                    } else {
                                        ToastUtils.showShortToast(ProductDetailNewActivity.this, commitReportBean.getMessage());
                                    }
                                }
                            });

                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * 跳转到品相报告
     */
    private void toReportTag() {
        // Also reads goodsDetailBean for the category id, so both beans must already be loaded.
        // The result comes back with request code 1000.
        if (catalogueBean == null) return;
        Intent intent = new Intent(ProductDetailNewActivity.this, ReportCommitActivity.class);
        intent.putExtra(ReportCommitActivity.Companion.getITEM_NAME(), catalogueBean.getItemName());
        intent.putExtra(ReportCommitActivity.Companion.getLOT_NAME(), catalogueBean.getLotName());
        intent.putExtra(ReportCommitActivity.Companion.getITEMSHOW2ID(), goodsDetailBean.getData().getShowCate2().getItemShow2Id());
        intent.putExtra(ReportCommitActivity.Companion.getCAT_AUCID(), catalogueBean.getCatAucId());
        intent.putExtra(ReportCommitActivity.Companion.getITEM_ID(), catalogueBean.getItemId());
        startActivityForResult(intent, 1000);
    }

    /*设置提醒*/
    private void doRemind(final String type) { //0.去掉提醒 ，1.设置提醒
        OkHttpUtils
                .get()
                .url(Url.PRODUCTSETREMIND)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .addParams("channelSource", "1")
                .addParams("type", type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String s = response.body().string();
                        LogUtil.e("yrl", "设置提醒返回dealRemind---" + s);
                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RemindStatusBean statusBean = MGson.newGson().fromJson(s, RemindStatusBean.class);
                                if ("200".equals(statusBean.getStatus())) {
                                    if ("1".equals(type)) {
                                        tv_remind.setText("已预约");
                                        tv_remind.setTextColor(getResources().getColor(R.color.white));
                                        tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_red));
                                        // isRemind mirrors the server state as "1" or "0" after a
                                        // successful call.
                                        isRemind = "1";
                                        showRemindSuccessDialog();
                                    } else if ("0".equals(type)) {

                                        tv_remind.setText("预约");
                                        tv_remind.setTextColor(getResources().getColor(R.color.red_title));
                                        tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_white));
                                        isRemind = "0";
                                    }

                                }
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                        Logger.e("yrl", e.toString());
                    }
                });
    }

    private void setBottomButton() {
        //是否登录
        goodsDetailBean.getData().getCatalogue().getButDeal().getIsLogin();
        String button = goodsDetailBean.getData().getCatalogue().getButDeal().getButton();
        String info = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getInfo();
        String buttonCode = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getButtonCode();
        // Kept in a field as well as being passed on, so it stays available after this call.
        jumpStatus = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getJumpStatus();
        String onClick = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getOnClick();
        //设置按钮显示文字和状态
        setButtonStatus(button, buttonCode, jumpStatus, onClick, info);

    }

}
