/*
 * Offers customer-contact choices. An online option opens CustomActivity with the chat id, type
 * and two key/value pairs given to the constructor, a phone option opens the dialer with a preset
 * number, and a cancel link closes the dialog. All click handling is wired in the constructor from
 * its final parameters, so these values are fixed for each instance. showDialog anchors the window
 * to the bottom of the screen at about two thirds of the screen height and shows it.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.CustomActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LandCustomDialog extends Dialog {
    private Context context;
    /**
     * The six strings are passed to CustomActivity unchanged, as extras under keys that match
     * their parameter names.
     */
    public LandCustomDialog(Context context, final String chatid, final String type, final String key1, final String value1, final String key2, final String value2) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context=context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_land_custom, null);
        setContentView(view);
            final LinearLayout linearLayout=(LinearLayout)view.findViewById(R.id.ll_online);
            final RelativeLayout relativeLayout=(RelativeLayout)view.findViewById(R.id.rl_phone);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The online option closes the dialog after starting the activity, while the phone
               // option below leaves it open.
               Intent intent=new Intent(context,CustomActivity.class);
               intent.putExtra("chatid",chatid);
               intent.putExtra("type",type);
               intent.putExtra("key1",key1);
               intent.putExtra("value1",value1);
               intent.putExtra("key2",key2);
               intent.putExtra("value2",value2);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvCancle=view.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // FLAG_ACTIVITY_NEW_TASK lets the dial intent start from any context given to the
                // dialog, not only from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void showDialog(){
        setBottomLayout();

    }

    public void setBottomLayout() {
        Window window = this.getWindow();
        // The height divides before it multiplies, in integer math, so a 1000-pixel screen gives
        // 1000 / 3 = 333, times 2 = 666 pixels, slightly under an exact two thirds. The window is
        // then bottom-anchored at that height with wrap-content width and zero decor padding.
        if(null!=window) {
            // 获取系统服务
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // 得到屏幕宽度
            windowManager.getDefaultDisplay().getWidth();
            // 得到屏幕高度
            int windowHigth = windowManager.getDefaultDisplay().getHeight();

            // 屏幕高度的2/3
            int higth = windowHigth / 3 * 2;

            // 获取对话框窗口
            Window dialogWindow = this.getWindow();
            // 设置窗口弹出/弹入 动画
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            // 获取窗口属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置窗口显示位置（底部）
            lp.gravity = Gravity.BOTTOM;
            // 设置宽度
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置高度
            lp.height = higth;

            // 设置窗口内边距
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // 设置窗口属性
            dialogWindow.setAttributes(lp);

            // Nothing is shown when getWindow returns null, since show is only reached inside this
            // check.
            window.setGravity(Gravity.BOTTOM);
            this.show();
        }
    }

}
