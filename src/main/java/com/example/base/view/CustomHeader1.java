/*
 * Builds a reusable top bar by inflating a layout into this LinearLayout and setting it up from
 * XML attributes: title text, an optional back area, up to two right-side image buttons and a
 * right text label. The constructor reads the attributes once, sets the background and visibility,
 * and wires click handlers that read the listener fields at click time, so the setters can be
 * called in any order after construction. The back area finishes the host activity unless a left
 * listener has been set. The two image buttons do nothing until their listeners are set, and every
 * tap on them is also reported to the SensorsData auto-track helper.
 */
package com.example.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomHeader1 extends LinearLayout
{
    /**
     * Callback fired when the second right image slot is tapped; it is set through
     * setRightSecondClick.
     */
    public interface OnRightSecondListener
    {
        void onRightSecond();
    }

    private TextView title;
    private ImageView ivRight;
    private ImageView rightImgSecond;
    /**
     * Public, so callers can change the back area directly; its click handler stays the one wired
     * in initView unless they replace it.
     */
    public RelativeLayout back;
    /**
     * Root container of the inflated layout; its background is chosen in initView and replaced by
     * setBgColor.
     */
    private RelativeLayout fahther;
    private RelativeLayout headerRight;
    private RelativeLayout headerRightSecond;
    private View.OnClickListener leftListener;
    private TextView topRightTv;
    private OnOkListener okListener;
    private OnRightSecondListener onRightSecondListener;

    /**
     * Passes a null attribute set, so every attribute takes its default: no title, back area
     * shown, white background and both right images hidden.
     */
    public CustomHeader1(final Context context) {
        super(context, null);
        this.initView(context, null);
    }

    public CustomHeader1(final Context context, final AttributeSet set) {
        super(context, set);
        this.initView(context, set);
    }

    private void initView(final Context context, final AttributeSet set) {
        try {
            // Inflating with this as root attaches the layout to the header and returns the header
            // itself, so inflate and this are the same view.
            final View inflate = View.inflate(context, R.layout.base_custom_header1, this);
            // All attributes are read and the array is recycled before any view lookups; the
            // defaults are no title, no right images, back area shown and a white background.
            final TypedArray array = context.obtainStyledAttributes(set, R.styleable.CustomHeader1);
            final String midTitle = array.getString(R.styleable.CustomHeader1_mid_title1);
            // A resource id of 0 means the attribute was not given, and it decides below whether
            // each right slot is shown.
            final int rightImgRes = array.getResourceId(R.styleable.CustomHeader1_right_img1, 0);
            final int rightImgSecondRes = array.getResourceId(R.styleable.CustomHeader1_right_img_second1, 0);
            final boolean leftShow = array.getBoolean(R.styleable.CustomHeader1_left_show1, true);
            final boolean transparentBackground = array.getBoolean(R.styleable.CustomHeader1_backgd1, false);
            array.recycle();
            this.title = inflate.findViewById(R.id.title_custom);
            this.topRightTv = inflate.findViewById(R.id.top_right_tv);
            this.back = inflate.findViewById(R.id.back_rel);
            this.ivRight = inflate.findViewById(R.id.right_img);
            this.headerRight = inflate.findViewById(R.id.header_right);
            this.fahther = inflate.findViewById(R.id.father);
            this.headerRightSecond = inflate.findViewById(R.id.header_right_second);
            this.rightImgSecond = inflate.findViewById(R.id.right_img_second);
            if (transparentBackground) {
                this.fahther.setBackgroundColor(this.getResources().getColor(R.color.trans));
            }
            else {
                this.fahther.setBackgroundColor(this.getResources().getColor(R.color.white));
            }
            if (leftShow) {
                // The back area shows unless left_show1 is false.
                this.back.setVisibility(VISIBLE);
            }
            else {
                this.back.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(midTitle)) {
                this.title.setText(midTitle);
            }
            else {
                this.title.setText("");
            }
            // The first right slot becomes INVISIBLE and keeps its space in the layout, whereas
            // the second slot below becomes GONE and frees its space.
            if (rightImgRes == 0) {
                this.headerRight.setVisibility(INVISIBLE);
            }
            else {
                this.headerRight.setVisibility(VISIBLE);
                this.ivRight.setImageResource(rightImgRes);
            }
            if (rightImgSecondRes == 0) {
                this.headerRightSecond.setVisibility(GONE);
            }
            else {
                this.headerRightSecond.setVisibility(VISIBLE);
                this.rightImgSecond.setImageResource(rightImgSecondRes);
            }
            // Without a custom left listener the back button closes the hosting activity
            this.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (leftListener == null) {
                        ((Activity)context).finish();
                    }
                    else {
                        // The listener receives the header view returned by inflation, not the
                        // tapped back area.
                        CustomHeader1.this.leftListener.onClick(inflate);
                    }
                    // Tracking runs after the handler on every tap, including the tap that
                    // finishes the activity.
                    SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
                }
            });
            this.headerRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (CustomHeader1.this.okListener != null) {
                        CustomHeader1.this.okListener.onOk();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
                }
            });
            this.headerRightSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (CustomHeader1.this.onRightSecondListener != null) {
                        CustomHeader1.this.onRightSecondListener.onRightSecond();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
                }
            });
        }
        catch (Exception ex) {
            // Any failure while inflating or reading attributes is rethrown unchecked, so
            // construction fails instead of leaving view fields null.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Null and empty text both clear the title, the same way the constructor handles mid_title1.
     */
    public void setTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.title.setText(text);
        } else {
            this.title.setText("");
        }
    }

    /**
     * Shows the first right slot even if XML hid it; taps on the slot still reach only the
     * listener given to setRightClick.
     */
    public void setIvRight(int resId) {
        this.headerRight.setVisibility(VISIBLE);
        this.ivRight.setImageResource(resId);
    }

    public void setIvRightSecond(int resId) {
        this.headerRightSecond.setVisibility(VISIBLE);
        this.rightImgSecond.setImageResource(resId);
    }

    /**
     * initView never sets the label's visibility, so its first state comes from the layout; this
     * call forces it visible.
     */
    public void setTvRight(String text) {
        this.topRightTv.setVisibility(VISIBLE);
        this.topRightTv.setText(text);
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException on a
     * format it does not know.
     */
    public void setTvRightColor(String color) {
        this.topRightTv.setTextColor(Color.parseColor(color));
    }

    public void setTvRightColor(int color) {
        this.topRightTv.setTextColor(color);
    }

    /**
     * TextView.setTextSize reads the value as scaled pixels (sp).
     */
    public void setTvRightSize(int size) {
        this.topRightTv.setTextSize(size);
    }

    /**
     * The label has no default click handler; this sets one directly on the view, without the
     * tracking call the image slots make.
     */
    public void setTvRightClick(View.OnClickListener listener) {
        this.topRightTv.setOnClickListener(listener);
    }

    /**
     * Takes a drawable or color resource id, not a color value, and overrides the background
     * chosen from backgd1.
     */
    public void setBgColor(int resId) {
        this.fahther.setBackgroundResource(resId);
    }

    /**
     * The listener is read on each tap, so replacing it takes effect on the next tap; with null,
     * the slot only records tracking.
     */
    public void setRightClick(OnOkListener okListener) {
        this.okListener = okListener;
    }

    /**
     * With null, taps on the back area again finish the activity.
     */
    public void setLeftClick(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightSecondClick(OnRightSecondListener onRightSecondListener) {
        this.onRightSecondListener = onRightSecondListener;
    }
}
