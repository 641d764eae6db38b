/*
 * Shows a centered end-of-auction summary dialog with a success-rate line, an item-count line, and
 * one or two buttons whose callbacks the caller supplies. The constructor inflates the layout and
 * routes both button clicks to this dialog's onClick. setData then decides whether the ok button
 * appears and stores the listeners. showDialog sizes the window and shows it. A button closes the
 * dialog only when its listener has been stored, so setData should run before the dialog is shown.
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
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 上拍完成
 */
public class DialogEnd extends Dialog implements View.OnClickListener {
    private Context context;
    private final TextView tvNext;
    private final TextView tvBackFirst;
    private final TextView tvRate;
    private final TextView tvNumber;

    public DialogEnd(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);

        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_end, null);
        tvRate = view.findViewById(R.id.rate);
        tvNumber = view.findViewById(com.example.base.R.id.number);
        tvBackFirst = view.findViewById(R.id.cancle);
        tvNext = view.findViewById(R.id.ok);
        tvBackFirst.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        setContentView(view);
    }

    /**
     * Laying out the window and showing the dialog happen in one step.
     */
    public void showDialog() {
        setBottomLayout();
    }

    //dialog的位置
    private void setBottomLayout() {
        // When there is no window, nothing is laid out and the dialog is not shown.
        Window win = this.getWindow();
        if (win != null) {
            // The decor view gets 20dp padding on the left and right and none above or below. With
            // the MATCH_PARENT width below, this leaves a 20dp margin on each side of the screen.
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f));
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
     * If okClick is null, only the back button remains and it turns red. Otherwise both buttons
     * show and the back button turns gray. For example, totalPai 10 and success 7 produce
     * "共10件拍品，成交7件".
     */
    public void setData(OnCancleListener backFirstClick, OnOkListener okClick, String rate, int totalPai, int success) {
        if (okClick == null) {
            tvNext.setVisibility(View.GONE);
            tvBackFirst.setTextColor(context.getResources().getColor(R.color.red_title));
            this.backFirst = backFirstClick;
        } else {
            tvNext.setVisibility(View.VISIBLE);
            tvBackFirst.setTextColor(context.getResources().getColor(R.color.first_page_line_gray));
            this.backFirst = backFirstClick;
            this.next = okClick;

        }
        // The rate value goes inside a red font tag, so it renders in red after the plain label.
        tvRate.setText(Html.fromHtml("拍品成交率<font color='#FF0000'>" + rate + "</font>"));
        tvNumber.setText("共" + totalPai+"件拍品，成交"+success+"件");
    }

    /**
     * These two fields are assigned only in setData and are read by onClick.
     */
    private OnCancleListener backFirst;
    private OnOkListener next;

    /**
     * Each button calls its own listener and then dismisses the dialog. If that listener is null,
     * the dialog stays open. Every click is then reported to the analytics auto-track helper.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                if (backFirst != null) {
                    backFirst.onCancle();
                    dismiss();
                }

                break;
            case R.id.ok:
                if (next != null) {
                    next.onOk();
                    dismiss();
                }


                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
