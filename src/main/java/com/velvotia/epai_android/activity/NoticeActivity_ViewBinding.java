/*
 * Finds NoticeActivity's three required text views under a root view and assigns them to its
 * fields. unbind sets them back to null and throws if it is called a second time. There are no
 * click bindings, so no view references are kept apart from the target.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view serves as the root, so the ids must be in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.tite = Utils.findRequiredViewAsType(source, R.id.tite, "field 'tite'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cotent = Utils.findRequiredViewAsType(source, R.id.cotent, "field 'cotent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tite = null;
    target.time = null;
    target.cotent = null;
  }
}
