/*
 * Builds an information dialog with three optional rows for delay, reserve price and commission,
 * each left as the layout defines it unless its constructor argument calls for it, plus an OK
 * button that dismisses. Nothing is displayed until showDialog, which pads, centres and sizes the
 * window before and after showing it.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogAuctionInformation extends Dialog {
    private Context context;
    public DialogAuctionInformation(Context context,int delay,int maxBid,String commis) {
        super(context, com.velvotia.epai_android.R.style.Theme_Light_NoTitle_Dialog);

        View mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_information, null);
        setContentView(mDialogView);

        this.context = context;

        LinearLayout ll_delay = mDialogView.findViewById(R.id.ll_delay);
        LinearLayout ll_reserveprice = mDialogView.findViewById(R.id.ll_reserveprice);
        LinearLayout ll_commis = mDialogView.findViewById(R.id.ll_commis);
        TextView tv_ok = mDialogView.findViewById(R.id.tv_ok);

        // Any nonzero delay shows the delay row, negative values included; 0 leaves the layout's
        // own visibility.
        if(delay!=0){
            ll_delay.setVisibility(View.VISIBLE);
        }

        // Only a maxBid of exactly 1 shows the reserve price row; 0 or 2 leave it as laid out.
        if(maxBid==1){
            ll_reserveprice.setVisibility(View.VISIBLE);
        }

        // The commission is compared as text, so only the exact string "0" keeps the row hidden:
        // "0.00" or a null commis both make it visible.
        if(!"0".equals(commis)){
            ll_commis.setVisibility(View.VISIBLE);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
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
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 30),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 30));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
            // Applied after show, this fixes the window at 300 by 500 dp, replacing the
            // MATCH_PARENT width and height set above; the 30 dp top and bottom padding stays.
            getWindow().setLayout(DensityUtil.dip2px(context, 300), DensityUtil.dip2px(context, 500));
        }
    }
}
