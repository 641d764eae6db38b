/*
 * Shows an update-in-progress dialog built from the dialog_update_ing layout, with a progress bar,
 * a description line and an install area. A caller builds it with a context and shows it through
 * setBottomLayout. It then pushes progress and text through the setters, and reveals the install
 * area with a click listener when ready.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;

public class DialogUpdataing extends Dialog {
    private Context context;
    private ProgressBar progressBar;
    private TextView tvDesc;
    private Button installBut;
    private RelativeLayout installRl;

    public DialogUpdataing(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogUpdataing(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor inflates the layout, binds the four views and stores the context;
     * every setter and setBottomLayout depends on those.
     */
    public DialogUpdataing(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_update_ing, null);
        tvDesc = view.findViewById(R.id.desc);
        progressBar = view.findViewById(R.id.progressBar);
        installBut = view.findViewById(R.id.install_but);
        installRl = view.findViewById(R.id.install_rl);
        setContentView(view);
    }

    /**
     * ProgressBar clamps the value into its own min..max range, so out-of-range numbers show as
     * empty or full rather than failing.
     */
    public void setProgressBar(int p){
        progressBar.setProgress(p);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * whole install container, not only the button inside it.
     */
    public void installBut(int visibility){
        installRl.setVisibility(visibility);
    }
    public void installButClick(View.OnClickListener clickListener){
        installBut.setOnClickListener(clickListener);
    }


    public void setDesc(String desc){
        tvDesc.setText(desc);
    }

    public void setBottomLayout() {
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
            // With MATCH_PARENT width and the decor padding above, the content spans the screen
            // width minus the side padding while its height wraps the content. The dialog is shown
            // here, so nothing appears when getWindow returns null.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }

}
