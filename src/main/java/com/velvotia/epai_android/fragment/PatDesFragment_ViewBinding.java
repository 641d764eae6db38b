/*
 * Binds PatDesFragment's web view and empty-state layout from an inflated view, and clears both on
 * unbind.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.socialize.core.R;

public class PatDesFragment_ViewBinding implements Unbinder {
    private PatDesFragment target;

    public PatDesFragment_ViewBinding(PatDesFragment target, View source) {
        this.target = target;

        // Both lookups are required and throw, naming the field, if the id is missing or the
        // view's class differs.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.empty = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.empty, "field 'empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PatDesFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.empty = null;
    }
}
