/*
 * Prompts for a deposit and is shown as soon as it is constructed, as a 300 dp high bottom panel.
 * It displays the amount, a message chosen by depositType, a pay button that opens
 * LimitPayActivity with the amount and ids, a rules row that opens AgreementWebActivity on the
 * agreement URL, and a close icon that dismisses. showDialog re-applies a centred 300 by 500 dp
 * layout.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AgreementWebActivity;
import com.velvotia.epai_android.activity.LimitPayActivity;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.example.base.Url;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogDeposit extends Dialog {
    private Context context;
    public DialogDeposit(Context context, String money, int depositType, int itemId, int sessionId) {
        super(context, com.velvotia.epai_android.R.style.Theme_Light_NoTitle_Dialog);

        this.context = context;

        View mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_deposit, null);
        setContentView(mDialogView);
        // The view is set twice; the second call adds match-parent layout params.
        setContentView(mDialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        m.getDefaultDisplay().getWidth();
        m.getDefaultDisplay().getHeight();
        // The window is 300 dp high.
        int height = DensityUtil.dip2px(context,300);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.gravity = Gravity.BOTTOM;
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = height;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp2);
        // Constructing the dialog shows it; the views found below are already on screen when their
        // text and listeners are set.
        this.show();

        TextView tv_money = mDialogView.findViewById(R.id.tv_money);
        TextView tv_pay = mDialogView.findViewById(R.id.tv_pay);
        TextView tv_info = mDialogView.findViewById(R.id.tv_info);
        TextView tv_session = mDialogView.findViewById(R.id.tv_session);
        LinearLayout ll_rules = mDialogView.findViewById(R.id.ll_rules);
        ImageView iv_close = mDialogView.findViewById(R.id.iv_close);

        // A numeric money string is parsed and formatted by MoneyformatUtils.formatTosepara2; a
        // non-numeric string such as "abc" is shown as given, and a null money shows the text
        // "null", since parseDouble throws and null + "" is "null".
        try {
            tv_money.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble(money)));
        }catch (Exception e){
            tv_money.setText(money + "");
        }

        // Type 1 shows the session-wide message with the session label visible; type 2 shows the
        // per-item message and hides the label with INVISIBLE, which keeps its space; any other
        // type leaves the layout's text and visibility.
        if(depositType==1){
            tv_info.setText("此专场需缴纳专场保证金");
            tv_session.setVisibility(View.VISIBLE);
        }else if(depositType==2){
            tv_info.setText("此件拍品需缴纳保证金");
            tv_session.setVisibility(View.INVISIBLE);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,LimitPayActivity.class);
                // payAmount is the raw money string, not the formatted text. The depositType extra
                // is the depositType passed in, and the payType extra is always 1.
                i.putExtra("payAmount",money);
                i.putExtra("depositType",depositType);
                i.putExtra("itemId",itemId);
                i.putExtra("sessionId",sessionId);
                i.putExtra("payType",1);
                context.startActivity(i);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the rules does not dismiss, so the deposit prompt is still there when
                // the user comes back.
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.AGREEMENTONLINE);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 显示自定义Dialog
     */
    public void showDialog() {
        setBottomLayout();
    }

    /**
     * 居中显示弹窗
     */
    private void setBottomLayout() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // All padding is zero here, and after show the window is fixed at 300 by 500 dp and
            // centred, replacing the 300 dp high bottom layout set in the constructor.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
            getWindow().setLayout(DensityUtil.dip2px(context, 300), DensityUtil.dip2px(context, 500));
        }
    }
}
