/*
 * Image preview dialog. The constructor passes the given URL to GlideUtils to fill a zoomable
 * PhotoView and wires a close icon to dismiss the dialog. showDialog simply shows it with the
 * theme's default window settings.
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
import android.widget.ImageView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogPicCheck extends Dialog {
    private Context context;



    /**
     * GlideUtils.loadImage is called here at construction, before the dialog is shown, so one
     * dialog instance serves one URL.
     */
    public DialogPicCheck(Context context, String url) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_piccheck, null);
        setContentView(contentView);
        PhotoView ivPic = contentView.findViewById(R.id.iv_pic);
        ImageView ivClose = contentView.findViewById(R.id.ic_close);
        GlideUtils.loadImage(context, url, ivPic);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the analytics call, and the tracking event still
                // receives the clicked view.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    /**
     * Applies no window sizing of its own, so the size and position come from the dialog theme and
     * the inflated layout.
     */
    public void showDialog() {
        show();
    }


    private void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            window.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            //设置Dialog的宽高为整个屏幕宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            //设置Dialog居中展示并且设置弹出和消失的动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);

            show();
            getWindow().setLayout(DensityUtil.dip2px(context, 300), DensityUtil.dip2px(context, 500));
        }
    }

}
