/*
 * Password-entry dialog whose next button checks the trimmed input before passing it on. The
 * constructor inflates the layout and attaches the button handler. setBottomLayout stores the
 * callback that handler calls, then sizes and shows the window, so it is the call that links a
 * valid password to a listener.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PasswordDialog extends Dialog{


    private Context context;
    private final Button next;
    private final EditText et;
    private OnPassClickListener listener;

    public PasswordDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View inflate = View.inflate(context, R.layout.dialog_password, null);

        et = inflate.findViewById(R.id.et_password);

        next = inflate.findViewById(R.id.next);

        setContentView(inflate);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = et.getText().toString().trim();

                // Accepts only 6 to 16 characters after trimming: "abc12" (5 characters) or any
                // 17-character entry shows a toast, while "abc123" (6) passes.
                if (password.length()>=17||password.length()<=5) {
                    ToastUtils.showLongToast(context,"密码不符合规定");
                }else {
                    // Dismisses before calling the listener; an entry that fails the length check
                    // keeps the dialog open for another try.
                    dismiss();
                    listener.onClick(password);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public interface OnPassClickListener {
        void onClick(String password);
    }


    public void setBottomLayout(OnPassClickListener listener) {
        // The listener is stored before show, so it is in place by the time the button can be
        // pressed.
        this.listener = listener;
        Window dialogWindow = getWindow();

        if (dialogWindow != null) {
            // 20dp side padding with none at top and bottom insets the full-width window
            // horizontally only.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0),
                    DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0));

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置窗口宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            dialogWindow.setGravity(Gravity.CENTER); //设置窗口位置
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);//设置窗口弹出动画
            show();
        }
    }
}
