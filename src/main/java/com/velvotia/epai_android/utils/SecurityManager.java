/*
 * Shows the privacy consent dialog and its follow-up. The first dialog displays the consent text
 * with two tappable spans that open WebViewActivity on the privacy policy and on the registration
 * agreement. Agreeing stores the isFirst flag and passes the click to the listener from
 * setListener, if one was set. Declining opens a second dialog that either finishes the host
 * activity or reopens the first, and neither dialog can be cancelled without a choice. The context
 * must be an Activity for that finish cast.
 */
package com.velvotia.epai_android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.example.base.Url;
import com.example.base.dialog.BaseDialog;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SecurityManager {
    public Context context;
    private BaseDialog dialog1;
    private BaseDialog dialog2;
    private View.OnClickListener listener;

    public SecurityManager(Context context){
        this.context = context;
    }

    public void setListener(View.OnClickListener listener){
        this.listener = listener;
    }

    public void showSecDialog() {
        dialog1 = new BaseDialog(context, R.layout.dialog_security);
        dialog1.setCancelable(false);
        View v = dialog1.layoutInstance;
        TextView tv_desc = v.findViewById(R.id.tv_desc);
        TextView tv_cancel = v.findViewById(R.id.cancle);
        TextView tv_ok = v.findViewById(R.id.ok);

        SpannableString share_str = new SpannableString("感谢您下载乐购商城！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在使用我们的产品前，请您务必审慎阅读、充分理解隐私政策和用户注册协议各条款，我们会按照上述政策及协议收集、使用和共享您的个人信息。如您同意,请点击“同意”开始接受我们的服务。");
        //设置部分文字的点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Both links open the same agreement page with type 3; they differ only in the
                // category id and the title.
                intent.putExtra("toUrl", Url.BASE_URL3+"epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=25");
                intent.putExtra("type", 3);
                intent.putExtra("titleStr", "隐私政策");
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue_sec));
                // Colours the link text and removes the underline that ClickableSpan's default
                // drawing adds.
                ds.setUnderlineText(false);
            }
        };
        // The span offsets are fixed character indices into the text above, so any change to the
        // wording must move them to keep the links on the right words.
        share_str.setSpan(clickableSpan1, 65, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("toUrl", Url.BASE_URL3+"epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=24");
                intent.putExtra("type", 3);
                intent.putExtra("titleStr", "用户注册协议");
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue_sec));
                ds.setUnderlineText(false);
            }
        };
        share_str.setSpan(clickableSpan2, 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_desc.setText(share_str);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the linked text is
        // not tappable.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        tv_cancel.setOnClickListener(view -> {
            dialog1.dismiss();
            showSecChooseDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_ok.setOnClickListener(view -> {
            dialog1.dismiss();
            // Consent is recorded under the isFirst key before the listener is notified.
            SPUtils.setParam(context,"isFirst","isFirst");
            if (listener!=null) {
                listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog1.show();
    }

    private void showSecChooseDialog(){
        dialog2 = new BaseDialog(context, R.layout.dialog_security_choose);
        dialog2.setCancelable(false);
        View v = dialog2.layoutInstance;
        TextView tv_cancel = v.findViewById(R.id.cancle);
        TextView tv_ok = v.findViewById(R.id.ok);

        tv_cancel.setOnClickListener(view -> {
            dialog2.dismiss();
            ((Activity)context).finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_ok.setOnClickListener(view -> {
            dialog2.dismiss();
            // Returns to a fresh consent dialog, so the user loops between the two dialogs until
            // agreeing or leaving.
            showSecDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog2.show();
    }
}
