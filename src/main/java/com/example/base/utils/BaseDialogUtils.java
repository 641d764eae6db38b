package com.example.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.base.R;
import com.example.base.dialog.BaseDialog;

/**
 * Small message dialogs of the base library, built on BaseDialog and base_tip_dialog.
 */
public class BaseDialogUtils {

    /**
     * One-button notice (e.g. "昵称修改成功！"); the button closes the dialog, then runs listener.
     */
    public static Dialog settingNickNameDialog(Context context, String message, View.OnClickListener listener) {
        return tipDialog(context, message, false, listener);
    }

    /**
     * Asks before leaving a form: "确定" closes the dialog and runs listener, "取消" only closes it.
     */
    public static Dialog enterBackDialog(Context context, String message, View.OnClickListener listener) {
        return tipDialog(context, message, true, listener);
    }

    /**
     * Shown once, on the first follow: tells where followed items are listed.
     */
    public static Dialog firstLikeDialog(Context context) {
        return tipDialog(context, "关注成功！可在“我的-关注”中查看", false, null);
    }

    private static Dialog tipDialog(Context context, String message, boolean withCancel, View.OnClickListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.layout.base_tip_dialog);
        View view = dialog.getLayoutInstance();
        ((TextView) view.findViewById(R.id.tv_desc)).setText(message);
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        View cancel = view.findViewById(R.id.cancle);
        cancel.setVisibility(withCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
