/*
 * Shows the deposit a bidder must pay for one commissioned bid (memTrustId) and sends them on to
 * payment. onCreate reads the bid id and flags from the Intent. Each onResume, and a delayed
 * refresh after a recharge event, calls initData, which fetches the deposit data and hands the
 * JSON to dealData on the UI thread. dealData parses it into payEnsureBeanNew, picks which rows,
 * labels and amounts to show, and records its choice in clickFlag, questionClickFlag and
 * depositFlag. The click handlers built in initView read those fields and payEnsureBeanNew to open
 * explanation or detail dialogs, or to start ConfirmPaymentActivity.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.Mgson.StringUtils;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.PayEnsureBeanNew;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayEnsureMoneyNewActivity extends BaseActivity {

    private ImageView iv_catalogue;
    private ImageView iv_ratio;
    private ImageView iv_rmb;
    private ImageView iv_paidBailPrice;
    private ImageView iv_question;
    private LinearLayout ll_below_dialog;
    private LinearLayout ll_detail_dialog;
    private RelativeLayout rl_ratio;
    private RelativeLayout rl_paidBailPrice;
    private RelativeLayout rl_rmb;
    private TextView tv_info;
    private TextView tv_lotname;
    private TextView tv_ratio;
    private TextView memtrustprice;
    private TextView tv_rmb;
    private TextView tv_bottom;
    private TextView tv_paidBailPrice;
    private TextView tv_below_title;
    private TextView tv_below;
    private TextView tv_pay;
    /**
     * Ticks once a second over four seconds. Each tick shows the seconds left, cut down by integer
     * division (3500 ms gives 3), and requests the deposit data again. onFinish closes dialog if
     * it is open.
     */
    private CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv.setText("充值金额到帐中.." + (millisUntilFinished) / 1000);
            initData();
        }

        @Override
        public void onFinish() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Used by the countdown: tv gets its text on each tick, and dialog is dismissed when the
     * countdown ends.
     */
    private TextView tv;
    private MyDialog dialog;
    private RelativeLayout rl_tobepaidprice;
    private RelativeLayout rl_advanceAmountRmb;
    private TextView tv_advanceAmountRmb;

    /**
     * Holds the explanation dialog that showCloseDialog or showExplainDialog opened last, so each
     * of them can dismiss the previous one first. The detail dialogs use a local variable of the
     * same name instead.
     */
    MyDialog successDialog;
    private RelativeLayout rl_bottom;
    /**
     * Both come from the Intent and are 0 when absent. type is joined to memtrustId to build the
     * order id, and commissionPlusType gates the tip dialog in dealData.
     */
    private int type;
    private int commissionPlusType;


    @BindView(R.id.tv_overseas_service)
    TextView tvOverseasService;

    /**
     * Only used to post the delayed reload in fromRecharge. handleMessage adds nothing to the
     * default, and onDestroy clears its queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Login id read through SPUtils once in onCreate and sent as loginUUID with every load. The
     * pay button reads a fresh copy instead.
     */
    private String uuId;
    //我的竞拍物品id
    private int memtrustId;
    private String itemName;
    /**
     * Last parsed server response. It is null until the first load finishes, and the dialogs and
     * the commission link read from it.
     */
    private PayEnsureBeanNew payEnsureBeanNew;
    /**
     * Set in dealData and reused by showExplainDialog, so that dialog shows the rate from the
     * latest load.
     */
    private String overseaChargeRate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payensurenew);
        ButterKnife.bind(this);
        itemName = getIntent().getStringExtra("itemName");
        // Missing extras fall back to 0 for the id and flags and to null for itemName.
        memtrustId = getIntent().getIntExtra("memTrustId", 0);
        type = getIntent().getIntExtra("type", 0);
        commissionPlusType = getIntent().getIntExtra("commissionPlusType", 0);
        uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        // No data is requested here. onResume runs right after onCreate and makes the first
        // initData call.
        initView();
    }

    /**
     * Set by fromRecharge: true after a status 1 event, false after a status 0 event.
     */
    private boolean isNewCard = false;

    private void initView() {
        iv_catalogue = findViewById(R.id.iv_catalogue);
        iv_ratio = findViewById(R.id.iv_ratio);
        iv_rmb = findViewById(R.id.iv_rmb);
        iv_paidBailPrice = findViewById(R.id.iv_paidBailPrice);
        iv_question = findViewById(R.id.iv_question);
        ll_detail = findViewById(R.id.ll_detail);
        tv_info = findViewById(R.id.tv_info);//物品名称
        tv_lotname = findViewById(R.id.tv_lotname);
        tv_ratio = findViewById(R.id.tv_ratio);
        tv_rmb = findViewById(R.id.tv_rmb);
        tv_bottom = findViewById(R.id.tv_bottom);
        tv_paidBailPrice = findViewById(R.id.tv_paidBailPrice);
        tv_below_title = findViewById(R.id.tv_below_title);
        tv_below = findViewById(R.id.tv_below);
        tv_pay = findViewById(R.id.tv_pay);
        ll_detail_dialog = findViewById(R.id.ll_detail_dialog);
        ll_below_dialog = findViewById(R.id.ll_below_dialog);
        memtrustprice = findViewById(R.id.memtrustprice);
        rl_ratio = findViewById(R.id.rl_ratio);
        rl_paidBailPrice = findViewById(R.id.rl_paidBailPrice);
        rl_advanceAmountRmb = findViewById(R.id.rl_advanceAmountRmb);
        rl_tobepaidprice = findViewById(R.id.rl_tobepaidprice);
        tv_advanceAmountRmb = findViewById(R.id.tv_advanceAmountRmb);
        rl_bottom = findViewById(R.id.rl_bottom);
        rl_rmb = findViewById(R.id.rl_rmb);
        // 底部说明文字中的两处可点击链接
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {

                // The link can be tapped before the first load finishes, when there is no
                // commission rate to show yet.
                if (payEnsureBeanNew == null) {
                    return;
                }
                // Builds the text from the server's commission rate, e.g. a rate of 15 gives
                // 落槌价*15%(以实际结算为准).
                String text1 = "落槌价*" + payEnsureBeanNew.getData().getCommisRate() + "%(以实际结算为准)";
                showExplainDialog("最终收费说明", text1);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayEnsureMoneyNewActivity.this, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.AGREEMENT);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // The span offsets below are char indexes into this exact text. 17 to 25 covers 《最终收费说明》
        // and 28 to 35 covers 《竞买人条款》, brackets included, so any change to the wording must move
        // them too.
        SpannableString spannableString = new SpannableString("您本次支付的仅为保证金，并非拍品款《最终收费说明》，详见《竞买人条款》，如您未竞得拍品，保证金将退回您的账户。");

        spannableString.setSpan(clickableSpan, 17, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 28, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), 17, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), 28, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight stops a colored flash on the tapped link.
        tv_bottom.setMovementMethod(LinkMovementMethod.getInstance());
        tv_bottom.setText(spannableString);
        tv_bottom.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // depositFlag is 2 only after a load that took the RMB, prepaid, depositType 2 case, and
        // then the shorter detail dialog opens. In every other case the full breakdown opens.
        ll_detail_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (depositFlag == 2) {
                    showPaidPriceDialog2();
                } else {
                    showPaidPriceDialog();
                }
            }
        });
        // dealData makes this row visible only when depositType is 2 in RMB with nothing prepaid.
        // It always opens the shorter detail dialog.
        ll_below_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaidPriceDialog2();
            }
        });
        // The three help icons each open a fixed explanation through showCloseDialog, which
        // replaces any explanation that is already open.
        iv_ratio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog("保证金比例", "是指竞买用户保证金的信用倍数，竞买成功后，可以折抵相应金额的拍品款，最终收费金额将以平台支付页面显示的支付金额为准。例如：保证金比例1:3，则当竞买用户设置委托出价为3万时，竞买用户只需缴纳1万的保证金即可参加竞拍。");
            }
        });
        iv_paidBailPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog("保证金", "直接出价或委托出价时，会员需要预先缴纳一定金额的资金，作为最终支付竞得拍品的拍品款及相关费用的保证。如果竞拍成功，已缴纳的保证金将自动折抵相应金额的拍品款。如果用户未竞得拍品，系统自动将保证金（无息）退回到该用户的账户中。");
            }
        });
        iv_rmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog("折合人民币", "折合人民币金额根据当前汇率估算，最终支付金额以支付拍品款当天汇率或拍行指定汇率为准，多退少补。");
            }
        });
        // The same icon explains different things depending on what dealData put in the bottom
        // row: 1 means the deposit itself and 2 means the RMB conversion. While the flag is still
        // 0, a tap does nothing.
        iv_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionClickFlag == 1) {
                    showCloseDialog("保证金", "直接出价或委托出价时，会员需要预先缴纳一定金额的资金，作为最终支付竞得拍品的拍品款及相关费用的保证。如果竞拍成功，已缴纳的保证金将自动折抵相应金额的拍品款。如果用户未竞得拍品，系统自动将保证金（无息）退回到该用户的账户中。");
                } else if (questionClickFlag == 2) {
                    showCloseDialog("折合人民币", "折合人民币金额根据当前汇率估算，最终支付金额以支付拍品款当天汇率或拍行指定汇率为准，多退少补。");
                }
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read again at tap time instead of from the field, so a login done
                // after onCreate counts. The checks run in the order login, phone, real name, and
                // the first one that fails sends the user to that screen and stops.
                String uuId = (String) SPUtils.getParam(PayEnsureMoneyNewActivity.this, LoginActivity.LOGIN_UUID, "");
                Boolean hasRealName = (Boolean) SPUtils.getParam(PayEnsureMoneyNewActivity.this, "real_name", false);
                Boolean hasPhone = (Boolean) SPUtils.getParam(PayEnsureMoneyNewActivity.this, LoginActivity.LOGIN_HAS_PHONE, false);
                if (TextUtils.isEmpty(uuId)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
                    startActivity(new Intent(PayEnsureMoneyNewActivity.this, LoginActivity.class));//未登录，去登录
                    return;
                }


                if (!hasPhone) {
                    ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                    startActivity(new Intent(PayEnsureMoneyNewActivity.this, BindPhoneActivity.class));
                    return;

                }
                if (!hasRealName) {
                    ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                    Intent intent = new Intent(PayEnsureMoneyNewActivity.this, AuthenActivity.class);
                    startActivity(intent);
                    return;
                }
                // The order id is the bid id and type joined by an underscore, e.g. memtrustId
                // 1024 with type 2 gives 1024_2.
                String payNamberId = memtrustId + "_" + (type);
                // clickFlag is 1 or 2 only after dealData has run, and both values start the same
                // payment screen and close this one. With 0, before any load, the tap does
                // nothing.
                if (clickFlag == 1) {
                    Intent intent = new Intent(PayEnsureMoneyNewActivity.this, ConfirmPaymentActivity.class);
                    intent.putExtra("orderId", payNamberId);
                    intent.putExtra("eventFlag", 1);
                    startActivity(intent);
                    finish();
                } else if (clickFlag == 2) {
                    Intent intent = new Intent(PayEnsureMoneyNewActivity.this, ConfirmPaymentActivity.class);
                    intent.putExtra("orderId", payNamberId);
                    intent.putExtra("eventFlag", 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Fetches the deposit data for memtrustId with the stored login id. It is called on every
     * resume, by the countdown and after a recharge, so dealData runs many times on the same
     * views.
     */
    private void initData() {
        Log.e("dbg", "memTrustId--" + memtrustId);
        OkHttpUtils.get().url(Url.TIEMTOBEPAID).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("memTrustId", memtrustId + "")
                .addParams("loginUUID", uuId).build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // Runs inside the HTTP callback, so the body is read here and dealData, which
                // touches views, is posted to the UI thread. Returning null leaves onResponse with
                // nothing to do.
                final String string = response.body().string();
                Log.e("dbg", "TIEMTOBEPAID--" + string);
                PayEnsureMoneyNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealData(string);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // A network failure only shows a toast. The views keep whatever the previous load
                // put there.
                ToastUtils.showLongToast(PayEnsureMoneyNewActivity.this, getString(R.string.errorNet));
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    // 支付保证金前的温馨提示弹窗
    private void showDialog() {


        // An open tip dialog is kept, so a later load does not stack a second one.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        // This dialog is not the successDialog field, so showCloseDialog and showExplainDialog
        // never dismiss it.
        MyDialog dialog1 = new MyDialog(this, R.layout.dialog_normal);
        tipDialog = dialog1;

        View rootView = dialog1.getRootView();

        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView cancle = rootView.findViewById(R.id.cancle);
        TextView ok = rootView.findViewById(R.id.ok);
        //将标题居中
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        tv_title.setLayoutParams(params);

        tv_title.setText("温馨提示");
        tv_info.setText("支付保证金成功后，我们会与拍行沟通，尽快告知您委托结果，如委托未成功，将立即退回保证金。");
        //取消按钮隐藏
        cancle.setVisibility(View.GONE);
        // dialog1 stays in tipDialog after OK dismisses it. Once it is closed, the guard above
        // lets the next qualifying load build a new one.
        dialog1.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });

    }

    /**
     * clickFlag is 0 until the first load. In every case of dealData it is then 2 when
     * getAdvanceAmountRmb is non-zero and 1 when it is zero.
     */
    private MyDialog tipDialog;
    private int clickFlag;
    /**
     * questionClickFlag picks the help text for iv_question: 1 for the deposit, 2 for the RMB
     * conversion.
     */
    private int questionClickFlag;
    private LinearLayout ll_detail;
    /**
     * depositFlag is set to 2 in only one case of dealData and nothing resets it, so it stays 2
     * for later loads of this screen.
     */
    private int depositFlag;

    //显示支付保证金金额
    private void dealData(String string) {

        // When commissionPlusType is 1, the tip dialog is shown on every load, and that includes
        // each resume and each recharge refresh, unless one is still open.
        if (commissionPlusType == 1) {
            showDialog();
        }

        // Replaces the previous response, so dialogs opened after this point show this load's
        // numbers.
        payEnsureBeanNew = MGson.newGson().fromJson(string, PayEnsureBeanNew.class);
        GlideUtils.loadImage(PayEnsureMoneyNewActivity.this, payEnsureBeanNew.getData().getFirstItemPic(), iv_catalogue);
        tv_lotname.setText("Lot " + payEnsureBeanNew.getData().getLotName());
        tv_info.setText(payEnsureBeanNew.getData().getItemName());

        // The inner assignment stores the raw rate first. The outer one then overwrites it with
        // the result of StringUtils.savaPointTow, which is also the value the label shows.
        overseaChargeRate = StringUtils.savaPointTow(overseaChargeRate = payEnsureBeanNew.getData().getOverseaChargeRate());
        tvOverseasService.setText("拍品款*" + overseaChargeRate + "%");

        MoneyformatUtils.setMoneyText(memtrustprice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getMemTrustPrice());


        // 是否展示服务费
        if (payEnsureBeanNew.getData().getOverseasServiceType() == 1 && payEnsureBeanNew.getData().getRatioStatus() == 1) {
            // This row is only switched on, never off, so once a load shows it, it stays shown for
            // later loads.
            findViewById(R.id.rl_overseas_service).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_overseasService).setOnClickListener(v -> {
                showCloseDialog("服务费说明", "对于通过“示例平台”网络平台参与中国大陆以外的竞拍活动并成功竞拍的竞买人用户，我们将收取一定比例的服务费，收取的服务费的比例及金额以平台支付页面列明的结算金额为准。");

            });
        }


        // Picks a case from ratioStatus, the currency and whether an RMB advance already exists.
        // Only the rows for the chosen case are made visible and nothing is hidden first, so a
        // reload that takes another case keeps rows an earlier load showed.
        if (payEnsureBeanNew.getData().getRatioStatus() == 1) {
            // With ratioStatus 1 the ratio row is shown with ratioNum after 1:, e.g. ratioNum 3
            // gives 1:3.
            if (("RMB").equals(payEnsureBeanNew.getData().getCurCode())) {
                // A non-zero advance means part of the deposit is already paid. The bail, the
                // advance as a negative RMB amount and the RMB remainder are listed, and the
                // button reads as continuing payment.
                if (payEnsureBeanNew.getData().getAdvanceAmountRmb() != 0) {
                    clickFlag = 2;
                    rl_ratio.setVisibility(View.VISIBLE);
                    rl_paidBailPrice.setVisibility(View.VISIBLE);
                    rl_advanceAmountRmb.setVisibility(View.VISIBLE);
                    tv_ratio.setText("1:" + payEnsureBeanNew.getData().getRatioNum());
                    MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                    MoneyformatUtils.setMoneyText(tv_advanceAmountRmb, "- " + "RMB", payEnsureBeanNew.getData().getAdvanceAmountRmb());
                    tv_below_title.setText("还需支付保证金");
                    MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getToBePaidPrice());
                    tv_pay.setText("继续支付保证金");
                } else {
                    // Nothing is prepaid in RMB, so only the ratio and the full bail in its own
                    // currency are shown, and the question icon explains the deposit.
                    clickFlag = 1;
                    rl_ratio.setVisibility(View.VISIBLE);
                    tv_ratio.setText("1:" + payEnsureBeanNew.getData().getRatioNum());
                    tv_below_title.setText("应支付保证金");
                    iv_question.setVisibility(View.VISIBLE);
                    questionClickFlag = 1;

                    MoneyformatUtils.setRedMoneyText(tv_below, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                    tv_pay.setText("支付保证金");
                }
            } else {
                // 币种不是 RMB
                if (payEnsureBeanNew.getData().getAdvanceAmountRmb() != 0) {
                    // Same as the RMB case with a prepaid amount, plus the RMB equivalent of the
                    // bail. The remainder is still shown in RMB.
                    clickFlag = 2;
                    rl_ratio.setVisibility(View.VISIBLE);

                    tv_ratio.setText("1:" + payEnsureBeanNew.getData().getRatioNum());
                    rl_paidBailPrice.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                    //提示，折合人民币
                    rl_rmb.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_rmb, "RMB", payEnsureBeanNew.getData().getEquivalentRmb());

                    rl_advanceAmountRmb.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_advanceAmountRmb, "- " + "RMB", payEnsureBeanNew.getData().getAdvanceAmountRmb());
                    tv_below_title.setText("还需支付保证金");
                    MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getToBePaidPrice());
                    tv_pay.setText("继续支付保证金");

                } else {
                    // Foreign currency with nothing prepaid: the bottom row shows the RMB
                    // equivalent, not an amount due, so the question icon explains the conversion.
                    clickFlag = 1;
                    rl_ratio.setVisibility(View.VISIBLE);
                    tv_ratio.setText("1:" + payEnsureBeanNew.getData().getRatioNum());
                    rl_paidBailPrice.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());

                    tv_below_title.setText("折合人民币");
                    questionClickFlag = 2;
                    iv_question.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getEquivalentRmb());
                    tv_pay.setText("支付保证金");
                }
            }
        } else {
            // Without ratioStatus 1, the detail row is shown first and then hidden again by some
            // of the cases below.
            ll_detail_dialog.setVisibility(View.VISIBLE);
            if (("RMB").equals(payEnsureBeanNew.getData().getCurCode())) {
                if (payEnsureBeanNew.getData().getAdvanceAmountRmb() != 0) {
                    // Only this case sets depositFlag to 2, which makes the detail row open
                    // showPaidPriceDialog2.
                    if (payEnsureBeanNew.getData().getDepositType() == 2) {
                        depositFlag = 2;
                        clickFlag = 2;
                        rl_paidBailPrice.setVisibility(View.VISIBLE);
                        MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                        rl_advanceAmountRmb.setVisibility(View.VISIBLE);
                        MoneyformatUtils.setMoneyText(tv_advanceAmountRmb, "- " + "RMB", payEnsureBeanNew.getData().getAdvanceAmountRmb());
                        tv_below_title.setText("还需支付保证金");
                        MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getToBePaidPrice());
                        tv_pay.setText("继续支付保证金");
                    } else {
                        // Any other depositType with an RMB advance shows the same amounts but
                        // hides the detail row.
                        clickFlag = 2;
                        rl_paidBailPrice.setVisibility(View.VISIBLE);
                        MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                        rl_advanceAmountRmb.setVisibility(View.VISIBLE);
                        MoneyformatUtils.setMoneyText(tv_advanceAmountRmb, "- " + "RMB", payEnsureBeanNew.getData().getAdvanceAmountRmb());
                        tv_below_title.setText("还需支付保证金");
                        MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getToBePaidPrice());
                        tv_pay.setText("继续支付保证金");
                        ll_detail_dialog.setVisibility(View.GONE);
                    }
                } else {
                    // With no RMB advance, the detail row stays visible in both sub-cases.
                    // depositType 2 also shows ll_below_dialog and the question icon, and other
                    // types hide the icon.
                    clickFlag = 1;
                    if (payEnsureBeanNew.getData().getDepositType() == 2) {
                        tv_below_title.setText("应支付保证金");
                        questionClickFlag = 1;
                        iv_question.setVisibility(View.VISIBLE);
                        ll_below_dialog.setVisibility(View.VISIBLE);
                        MoneyformatUtils.setRedMoneyText(tv_below, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                        tv_pay.setText("支付保证金");
                    } else {
                        tv_below_title.setText("应支付保证金");
                        questionClickFlag = 1;
                        iv_question.setVisibility(View.GONE);
                        MoneyformatUtils.setRedMoneyText(tv_below, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                        tv_pay.setText("支付保证金");
                    }

                }
            } else {
                // Foreign currency keeps the detail row only for depositType 2. depositFlag is not
                // set here, so a tap on that row opens the full showPaidPriceDialog unless an
                // earlier load set the flag.
                if (payEnsureBeanNew.getData().getAdvanceAmountRmb() != 0) {
                    clickFlag = 2;
                    rl_paidBailPrice.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                    //提示，折合人民币
                    rl_rmb.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_rmb, "RMB", payEnsureBeanNew.getData().getEquivalentRmb());

                    rl_advanceAmountRmb.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_advanceAmountRmb, "- " + "RMB", payEnsureBeanNew.getData().getAdvanceAmountRmb());
                    tv_below_title.setText("还需支付保证金");
                    MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getToBePaidPrice());
                    tv_pay.setText("继续支付保证金");
                    if (payEnsureBeanNew.getData().getDepositType() != 2) {
                        ll_detail_dialog.setVisibility(View.GONE);
                    }
                } else {
                    // Example: curCode USD, an advance of 0 and depositType 1 give clickFlag 1,
                    // the bottom row 折合人民币 with getEquivalentRmb, questionClickFlag 2 and a hidden
                    // detail row.
                    clickFlag = 1;
                    rl_paidBailPrice.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setMoneyText(tv_paidBailPrice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
                    tv_below_title.setText("折合人民币");
                    questionClickFlag = 2;
                    iv_question.setVisibility(View.VISIBLE);
                    MoneyformatUtils.setRedMoneyText(tv_below, "RMB", payEnsureBeanNew.getData().getEquivalentRmb());
                    tv_pay.setText("支付保证金");
                    if (payEnsureBeanNew.getData().getDepositType() != 2) {
                        ll_detail_dialog.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    // 保证金明细
    private void showPaidPriceDialog() {
        // This local hides the field of the same name, so showCloseDialog and showExplainDialog
        // never dismiss this dialog. It reads payEnsureBeanNew, so it needs a finished load.
        MyDialog successDialog = new MyDialog(this, R.layout.dialog_paidpricedetail);
        TextView ok = successDialog.findViewById(R.id.ok);
        TextView memtrustprice = successDialog.findViewById(R.id.dialog_memtrustprice);
        TextView tv_advancecommis = successDialog.findViewById(R.id.dialog_advancecommis);
        TextView tv_overseasservice = successDialog.findViewById(R.id.dialog_overseasservice);
        TextView tv_advanceservice = successDialog.findViewById(R.id.dialog_advanceservice);
        TextView tv_advanceamountfC = successDialog.findViewById(R.id.dialog_advanceamountfC);

        // Lists the bid price, advance commission, overseas charge, advance service fee and bail,
        // all in the lot's own currency.
        MoneyformatUtils.setMoneyText(memtrustprice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getMemTrustPrice());
        MoneyformatUtils.setMoneyText(tv_advancecommis, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceCommisFc());
        MoneyformatUtils.setMoneyText(tv_overseasservice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceOverseaChargeFc());
        MoneyformatUtils.setMoneyText(tv_advanceservice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceServiceFc());
        MoneyformatUtils.setMoneyText(tv_advanceamountfC, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });
        successDialog.setBottomLayout();
    }
    private void showPaidPriceDialog2() {
        // Same breakdown as showPaidPriceDialog, but the overseas charge and service rows are
        // hidden. Their values are still written into the hidden views.
        MyDialog successDialog = new MyDialog(this, R.layout.dialog_paidpricedetail);
        TextView ok = successDialog.findViewById(R.id.ok);
        TextView memtrustprice = successDialog.findViewById(R.id.dialog_memtrustprice);
        TextView tv_advancecommis = successDialog.findViewById(R.id.dialog_advancecommis);
        TextView tv_overseasservice = successDialog.findViewById(R.id.dialog_overseasservice);
        TextView tv_advanceservice = successDialog.findViewById(R.id.dialog_advanceservice);
        TextView tv_advanceamountfC = successDialog.findViewById(R.id.dialog_advanceamountfC);

        RelativeLayout relativeLayout = successDialog.findViewById(R.id.rl_overseasservice);
        RelativeLayout relativeLayout2 = successDialog.findViewById(R.id.rl_advanceservice);
        relativeLayout.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.GONE);
        MoneyformatUtils.setMoneyText(memtrustprice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getMemTrustPrice());
        MoneyformatUtils.setMoneyText(tv_advancecommis, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceCommisFc());
        MoneyformatUtils.setMoneyText(tv_overseasservice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceOverseaChargeFc());
        MoneyformatUtils.setMoneyText(tv_advanceservice, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getAdvanceServiceFc());
        MoneyformatUtils.setMoneyText(tv_advanceamountfC, payEnsureBeanNew.getData().getCurCode(), payEnsureBeanNew.getData().getPaidBailPrice());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });
        successDialog.setBottomLayout();
    }


    private void showExplainDialog(String title, String content) {
        // Closes the previous explanation dialog first, so only one of these is open at a time.
        if (successDialog != null) {
            if (successDialog.isShowing()) {
                successDialog.dismiss();
            }
        }
        successDialog = new MyDialog(this, R.layout.dialog_close_explain);
        TextView ok = successDialog.findViewById(R.id.ok);
        TextView tv_title = successDialog.findViewById(com.example.base.R.id.tv_title);
        tv_title.setText(title);
        TextView tv = successDialog.findViewById(R.id.tvContent);

        TextView overseas = successDialog.findViewById(R.id.tv_overseas);

        // The overseas line reads 0 when getOverseasServiceType is 0. Otherwise it uses the rate
        // stored by the last dealData, e.g. a stored rate of 5 gives 拍品款*5%.
        if (payEnsureBeanNew.getData().getOverseasServiceType() == 0) {
            overseas.setText("0");
        } else {
            overseas.setText("拍品款*" + overseaChargeRate + "%");
        }

        tv.setText(content);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });

        successDialog.setBottomLayout();
    }

    private void showCloseDialog(String title, String content) {
        if (successDialog != null) {
            if (successDialog.isShowing()) {
                successDialog.dismiss();
            }
        }
        successDialog = new MyDialog(this, R.layout.dialog_close);
        TextView ok = successDialog.findViewById(R.id.ok);
        TextView tv_title = successDialog.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = successDialog.findViewById(R.id.tv_info);
        tv_title.setText(title);
        // The content goes through Html.fromHtml, so any tags in it are rendered rather than shown
        // as text.
        tv_info.setText(Html.fromHtml(content));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });
        successDialog.setBottomLayout();
    }

    /**
     * Receives recharge results on the main thread. Status 1 schedules a reload two seconds later
     * through handler, status 0 only resets isNewCard, and other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromRecharge(RechargeSucessBean rechargeSucessBean) {
        switch (rechargeSucessBean.status) {
            case 0:
                isNewCard = false;
                break;
            case 1:
                isNewCard = true;
                // 充值到账可能有延迟，稍后再刷新页面数据
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 2000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Every return to this screen reloads, so the amounts are refreshed after coming back from
        // the login, phone binding or verification screens started here.
        super.onResume();
        initData();
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed reload, so initData does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
