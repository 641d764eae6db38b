/*
 * Fixed-layout dialog with a call button and a cancel button. The constructor inflates the layout,
 * finds both buttons and makes this dialog their click handler. showDialog stores the OK callback,
 * then sizes, positions and shows the window. The call button only notifies the callback and
 * leaves the dialog open, while cancel dismisses it.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NotVerfication extends Dialog implements View.OnClickListener{


    private final TextView call;

    private Context context;
    private final TextView cancle;

    /**
     * Set only by showDialog and null until then, which is why onClick checks it.
     */
    private OnOkListener okListener;

    public NotVerfication(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View inflate = View.inflate(context, R.layout.dialog_not_verfication, null);
        call = (TextView) inflate.findViewById(R.id.call);
        cancle = (TextView) inflate.findViewById(R.id.cancle);
        setContentView(inflate);
        initListener();
    }


    private void initListener() {
        call.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }


    public void showDialog(OnOkListener listener) {
        this.okListener = listener;
        // The callback is stored before the window is shown, so clicks can never see a stale
        // listener from an earlier show.
        setBottomLayout();
    }





    private void setBottomLayout() {
        Window dialogWindow = getWindow();

        if (dialogWindow != null) {
            // Padding of 20dp at the sides and 70dp at top and bottom insets the full-width window
            // from the screen edges.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70),
                    DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70));

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置窗口宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            dialogWindow.setGravity(Gravity.CENTER); //设置窗口位置
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);//设置窗口弹出动画
            show();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // After the callback runs, the dialog stays visible; closing it is left to the caller.
            case R.id.call:
                if (okListener != null) {
                    okListener.onOk();
                }
                break;
            case R.id.cancle:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
