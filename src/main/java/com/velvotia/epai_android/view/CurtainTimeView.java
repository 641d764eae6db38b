/*
 * A single countdown cell that pairs a number TextView with a label TextView inflated from a
 * layout. The label starts from an XML attribute and can be replaced later with setTvDesc.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;

/**
 * @desc 自定义view 倒计时
 */
public class CurtainTimeView extends LinearLayout {
    private TextView tvNumber, tvDesc;

    public CurtainTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.curtain_time, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurtainTimeView);
        // Reads the first attribute of the CurtainTimeView styleable, which is null if it is not
        // set in XML. The TypedArray is recycled right after this single read.
        String dec = typedArray.getString(0);
        typedArray.recycle();
        tvNumber = view.findViewById(com.example.base.R.id.number);
        tvDesc = view.findViewById(R.id.desc);
        tvDesc.setText(dec);
    }

    public void setTvNumber(String number) {
        tvNumber.setText(number);
    }

    public void setTvDesc(String desc) {
        this.tvDesc.setText(desc);
    }
}
