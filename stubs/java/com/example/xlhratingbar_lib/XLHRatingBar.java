// Replacement for XLHRatingBar (com.example.xlhratingbar_lib, a rating-bar view library that no registry
// serves): a row of five stars of which setCountSelected marks the first count as selected.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XLHRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private int countSelected;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            addView(new TextView(context));
        }
        setCountSelected(0);
    }

    public void setCountSelected(int count) {
        countSelected = Math.max(0, Math.min(STARS, count));
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < countSelected ? "★" : "☆");
        }
    }

    public int getCountSelected() {
        return countSelected;
    }
}
