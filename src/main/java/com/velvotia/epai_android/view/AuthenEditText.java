/*
 * A labelled input row: a label and an edit field inflated from R.layout.authen_edit and
 * configured from XML attributes.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;

/**
 * 认证页面使用控件
 */
public class AuthenEditText extends LinearLayout {


    private TextView tvLeft;
    private EditText etRight;

    public AuthenEditText(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds tvLeft and etRight; the one-argument
     * constructor leaves both unset.
     */
    public AuthenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = inflate(context, R.layout.authen_edit, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthenEditText);


        // In the AuthenEditText styleable, index 1 is the label text and index 0 is the input
        // hint.
        String left = a.getString(1);
        String right = a.getString(0);
        a.recycle();


        tvLeft = (TextView) root.findViewById(R.id.tvLeft);
        etRight = (EditText) root.findViewById(R.id.et_right);


        tvLeft.setText(left);
        etRight.setHint(right);
    }


    public String getText() {

        // Leading and trailing whitespace is stripped from what the user typed.
        return etRight.getText().toString().trim();
    }

    public void setText(String str) {

        etRight.setText(str);
    }

    public EditText getEditText() {

        return etRight;
    }
}
