/*
 * Shows the loading layout in a centered, full-width dialog that a tap outside can dismiss.
 * showDialog uses no vertical padding. setParam lets the caller choose the top and bottom padding
 * in dp. Both methods apply the same window attributes and call show themselves.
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

public class DialogLoading extends Dialog {

    Context context;
    private int arg1 = 70, arg2 = 70;

    public DialogLoading(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(view);

    }

    public void showDialog() {
        setBottomLayout();
    }

    /**
     * This method is an alternative to showDialog, not a setup step before it, because it shows
     * the dialog itself. Only the vertical padding differs. For example, passing 70 and 70 pads
     * 70dp above and 70dp below, converted to pixels by dip2px.
     */
    public void setParam(int paddingTopDp, int paddingBottomDp) {
        Window win = this.getWindow();
        if (win != null) {
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, paddingTopDp),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, paddingBottomDp));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Animation_Bottom);// 设置窗口弹出动画
            //点击外部消失
            setCanceledOnTouchOutside(true);
            show();

        }
    }

    //dialog的位置
    private void setBottomLayout() {
        Window win = this.getWindow();
        if (win != null) {
            // The decor view gets 20dp horizontal padding and no vertical padding.
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0f));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Animation_Bottom);// 设置窗口弹出动画
            //点击外部消失
            setCanceledOnTouchOutside(true);
            show();

        }
    }

}
