/*
 * Binds SessionDetailActivity's tagLayout to the TagFlowLayout with id tag_layout, looked up under
 * the window's decor view when no source is given; unbind clears both the field and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.velvotia.epai_android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SessionDetailActivity_ViewBinding implements Unbinder {
  private SessionDetailActivity target;

  public SessionDetailActivity_ViewBinding(SessionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SessionDetailActivity_ViewBinding(SessionDetailActivity target, View source) {
    this.target = target;

    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SessionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagLayout = null;
  }
}
