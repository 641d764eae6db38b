/*
 * Builds a title bar by inflating a header layout into this LinearLayout and setting it up from
 * XML attributes: the title text, an optional right-hand image, whether the back area shows, and a
 * transparent or red background. Tapping the back area finishes the hosting Activity, so the
 * context must be an Activity. Tapping the right area calls the listener given to setRightClick,
 * if there is one. Both taps are also reported to the Sensors Data click tracker. setTitle and
 * setIvRight change the title and the right image after construction.
 */
package com.example.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义Header
 *
 */
public class CustomHeader extends LinearLayout {

    /**
     * 标题、文本编辑
     */
    private TextView title;

    /**
     * 返回点击
     */
    public RelativeLayout back;

    private ImageView ivRight;

    private RelativeLayout headerRight, fahther;

    /**
     * Stays null until setRightClick is called; until then a right tap is only tracked.
     */
    private OnOkListener okListener;


    /**
     * With null attrs every attribute takes its default: empty title, back area shown, red
     * background, right area hidden.
     */
    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        // 获取布局文件
        View view = View.inflate(context, R.layout.base_custom_header, this);
        // 关联自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomHeader);
        // 中间文字 编辑
        String title_mid = typedArray.getString(R.styleable.CustomHeader_mid_title);

        // 0 means no right_img was given; the check below uses this to hide the right area.
        int iv_right = typedArray.getResourceId(R.styleable.CustomHeader_right_img, 0);

        boolean left_show = typedArray.getBoolean(R.styleable.CustomHeader_left_show, true);

        boolean backgd = typedArray.getBoolean(R.styleable.CustomHeader_backgd, false);

        // All values are read into locals before recycling, because the TypedArray must not be
        // used after this call.
        typedArray.recycle();
        // 关联控件
        title = view.findViewById(R.id.title_custom);
        back = view.findViewById(R.id.back_rel);
        ivRight = view.findViewById(R.id.right_img);
        headerRight = view.findViewById(R.id.header_right);


        fahther = view.findViewById(R.id.father);
        if (backgd) {
            fahther.setBackgroundColor(getResources().getColor(R.color.trans));
        } else {
            fahther.setBackgroundColor(getResources().getColor(R.color.red_title));
        }

        if (left_show) {
            back.setVisibility(VISIBLE);
        } else {
            back.setVisibility(GONE);
        }
        // 显示标题文字
        if (!TextUtils.isEmpty(title_mid)) {
            title.setText(title_mid);
        } else {
            title.setText("");
        }

        if (iv_right == 0) {
            // INVISIBLE keeps the right area's space in the layout, unlike the GONE used for the
            // back area.
            headerRight.setVisibility(INVISIBLE);
        } else {
            headerRight.setVisibility(VISIBLE);
            ivRight.setImageResource(iv_right);
        }
        // 点击事件
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 右边点击事件
        headerRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOk();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setTitle(String title_text) {
        if (!TextUtils.isEmpty(title_text)) {
            title.setText(title_text);
        } else {
            title.setText("");
        }
    }

    public void setIvRight(int res) {
        // Shows the right area even if it was hidden at inflation because no right_img was set.
        headerRight.setVisibility(VISIBLE);
        ivRight.setImageResource(res);
    }

    public void setRightClick(OnOkListener Listener) {
        // Passing null removes the listener, so later right taps are only tracked.
        okListener = Listener;
    }


}
