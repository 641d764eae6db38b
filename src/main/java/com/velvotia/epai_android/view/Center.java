/*
 * A menu row with a label and a count badge, inflated from R.layout.center and set from the
 * CenterTest styleable. Whenever there is no count to show, the badge is kept INVISIBLE, so its
 * space stays reserved.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.example.base.utils.Logger;

public class Center extends LinearLayout {


    private TextView tvLeft;
    public  TextView tvNumber;

    private RelativeLayout root;
    private OnOkListener okListener = null;

    public Center(Context context, AttributeSet attrs) {
        super(context, attrs);


        View root = inflate(context, R.layout.center, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterTest);


        // Index 1 is the label and index 0 is the initial count.
        String stLeft = a.getString(1);

        String stNumber = a.getString(0);
        a.recycle();

        Logger.e("center","stLeft = "+stLeft);

        Logger.e("center","stNumber = "+stNumber);


        // The local root is the inflated container; the field takes the RelativeLayout with id
        // root inside it.
        this.root = (RelativeLayout) root.findViewById(R.id.root);
        tvLeft = (TextView) root.findViewById(R.id.center_center_left);
        tvNumber = (TextView) root.findViewById(R.id.center_center_number);


        if (TextUtils.isEmpty(stNumber)) {
            tvNumber.setVisibility(View.INVISIBLE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(stNumber);
        }



        tvLeft.setText(stLeft);
    }

    public void setNumber(String number) {

        // number must parse as an int, or parseInt throws NumberFormatException. "0" and "00" hide
        // the badge and "3" shows it, and the text is set either way.
        if (Integer.parseInt(number) == 0) {

            tvNumber.setVisibility(INVISIBLE);
        } else {
            tvNumber.setVisibility(VISIBLE);
        }

        tvNumber.setText(number);
    }

    public Center(Context context) {
        super(context);
    }

    public void setOnOkListener(OnOkListener okListener) {
        this.okListener = okListener;
    }
}
