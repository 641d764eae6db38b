/*
 * Confirmation dialog for a submitted remittance request, in which a single OK button forwards
 * taps to an optional listener. The caller registers the listener and then calls setBottomLayout,
 * which sizes the window, turns off dismissal by outside taps and shows the dialog.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 申请汇款
 */
public class DialogOffLineSuccess extends Dialog {
    private OnOkListener listener;
    private Context context;

    public DialogOffLineSuccess(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_success, null);
        // Tapping OK only notifies the listener. The dialog stays open unless the listener
        // dismisses it.
        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOK();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setContentView(contentView);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    /**
     * Uses zero vertical padding and 20dp at the sides. Because setCanceledOnTouchOutside is
     * false, outside taps leave the dialog open, so the OK path is the intended way to move on.
     */
    public void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0));
            //设置Dialog的宽高为自适应内容
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            //设置Dialog居中展示
            window.setGravity(Gravity.CENTER);
            //点击外界是否消失
            setCanceledOnTouchOutside(false);
            show();
        }
    }

    public interface OnOkListener {
        void onOK();
    }
}
