/*
 * Shows a title and message with one button that closes the dialog; DialogProxyBid uses it to
 * report an adjusted proxy-bid price. Both texts are fixed at construction, and showDialog sets up
 * the window before showing.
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

public class DialogProxyBidResult extends Dialog {
    Context context;
    OnOkListener okListener;
    OnCancleListener cancleListener;
    private boolean flag = true;
    private final TextView tv_info;
    private final TextView tv_title;
    private final TextView ok;
    private final TextView cancle;


    public DialogProxyBidResult(Context context, String title, String info) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_proxy_bid_result, null);

        ok = root.findViewById(R.id.tv_yes);
        cancle = root.findViewById(R.id.tv_no);
        // The title id is resolved through the base module's R class, while the other views use
        // this app's R class.
        tv_title = root.findViewById(com.example.base.R.id.tv_title);
        tv_info = root.findViewById(R.id.tv_info);

        tv_title.setText(title);
        tv_info.setText(info);


        // Only the confirm button gets a handler here, and it just closes the dialog.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setContentView(root);
    }

    public void showDialog() {
        setBottomLayout();
    }

    /**
     * Makes a centred, full-width window with 20dp side padding and 70dp top and bottom padding on
     * the decor view.
     */
    private void setBottomLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();

        }
    }
}
