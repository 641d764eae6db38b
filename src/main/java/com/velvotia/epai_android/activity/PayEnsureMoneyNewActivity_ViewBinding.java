/*
 * Binds the single tv_overseas_service TextView of a layout to PayEnsureMoneyNewActivity,
 * following ButterKnife's Unbinder contract: construct after the content view is set, then call
 * unbind() once.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class PayEnsureMoneyNewActivity_ViewBinding implements Unbinder {
  private PayEnsureMoneyNewActivity target;

  public PayEnsureMoneyNewActivity_ViewBinding(PayEnsureMoneyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayEnsureMoneyNewActivity_ViewBinding(PayEnsureMoneyNewActivity target, View source) {
    this.target = target;

    target.tvOverseasService = Utils.findRequiredViewAsType(source, R.id.tv_overseas_service, "field 'tvOverseasService'", TextView.class);
  }

  @Override
  public void unbind() {
    PayEnsureMoneyNewActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOverseasService = null;
  }
}
