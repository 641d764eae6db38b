package com.velvotia.epai_android.view;

// Written for this build from its callers: one row of the money-flow list of an order or a bid.

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A divider (viewTop), then the flow number and time on the left and the amount and its state
 * (frozen, deducted, returned) on the right, then a closing divider (viewBottom). The callers fill
 * the texts and hide the dividers they do not want.
 */
public class RunningWaterLayout extends LinearLayout {
    public View viewTop;
    public View viewBottom;
    public TextView waterNumber;
    public TextView waterTime;
    public TextView waterMoneyNumber;
    public TextView waterMoneyState;

    public RunningWaterLayout(Context context) {
        this(context, null);
    }

    public RunningWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        viewTop = divider(context);
        addView(viewTop);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        waterNumber = text(context, left, "#333333", Gravity.START);
        waterTime = text(context, left, "#999999", Gravity.START);
        row.addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        waterMoneyNumber = text(context, right, "#333333", Gravity.END);
        waterMoneyState = text(context, right, "#999999", Gravity.END);
        row.addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewBottom = divider(context);
        addView(viewBottom);
    }

    private View divider(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private TextView text(Context context, LinearLayout parent, String color, int gravity) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(13);
        textView.setGravity(gravity);
        parent.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
