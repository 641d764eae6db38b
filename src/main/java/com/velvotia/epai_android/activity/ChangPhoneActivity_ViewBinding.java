/*
 * Connects ChangPhoneActivity's views and clicks. The constructor looks up each required view by
 * id, assigns it to the activity's field, and gives the three clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this once, clearing the
 * fields and listeners.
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

public class ChangPhoneActivity_ViewBinding implements Unbinder {
  private ChangPhoneActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewTvYanNumeber;

  private View viewNotReceiveYan;

  private View viewNext;

  public ChangPhoneActivity_ViewBinding(ChangPhoneActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangPhoneActivity_ViewBinding(final ChangPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change fails at bind time.
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yan_numeber, "field 'tvYanNumeber' and method 'onViewClicked'");
    target.tvYanNumeber = Utils.castView(view, R.id.tv_yan_numeber, "field 'tvYanNumeber'", TextView.class);
    viewTvYanNumeber = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYanNumber = Utils.findRequiredViewAsType(source, R.id.et_yan_number, "field 'etYanNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.not_receive_yan, "field 'notReceiveYan' and method 'onViewClicked'");
    target.notReceiveYan = Utils.castView(view, R.id.not_receive_yan, "field 'notReceiveYan'", TextView.class);
    viewNotReceiveYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangPhoneActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.etPhone = null;
    target.tvYanNumeber = null;
    target.etYanNumber = null;
    target.notReceiveYan = null;
    target.next = null;

    viewTvYanNumeber.setOnClickListener(null);
    viewTvYanNumeber = null;
    viewNotReceiveYan.setOnClickListener(null);
    viewNotReceiveYan = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
