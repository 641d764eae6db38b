/*
 * Shows the authen_sucess layout, whose ok view notifies an optional OnOkListener. setBottomLayout
 * applies the window sizing and then shows the dialog, so callers use it in place of show().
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

public class AuthenDialog extends Dialog {
    private Context context;
    private OnOkListener listener;
    public AuthenDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);

        this.context = context;
        View inflate = View.inflate(context, R.layout.authen_sucess, null);
        setContentView(inflate);
        TextView ok = inflate.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the click is only tracked. The dialog is never dismissed
                // here, so the listener has to close it if needed.
                if (listener!=null){
                    listener.onOk();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
//设置底部布局（弹框居中）
    public void setBottomLayout(){
        Window window = this.getWindow();
        if (window !=null){
            // The 20dp side padding keeps the MATCH_PARENT window off the screen edges.
            window.getDecorView().setPadding(DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,0),DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            // The dialog is shown only if a window exists; otherwise the call does nothing.
            this.show();
        }
    }
    public void setOnClickeLister(OnOkListener listener){
        // Can be set before or after showing, because the click reads the field at click time.
        this.listener=listener;
    }
}
