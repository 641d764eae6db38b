/*
 * Wires RechargeNewActivity to its layout. It binds the amount field and the next and offline
 * views, and gives next and offline debounced click listeners that call the activity's
 * onViewClicked. unbind() nulls those fields, detaches both listeners, and throws if called again.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class RechargeNewActivity_ViewBinding implements Unbinder {
  private RechargeNewActivity target;

  /**
   * Kept so unbind() can remove the listeners.
   */
  private View nextClickView;
  private View offlineClickView;

  public RechargeNewActivity_ViewBinding(RechargeNewActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeNewActivity_ViewBinding(final RechargeNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if get_crash is missing or is not an EditText.
    target.getCrash = Utils.findRequiredViewAsType(source, R.id.get_crash, "field 'getCrash'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'onViewClicked'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", TextView.class);
    offlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeNewActivity target = this.target;
    // A second unbind finds target null and fails rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCrash = null;
    target.next = null;
    target.offline = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    offlineClickView.setOnClickListener(null);
    offlineClickView = null;
  }
}
