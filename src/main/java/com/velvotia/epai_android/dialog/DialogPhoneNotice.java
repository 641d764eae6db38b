/*
 * Runs the same two-mode call confirmation flow as the plain phone dialog, adding a notice line
 * built from HTML so one segment renders in a highlight color. showDialog records the listener and
 * the flag, then lays out and shows the window through setBottomLayout. The shared onClick handles
 * both buttons.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogPhoneNotice extends Dialog implements View.OnClickListener {
    Context context;

    /**
     * Defaults to true. Each showDialog call overwrites it before layout, so the mode always comes
     * from the latest call.
     */
    private boolean flag = true;

    OnOkListener okListener;
    OnCancleListener cancleListener;
    private final TextView ok;
    private final TextView cancle;
    private final LinearLayout parent;
    private final TextView text;

    public DialogPhoneNotice(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_phone_notice, null);
        ok = contentView.findViewById(R.id.call);
        cancle = contentView.findViewById(R.id.cancle);
        parent= contentView.findViewById(R.id.ll_parent);
        text=contentView.findViewById(R.id.text);
        // Html.fromHtml turns the font tag into a colored span, so only the wrapped segment is
        // drawn in the given color and the rest keeps the view's default text color.
        text.setText(Html.fromHtml("拨打<font color='#c8161e'>400-000-0000</font>为您极速下单"));
        ok.setOnClickListener(this);
        cancle.setOnClickListener(this);
        setContentView(contentView);
    }

    public void showDialog(OnOkListener listener, boolean flag) {
        this.flag = flag;
        this.okListener = listener;
        setBottomLayout();
    }

    private void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            if(flag){
                window.getDecorView()
                        .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70));
            }else{
               // In compact mode the inner container is pinned to 300dp and the window wraps to
               // that width.
               ViewGroup.LayoutParams layoutParams= parent.getLayoutParams();
               layoutParams.width=DensityUtil.dip2px(context,300);
               parent.setLayoutParams(layoutParams);
            }
            //设置Dialog的宽度，flag为true时铺满屏幕宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (flag){
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }else{
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            //设置Dialog居中展示并且设置弹出和消失的动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);

            show();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The listener decides what the call button does; the dialog itself is not dismissed
            // here.
            case R.id.call:
                if (okListener != null) {
                    okListener.onOk();
                }
                break;
            case R.id.cancle:
                // Cancel closes the dialog without notifying any listener.
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
