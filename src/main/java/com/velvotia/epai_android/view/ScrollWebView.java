package com.velvotia.epai_android.view;

// Written for this build from its callers: the lot description web view, which says when the
// back-to-top button should show.

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Tells the listener needShowBackTop(true) once the page is scrolled down more than the view's
 * own height, and false when back above that.
 */
public class ScrollWebView extends WebView {
    private OnScrollChangeListener listener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.needShowBackTop(t > getHeight());
        }
    }

    public interface OnScrollChangeListener {
        void needShowBackTop(boolean needShowBack);
    }
}
