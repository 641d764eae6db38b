/*
 * Builds, styles and shows a success dialog in one call. It inflates the layout into a themed
 * Dialog, gives the button and top container rounded backgrounds from ShapeUtils, and sizes the
 * window before showing it. The caller gets back an already visible Dialog.
 */
package com.example.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogUtil {

    /**
     * 拍品加入订阅成功提醒
     */
    public static Dialog addSubscribeSuccessDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.add_subscribe_success_dialog_view, null);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        Button surebut = root.findViewById(R.id.surebut);
        LinearLayout topLl = root.findViewById(R.id.topLl);

        surebut.setBackground(ShapeUtils.getDrable2(context, R.color.red_primary, R.color.red_primary, 6));
        topLl.setBackground(ShapeUtils.getDrable2(context, R.color.white, R.color.white, 10));


        // A tap both dismisses the dialog and reports the click to the Sensors Analytics
        // auto-track helper.
        surebut.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Full screen width, with height following the content and the window centered.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Touches outside don't dismiss the dialog; the back key still cancels it, since the
        // Dialog default of being cancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        lp.alpha = 1.0f;

        // The edited lp takes effect only once it is written back here, before show.
        dialogWindow.setAttributes(lp);

        dialog.show();
        return dialog;
    }


}
