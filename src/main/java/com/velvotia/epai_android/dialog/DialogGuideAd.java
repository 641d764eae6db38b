package com.velvotia.epai_android.dialog;

// Written for this build from its callers: the guide ad the home screen shows once it opens.

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.GlideUtils;

/**
 * Shows the ad picture at url with a close button; a tap on the close button dismisses it.
 */
public class DialogGuideAd extends Dialog {

    public DialogGuideAd(Context context, String url) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_ad, null);
        GlideUtils.loadImage(context, url, (ImageView) view.findViewById(R.id.iv_guide_ad));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
