/*
 * Connects BindPhoneActivity's views to its fields and sends clicks on three of them to its
 * onViewClicked, then undoes all of this in unbind. The constructor looks up each required view
 * under the source view, failing if an id is absent or of the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. Calling unbind a second time finds
 * target null and throws.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvYanNumeberClickView;

  private View notReceiveYanClickView;

  private View nextClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the field and the click listener, so both refer to the same view
    // object.
    view = Utils.findRequiredView(source, R.id.tv_yan_numeber, "field 'tvYanNumeber' and method 'onViewClicked'");
    target.tvYanNumeber = Utils.castView(view, R.id.tv_yan_numeber, "field 'tvYanNumeber'", TextView.class);
    tvYanNumeberClickView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so onViewClicked is not
    // re-entered by double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etYanNumber = Utils.findRequiredViewAsType(source, R.id.et_yan_number, "field 'etYanNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.not_receive_yan, "field 'notReceiveYan' and method 'onViewClicked'");
    target.notReceiveYan = Utils.castView(view, R.id.not_receive_yan, "field 'notReceiveYan'", TextView.class);
    notReceiveYanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.etPhone = null;
    target.tvYanNumeber = null;
    target.etYanNumber = null;
    target.notReceiveYan = null;
    target.next = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    tvYanNumeberClickView.setOnClickListener(null);
    tvYanNumeberClickView = null;
    notReceiveYanClickView.setOnClickListener(null);
    notReceiveYanClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
