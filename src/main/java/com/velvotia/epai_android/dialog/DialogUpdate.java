/*
 * Presents an app-update prompt showing the new version, its size and HTML-formatted release
 * notes, with an update action and an optional cancel action. Callers fill the text with setParam,
 * then call showDialog, which stores the confirm listener and sizes and shows the window in one
 * step. Clicks on both actions go through the single onClick handler, which also reports each
 * click to the Sensors Data auto-track helper.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogUpdate extends Dialog implements View.OnClickListener {
    private Context context;
    private final TextView tvUpdate;
    private final TextView tvCancle;
    private final TextView tvNewVersion;
    private final TextView tvVersionSize;
    private final TextView tvVersionContent;

    /**
     * Set only by showDialog, and it stays null until then, which is why onClick checks it before
     * calling.
     */
    private  OnOkListener okListener;

    public DialogUpdate(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        tvUpdate = view.findViewById(R.id.update);
        tvCancle = view.findViewById(R.id.cancle);
        tvNewVersion = view.findViewById(R.id.new_version);
        tvVersionSize = view.findViewById(R.id.version_size);
        tvVersionContent = view.findViewById(R.id.version_content);
        tvUpdate.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        setContentView(view);
    }

    public void showDialog(OnOkListener okListener) {
        this.okListener = okListener;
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
                    DensityUtil.dip2px(context, 20f),
                    DensityUtil.dip2px(context, 150f),
                    DensityUtil.dip2px(context, 20f),
                    DensityUtil.dip2px(context, 150f)
                    );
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
            // Tapping update only notifies the listener and leaves the dialog open, so closing it
            // afterwards is up to the listener.
            case R.id.update:
                if(okListener!=null){
                    okListener.onOk();
                }

                break;
            // Cancel dismisses the dialog without notifying any callback.
            case R.id.cancle:
               this.dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Prefixes the version and size with fixed labels and renders content through Html.fromHtml,
     * so markup in the release notes shows as styled text. Only the false case touches the cancel
     * view, so once it is hidden it stays hidden even if a later call passes true.
     */
    public void setParam(String version, String size, String content,boolean showCancle) {
        tvNewVersion.setText("最新版本："+version);
        tvVersionSize.setText("版本大小："+size);
        tvVersionContent.setText(Html.fromHtml(content));
        //是否显示忽略
        if(!showCancle)
            tvCancle.setVisibility(View.GONE);
    }
}
