/*
 * Shows a proxy-bid form for an item, checks the typed amount and posts it to the agent-bidding
 * endpoint. The constructor fills the price header and the earlier-bid row from its arguments and
 * wires the buttons. It also restores the anonymity checkbox from shared preferences, and the
 * checkbox writes straight back to that preference, which bid() reads again at send time. The
 * server reply is read in the network callback and passed to the UI thread. There dealData chooses
 * between closing with success, offering an adjusted price, or showing the server message. Callers
 * register a success listener and open the form through showDialog.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AgreementWebActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.bean.LimitProxyBidBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.EditTextUtil;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class DialogProxyBid extends Dialog {
    private Context context;
    private int saasComId;
    private int catId;
    private int sessionsId;
    ProxyBidSuccessListener proxyBidSuccessListener;
    private int currPrice;
    private String curCode;
    TextView tv_curprice;
    TextView tv_curPrice_title;
    private int saasCatId;
    private String memberToken;
    private Loading loading;
    /**
     * Preference value read once in the constructor only to set the checkbox: 2 means checked,
     * anything else unchecked. bid() reads the preference afresh rather than this field.
     */
    private Integer anonymous;
    /**
     * Only written by the checkbox listener, just before it is stored in preferences: 2 when
     * checked, 1 otherwise.
     */
    private int anonymousTemp = 1;//默认显示昵称
    private int itemInitialPrice;
    private String itemId;

    public DialogProxyBid(final Context context, final String itemId, String curCode, int saasComId, int catId, int sessionsId,
                          int currPrice, int isBidded, String myPrice, int saasCatId, String memberToken, int priceType, final int itemInitialPrice) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.curCode = curCode;
        this.saasComId = saasComId;
        this.catId = catId;
        this.currPrice = currPrice;
        this.saasCatId = saasCatId;
        this.sessionsId = sessionsId;
        this.memberToken = memberToken;
        this.itemId = itemId;
        this.itemInitialPrice = itemInitialPrice;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_proxybid, null);
        setContentView(root);
        anonymous = (Integer) SPUtils.getParam(context, "anonymous", 1);
        loading = new Loading(context);
        CheckBox cb_anonymous = root.findViewById(R.id.cb_anonymous);
        final EditText et_proxy_price = root.findViewById(R.id.et_proxy_price);
        TextView confirm_pay = root.findViewById(R.id.confirm_pay);
        LinearLayout ll_rules = root.findViewById(R.id.ll_rules);
        LinearLayout ll_mybid = root.findViewById(R.id.ll_mybid);
        TextView tv_cancle = root.findViewById(R.id.tv_cancle);
        tv_curprice = root.findViewById(R.id.tv_curprice);
        TextView tv_myprice = root.findViewById(R.id.tv_myprice);
        tv_curPrice_title = root.findViewById(R.id.tv_curPrice_title);
        EditTextUtil.inputWithCommaListener(et_proxy_price);
        tv_curprice.setText(DoubleUtils.getMoneyFormatWithPoint(currPrice));
        // priceType 0 labels the shown price as the starting price and any other value as the
        // current price; setMyPrice later forces the current-price label.
        if (priceType == 0) {
            tv_curPrice_title.setText("起拍价(" + curCode + ")");
        } else {
            tv_curPrice_title.setText("当前价(" + curCode + ")");

        }


        // Only isBidded == 2 reveals the row with the user's earlier bid, and myPrice is shown
        // exactly as passed, without money formatting.
        if (isBidded == 2) {
            ll_mybid.setVisibility(View.VISIBLE);
            tv_myprice.setText(myPrice);
        } else {
            ll_mybid.setVisibility(View.GONE);
        }
        if (anonymous == 2) {
            cb_anonymous.setChecked(true);
        } else {
            cb_anonymous.setChecked(false);
        }

        cb_anonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    anonymousTemp = 2;


                } else {
                    anonymousTemp = 1;
                }
                // Saving at once makes the choice carry over to later dialogs and to the next
                // bid() call, which reads the preference rather than anonymousTemp.
                SPUtils.setParam(context, "anonymous", anonymousTemp);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.AGREEMENTONLINE);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit text is passed along so that a 201 reply can overwrite it with the
                // adjusted price.
                bid(et_proxy_price);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Refreshes the shown price after construction. The title switches to the current-price label
     * even if the dialog opened with the starting-price label.
     */
    public void setMyPrice(int currPrice) {
        this.currPrice = currPrice;
        tv_curPrice_title.setText("当前价(" + curCode + ")");

        tv_curprice.setText(DoubleUtils.getMoneyFormatWithPoint(this.currPrice));
    }

    /**
     * Reads, checks and sends the typed amount. No request is made when the text is empty,
     * unparsable or not positive.
     */
    private void bid(final EditText et_proxy_price) {
        String price = et_proxy_price.getText().toString().trim();
        // Grouping commas are stripped, so "1,200.50" becomes "1200.50". That stripped string, not
        // the parsed double, is what is sent as curPrice.
        if (price.contains(",")) {
            price = price.replace(",", "");
        }
        double amount;
        try {
            // Empty and malformed text both fall back to 0, so the single check below rejects
            // them; for example "12a" gives 0 and shows the toast.
            amount = TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtils.showShortToast(context, "请输入金额");
            return;
        }
        String loginUUID = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");//token获取
        // Read again here so that a checkbox change made while the dialog is open is included in
        // this bid.
        Integer anonymous = (Integer) SPUtils.getParam(context, "anonymous", 1);
        OkHttpUtils.post().url(Url.AGENTBIDDING).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("sessionId", sessionsId + "").
                addParams("catId", catId + "")
                .addParams("curPrice", "" + price).addParams("anonymous", anonymous + "").addParams("loginUUID", loginUUID).build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is consumed once here. Returning null leaves onResponse with
                        // nothing to handle, so all reply handling happens in dealData.
                        final String dataJson = response.body().string();
                        Log.e("yrl", "AGENTBIDDING--" + dataJson);

                        ((Activity) context).runOnUiThread(new Runnable() {
                            // The callback runs off the main thread, so UI work is posted through
                            // the Activity. The cast requires the dialog's context to be an
                            // Activity.
                            @Override
                            public void run() {
                                dealData(dataJson, et_proxy_price);
                            }
                        });
                        return null;
                    }

                });
    }

    /**
     * Routes the reply by its code. "200" reports success, notifies the listener and closes. "201"
     * with a non-empty entrust price opens a result dialog and pre-fills that price. Any other
     * non-200 reply that carries data shows the server message. Unparsable JSON, a null bean, or a
     * non-200 reply without data ends without any feedback.
     */
    private void dealData(String dataJson, EditText et_proxy_price) {
        LimitProxyBidBean data;
        try {
            data = MGson.newGson().fromJson(dataJson, LimitProxyBidBean.class);
        } catch (RuntimeException e) {
            data = null;
        }
        if (data == null) {
            return;
        }
        if ("200".equals(data.getCode())) {
            ToastUtils.showLongToast(context, "出价成功");
            // setOnProxyListener has to be called before a success reply arrives, as the listener
            // is invoked here without a null check.
            proxyBidSuccessListener.onProxySuccess();
            dismiss();
        } else {
            if (data.getData() == null) {
                return;
            }
            if ("201".equals(data.getCode()) && !TextUtils.isEmpty(data.getData().getEntrustPrice())) {
                String text = "按照竞价阶梯的要求，此次代理出价自动调整为 RMB " + data.getData().getEntrustPrice();
                DialogProxyBidResult dialogProxyBidResult = new DialogProxyBidResult(context, "出价失败", text);
                dialogProxyBidResult.showDialog();
                // Putting the adjusted price into the field lets the user resubmit that amount
                // directly.
                et_proxy_price.setText(data.getData().getEntrustPrice());
            } else {
                ToastUtils.showLongToast(context, data.getMsg());
            }
        }
    }

    public void setOnProxyListener(ProxyBidSuccessListener listener) {
        this.proxyBidSuccessListener = listener;
    }

    /**
     * Entry point for opening the dialog. It applies the window settings and then shows it, which
     * a plain show() call would skip.
     */
    public void showDialog() {
        setBottomLayout();
    }

    /**
     * Makes a full-width, content-height window centred on screen, with 20dp side padding on the
     * decor view. Nothing is shown if the dialog has no window.
     */
    private void setBottomLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();

        }
    }

    /**
     * Called once per "200" proxy-bid reply, just before the dialog dismisses itself.
     */
    public interface ProxyBidSuccessListener {
        void onProxySuccess();
    }
}
