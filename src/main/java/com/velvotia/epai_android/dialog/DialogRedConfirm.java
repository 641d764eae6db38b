/*
 * Centred confirmation dialog showing a price line with the amount in large red text. It has a
 * caller-supplied confirm action and a cancel button that closes it. Text and handlers are fixed
 * in the constructor, and showDialog applies the window settings before showing.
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

public class DialogRedConfirm extends Dialog {
    private Context context;
    private final TextView tv_info1;
    private final TextView tv_title;
    private final TextView tv_confirm;
    private final TextView tv_cancel;


    public DialogRedConfirm(Context context, String dot, String redAmount, View.OnClickListener clickListener) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_redconfirm, null);

        // The confirm id is resolved through a different package's R class than the other views,
        // so the inflated layout must define a view with that id.
        tv_confirm = root.findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        tv_title = root.findViewById(com.example.base.R.id.tv_title);
        tv_info1 = root.findViewById(R.id.tv_info1);
        tv_cancel = root.findViewById(R.id.tv_cancel);

        // Html.fromHtml turns the font and big tags into styling. dot and redAmount are inserted
        // into the markup as they stand, so any tags inside them are interpreted too.
        tv_info1.setText(Html.fromHtml("当前价 " + dot + " <font color='#C8161E'><big>" + redAmount + "</big></font>"));

        // A null listener leaves the confirm button without a handler. Nothing here dismisses on
        // confirm, so the caller's listener decides whether the dialog closes.
        if (clickListener != null) {
            tv_confirm.setOnClickListener(clickListener);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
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
     * Makes a centred, full-width window with 40dp side padding on the decor view.
     */
    private void setBottomLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 0));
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
