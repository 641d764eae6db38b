/*
 * A detail-page item row inflated from R.layout.view_bid_product, whose public child views callers
 * fill in directly. An integer XML attribute picks which optional section is shown.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;

/**
 * 竞拍详情 底部选项卡
 */
public class BidProductItem extends LinearLayout {

    public TextView tvTitle;
    public TextView tvDesc;
    public TextView tvNumber;

    public TextView tvShowDesc;
    public TextView tvShowAction;

    public LinearLayout llShow;
    public LinearLayout llArrow;

    public ImageView ivArrow;

    /**
     * This is the only constructor, so the view must be created with attributes, for example by
     * XML inflation.
     */
    public BidProductItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {

        View root = inflate(context, R.layout.view_bid_product, this);

        tvTitle = (TextView) root.findViewById(R.id.title);
        // This id comes from the base module's R class, not from this app's R class.
        tvNumber = (TextView) root.findViewById(com.example.base.R.id.number);
        tvDesc = (TextView) root.findViewById(R.id.desc);

        tvShowDesc = (TextView) root.findViewById(R.id.show_desc);
        tvShowAction = (TextView) root.findViewById(R.id.show_action);

        llArrow = (LinearLayout) root.findViewById(R.id.arrow_click);
        llShow = (LinearLayout) root.findViewById(R.id.show_click);

        ivArrow = (ImageView) root.findViewById(R.id.arrow);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BidProductItem);


        // Styleable index 1 is the title, index 0 the action text, and index 2 the section
        // selector, which defaults to 0.
        String title = a.getString(1);
        String action = a.getString(0);
        int which = a.getInteger(2, 0);

        a.recycle();


        // A value of 1 shows llShow, 2 shows llShow with tvShowDesc hidden, and 3 shows llArrow;
        // any other value, including the default 0, leaves the layout's own visibility untouched.
        if (which == 1) {

            llShow.setVisibility(VISIBLE);
        } else if (which == 2) {

            llShow.setVisibility(VISIBLE);

            tvShowDesc.setVisibility(GONE);
        } else if (which == 3) {

            llArrow.setVisibility(VISIBLE);
        }

        tvTitle.setText(title);
        tvShowAction.setText(action);
    }

}
