/*
 * Shows a DatePicker in a centered dialog sized to its content and hands the chosen date back as a
 * formatted string. setLayout wires the two buttons. Ok passes the date to the listener set with
 * setOnDateChooseListener and then dismisses. Cancel only dismisses. setBottomLayout shows the
 * dialog, and an outside tap closes it.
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
import android.widget.DatePicker;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogOffLineDatePicker extends Dialog {

    private Context context;
    private OnDateChooseListener listener;

    public DialogOffLineDatePicker(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
         View view = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_date_choose, null);
        setContentView(view);
        setLayout(view);

    }

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        this.listener = listener;
    }

    /**
     * datePicker is captured by the ok handler, so the date is read only at the moment ok is
     * tapped.
     */
    private void setLayout(View view) {
        DatePicker datePicker=view.findViewById(R.id.datePicker);
        TextView btnOk = view.findViewById(R.id.ok);
        TextView btnCancle= view.findViewById(R.id.cancle);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, ok neither reports a date nor closes the dialog. Only the
                // analytics report runs.
                if (listener!=null) {
                    // DatePicker months are zero-based, hence the +1. The numbers are not
                    // zero-padded, so month index 2 and day 5 produce "3月5日".
                    listener.ondate(datePicker.getYear()+"年"+(datePicker.getMonth()+1)+"月"+datePicker.getDayOfMonth()+"日");
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only 20dp horizontal padding is applied, and the width and height wrap the picker.
     */
    public void setBottomLayout() {
        Window win = this.getWindow();
        if (win != null) {
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            //点击外部消失
            setCanceledOnTouchOutside(true);
            show();
        }
    }

    /**
     * Receives the date already formatted as year 年 month 月 day 日.
     */
    public  interface   OnDateChooseListener {
        void ondate(String date);
    }


}
