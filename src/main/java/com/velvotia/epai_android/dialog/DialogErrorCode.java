/*
 * Shows an error message in a centered dialog. The stretch of text from the first "400" up to the
 * last "告知" becomes a red, non-underlined link that opens the phone dialer. The constructor builds
 * this spannable text and enables link movement so the span receives taps. The confirm button only
 * dismisses the dialog. showDialog pads the window 150dp above and below, then shows it.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

public class DialogErrorCode extends Dialog {

    private Context context;

    public DialogErrorCode(Context context, String info) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_errorcode, null);
        setContentView(view);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_msg.setText(infoShow(info));
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Without this
        // line the number would be colored but would not react.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());

        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_msg.setText(infoShow(info));

    }

    /**
     * info must be non-null, because indexOf is called on it directly. The span ends where the
     * last "告知" begins, since the end index is exclusive. So in text like "…400…告知", the number is
     * clickable and "告知" is not.
     */
    private SpannableString infoShow(String info) {
        SpannableString spannableString = new SpannableString(info);
        int start = info.indexOf("400");
        int end = info.lastIndexOf("告知");
        // If "400" is absent, or the last "告知" comes before it, the text is returned with no link.
        if (start < 0 || end < start) {
            return spannableString;
        }
        // 从“400”到“告知”之间的号码可点击拨打
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The dialed number is fixed here and is not read from the highlighted text.
                // FLAG_ACTIVITY_NEW_TASK lets the dialer start even when context is not an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first. The next two lines then override
                // the color with red_title and turn off the underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.red_title));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //显示dialog
    public void showDialog() {
        setBottomLayout();
    }

    //dialog的位置
    private void setBottomLayout() {
        Window win = this.getWindow();
        if (win != null) {
            // The decor view is padded 20dp on each side and 150dp above and below.
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 150f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 150f));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Animation_Bottom);// 设置窗口弹出动画
            show();
        }
    }
}
