/*
 * Asks the user to confirm receipt of an order and reports a confirmed receipt to the rest of the
 * app. Construction already sizes the window to full width and display height at the bottom and
 * shows it; OK sends a GET with the stored login UUID and the order id, and Cancel dismisses. The
 * reply is handed to dealconfirmData on the UI thread, which on success dismisses, posts a
 * PaySucessBidBean with 0 on the default EventBus and, when type is 1, finishes the host activity.
 * showDialog re-applies a centred 300 by 500 dp layout.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.bean.LimitRemindBean;
import com.velvotia.epai_android.bean.PaySucessBidBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class DialogConfirmRecipt extends Dialog {
    private int orderInfoId;
    private int type;
    private Context context;
    public DialogConfirmRecipt(Context context, int orderInfoId,int type) {
        super(context, com.velvotia.epai_android.R.style.Theme_Light_NoTitle_Dialog);

        this.orderInfoId = orderInfoId;
        this.context = context;
        this.type = type;

        View mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        setContentView(mDialogView);
        // The second call sets the same view again, this time with match-parent layout params.
        setContentView(mDialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getWidth();
        // The display height in pixels becomes the window height below, so the window spans the
        // screen from the bottom edge.
        int height = manager.getDefaultDisplay().getHeight();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.gravity = Gravity.BOTTOM;
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = height;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp2);
        // Constructing the dialog already displays it; the text and listeners below are set on the
        // shown view.
        this.show();

        TextView tv_info = mDialogView.findViewById(R.id.tv_info);
        TextView cancle = mDialogView.findViewById(R.id.cancle);
        TextView ok = mDialogView.findViewById(R.id.ok);

        // These texts and the 18 sp size replace what the shared normal-dialog layout shows.
        tv_info.setText("是否确认收货");
        ok.setText("确认");
        tv_info.setTextSize(18);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmReceipt();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void confirmReceipt() {
        // The login UUID is read from shared preferences with an empty default, and is sent as is
        // even when empty.
        String loginID = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");

        // The order id goes out as a string query parameter beside the login UUID. onError and
        // onResponse do nothing, so a failed request leaves the dialog open with no message.
        OkHttpUtils.get()
                .url(Url.LIMITCONFIRMRECEIPT)
                .addHeader("source","android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID",loginID)
                .addParams("orderId",orderInfoId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        // Parsing and any dismissal run on the UI thread; the body is logged only
                        // after it is handled.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealconfirmData(json);
                                LogUtil.e("yrl","confirmReceipt--" + json);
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
     * Success needs both status "200" and retCode "0000". Any other reply leaves the dialog open
     * with no message, as does a reply without data or one that cannot be parsed.
     */
    private void dealconfirmData(String json) {
        LimitRemindBean limitRemindBean;
        try {
            limitRemindBean = MGson.newGson().fromJson(json, LimitRemindBean.class);
        } catch (RuntimeException e) {
            return;
        }

        if(limitRemindBean != null && "200".equals(limitRemindBean.getStatus())){
            if(limitRemindBean.getData() != null && "0000".equals(limitRemindBean.getData().getRetCode())){
                dismiss();
                // Subscribers receive a PaySucessBidBean built with 0 only after a confirmed
                // receipt.
                EventBus.getDefault().post(new PaySucessBidBean(0));
                // Type 1 casts the context to Activity and finishes it, so for this type the
                // dialog must be built with an Activity.
                if(type==1){
                    ((Activity)(context)).finish();
                }
            }
        }

    }

    /**
     * 显示自定义Dialog
     */
    public void showDialog() {
        setBottomLayout();
    }

    /**
     * 居中显示弹窗
     */
    private void setBottomLayout() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // The 160 dp top and bottom padding applies before show; the 300 by 500 dp size set
            // after show replaces the MATCH_PARENT values.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 160),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 160));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
            getWindow().setLayout(DensityUtil.dip2px(context, 300), DensityUtil.dip2px(context, 500));
        }
    }
}
