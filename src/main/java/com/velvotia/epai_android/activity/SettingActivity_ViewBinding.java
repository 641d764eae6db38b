/*
 * Connects SettingActivity's annotated fields to views in its layout and sends clicks on eight
 * views to onViewClicked. The constructor looks up each view, casts it to the field type, and for
 * click targets keeps the view in a field and attaches a debouncing listener. unbind reverses
 * this: it clears the target's fields, removes every listener and drops the stored views, and it
 * may run only once.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private SettingActivity target;

  /**
   * Each of these fields keeps a view that has a click listener, so unbind can detach it later.
   */
  private View view7f090986;

  private View view7f0908e8;

  private View view7f0907fb;

  private View view7f09002b;

  private View view7f090309;

  private View view7f090926;

  private View view7f090baa;

  private View view7f090831;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set;
    // SettingActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_security, "field 'rlSecurity' and method 'onViewClicked'");
    target.rlSecurity = Utils.castView(view, R.id.rl_security, "field 'rlSecurity'", RelativeLayout.class);
    view7f090986 = view;
    // The debouncing listener drops rapid repeat taps and forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    view7f0908e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click binding are found and cast in one step and are not kept for unbind.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", RelativeLayout.class);
    view7f0907fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", Button.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.code_arrow = Utils.findRequiredViewAsType(source, R.id.code_arrow, "field 'code_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rl_code' and method 'onViewClicked'");
    target.rl_code = Utils.castView(view, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    view7f090926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three get no listener here; initNotice attaches its own listeners to ad_button and
    // rlNotice.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButton.class);
    target.ad_button = Utils.findRequiredViewAsType(source, R.id.ad_button, "field 'ad_button'", SwitchButton.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvInternalTest, "field 'tvInternalTest' and method 'onViewClicked'");
    target.tvInternalTest = Utils.castView(view, R.id.tvInternalTest, "field 'tvInternalTest'", RelativeLayout.class);
    view7f090baa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // privateRl has no field on the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.privateRl, "method 'onViewClicked'");
    view7f090831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.rlSecurity = null;
    target.rlAddress = null;
    target.arrow = null;
    target.phoneNumber = null;
    target.phone = null;
    target.aboutUs = null;
    target.exit = null;
    target.tv_code = null;
    target.code_arrow = null;
    target.rl_code = null;
    target.switch_button = null;
    target.ad_button = null;
    target.rlNotice = null;
    target.tvInternalTest = null;

    // Removing each listener breaks the link from the view back to target before the view
    // reference is dropped.
    view7f090986.setOnClickListener(null);
    view7f090986 = null;
    view7f0908e8.setOnClickListener(null);
    view7f0908e8 = null;
    view7f0907fb.setOnClickListener(null);
    view7f0907fb = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090926.setOnClickListener(null);
    view7f090926 = null;
    view7f090baa.setOnClickListener(null);
    view7f090baa = null;
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
  }
}
