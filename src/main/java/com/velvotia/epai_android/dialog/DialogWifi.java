/*
 * Asks the user to confirm or cancel using the dialog_wifi layout, and forwards the choice to one
 * of two callbacks before closing itself. showDialog must be called first, since it is the only
 * place both listeners are stored, and it also sizes and shows the window.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogWifi extends Dialog implements View.OnClickListener {
    private Context context;
    private OnOkListener okListener;
    private OnCancleListener cancleListener;

    /**
     * The two text views are kept only as locals, because after their clicks are wired to this
     * dialog nothing else needs them.
     */
    public DialogWifi(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi, null);
        TextView tvCancle = view.findViewById(R.id.cancle);
        TextView tvOk = view.findViewById(R.id.ok);
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        setContentView(view);
    }

    public void showDialog(OnOkListener okListener, OnCancleListener cancleListener) {
        this.okListener = okListener;
        this.cancleListener=cancleListener;
        setBottomLayout();

    }

    private void setBottomLayout() {
        Window window = this.getWindow();
        if (null != window) {
            /**
             * 白色部分的宽度是整个版本的宽度。
             */
            /**
             * 白色部分是包裹内容。
             */
            window.getDecorView().setPadding(
                    DensityUtil.dip2px(context, 100f),
                    DensityUtil.dip2px(context, 80f),
                    DensityUtil.dip2px(context, 100f),
                    DensityUtil.dip2px(context, 80f)
            );
            // The larger side padding here narrows the visible content compared with the update
            // dialogs, even though the window width is MATCH_PARENT.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each branch runs its callback before dismiss, so the callback executes while the
            // dialog is still showing. The click is then reported to Sensors Data.
            case R.id.ok:
                okListener.onOk();
                dismiss();
                break;
            case R.id.cancle:
                cancleListener.onCancle();
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
