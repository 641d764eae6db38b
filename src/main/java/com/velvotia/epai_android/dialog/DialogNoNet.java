/*
 * Tells the user there is no network, in a centered dialog whose single button dismisses it.
 * showDialog takes a flag that picks the horizontal padding: 20dp per side when it is true, 180dp
 * per side otherwise. Because the width is MATCH_PARENT, larger padding makes the visible dialog
 * narrower.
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
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogNoNet extends Dialog {
    private Context context;

    private TextView tvCancle;

    public DialogNoNet(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_net, null);
        tvCancle = view.findViewById(R.id.cancle);
        // The button dismisses the dialog, then reports the click to the analytics helper.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setContentView(view);
    }

    public void showDialog(boolean isAuction) {
        setBottomLayout(isAuction);
    }

    private void setBottomLayout(boolean isAuction) {
        Window win = this.getWindow();
        if (win != null) {
            // With isAuction true the dialog nearly fills the width. With false, the 180dp side
            // padding squeezes the content into the middle of the screen.
            if (isAuction) {
                win.getDecorView()
                        .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f),
                                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f));
            } else {
                win.getDecorView()
                        .setPadding(DensityUtil.dip2px(context, 180), DensityUtil.dip2px(context, 0f),
                                DensityUtil.dip2px(context, 180), DensityUtil.dip2px(context, 0f));
            }
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Animation_Bottom);// 设置窗口弹出动画
            show();
        }
    }
}
