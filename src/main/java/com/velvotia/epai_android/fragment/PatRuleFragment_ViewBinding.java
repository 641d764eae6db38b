/*
 * Binds PatRuleFragment's rule text, content layout and empty-state layout from an inflated view,
 * and nulls them on unbind.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class PatRuleFragment_ViewBinding implements Unbinder {
    private PatRuleFragment target;

    public PatRuleFragment_ViewBinding(PatRuleFragment target, View source) {
        this.target = target;

        // Each required lookup throws, with the quoted field named in the message, when its id is
        // missing or belongs to another view class.
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PatRuleFragment target = this.target;
        // Guards against a second unbind; after the first, target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rule = null;
        target.content = null;
        target.empty = null;
    }
}
