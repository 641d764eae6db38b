/*
 * Asks a yes/no question without a title. The constructor fills in the message and both button
 * labels. showDialog stores the yes callback and shows the dialog with 20dp side padding and 70dp
 * vertical padding. The no button dismisses the dialog. The yes button only runs the callback and
 * leaves the dialog open, so the callback has to dismiss it if that is wanted.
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

public class DialogNotitleYesNo extends Dialog implements View.OnClickListener {
    Context context;
    private final TextView ok;
    private final TextView cancle;
    OnOkListener okListener;
    OnCancleListener cancleListener;
    private  final TextView tv_info;
    private boolean flag = true;

    public DialogNotitleYesNo(Context context, String info, String yes, String no) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notitle_yes_no, null);
        ok = view.findViewById(R.id.tv_yes);
        cancle = view.findViewById(R.id.tv_no);
        tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText(info);
        ok.setText(yes);
        cancle.setText(no);
        ok.setOnClickListener(this);
        cancle.setOnClickListener(this);

        setContentView(view);
    }

    /**
     * okClick may be null. In that case the yes button does nothing except the analytics report.
     */
    public void showDialog(OnOkListener okClick) {
        this.flag = flag;
        this.okListener = okClick;

        setBottomLayout();
    }

    //dialog的位置
    private void setBottomLayout() {
        Window win = this.getWindow();
        if (win != null) {
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70f));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Animation_Bottom);// 设置窗口弹出动画
            show();
        }
    }

    /**
     * The two branches differ: tv_yes never dismisses, while tv_no always dismisses without
     * calling any listener. Both clicks are then reported to the analytics helper.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                if (okListener != null) {
                    okListener.onOk();
                }

                break;
            case R.id.tv_no:
                dismiss();

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
