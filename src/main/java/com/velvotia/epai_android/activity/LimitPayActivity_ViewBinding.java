/*
 * Binds the views of LimitPayActivity to its fields and clears them again. These are text views,
 * relative layouts, check boxes and a RecyclerView. The constructor finds each view by id under
 * the given root and fails on a missing view or a wrong type. unbind nulls the same fifteen fields
 * and releases the activity, so calling it a second time throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class LimitPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. The null check in unbind relies on this.
   */
  private LimitPayActivity target;

  /**
   * Uses the decor view as the search root, so the layout must already be set on the activity.
   */
  public LimitPayActivity_ViewBinding(LimitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitPayActivity_ViewBinding(LimitPayActivity target, View source) {
    this.target = target;

    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_confirm_pay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    // Each relative layout and the check box next to it are bound as separate fields; nothing here
    // links their states.
    target.rl_balanceenable = Utils.findRequiredViewAsType(source, R.id.rl_balanceenable, "field 'rl_balanceenable'", RelativeLayout.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.rl_wechatenable = Utils.findRequiredViewAsType(source, R.id.rl_wechatenable, "field 'rl_wechatenable'", RelativeLayout.class);
    // rc_bankcard must be an androidx RecyclerView in the layout, or the type check throws.
    target.rc_bankcard = Utils.findRequiredViewAsType(source, R.id.rc_bankcard, "field 'rc_bankcard'", RecyclerView.class);
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.rl_addcard = Utils.findRequiredViewAsType(source, R.id.rl_addcard, "field 'rl_addcard'", RelativeLayout.class);
    // The three check boxes must be CheckBox views; a different view class under these ids fails
    // the lookup.
    target.cb_balance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cb_balance'", CheckBox.class);
    target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
    target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    target.cb_alipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LimitPayActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that a newer binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields that the constructor assigned.
    target.tv_balance = null;
    target.tv_confirm_pay = null;
    target.tv_amount = null;
    target.tv_bottom = null;
    target.rl_balanceenable = null;
    target.tv_recharge = null;
    target.rl_wechatenable = null;
    target.rc_bankcard = null;
    target.rl_balance = null;
    target.rl_wechat = null;
    target.rl_addcard = null;
    target.cb_balance = null;
    target.cb_wechat = null;
    target.rl_alipay = null;
    target.cb_alipay = null;
  }
}
