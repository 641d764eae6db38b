package com.velvotia.epai_android.view;

// Written for this build from its callers: the scroll view of the lot detail pages, reporting its
// scroll position and when scrolling stops.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Tells the ScrollViewListener every scroll change, and the OnScrollStatusListener onScrolling
 * while it moves and onScrollStop once it has not moved for 100 ms.
 */
public class MyCustomScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    private OnScrollStatusListener onScrollStatusListener;
    private final Runnable scrollStopped = new Runnable() {
        @Override
        public void run() {
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStop();
            }
        }
    };

    public MyCustomScrollView(Context context) {
        super(context);
    }

    public MyCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling();
            removeCallbacks(scrollStopped);
            postDelayed(scrollStopped, 100);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyCustomScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }
}
