/*
 * Connects the view fields of RechargePayAdapter.ViewHolder to views in the item_recharge row by
 * id, and releases them on unbind. Each lookup is required, so a missing or mistyped view fails
 * while the row is being created. unbind can run only once.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class RechargePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargePayAdapter.ViewHolder target;

  /**
   * RechargePayAdapter.ViewHolder reads check's drawable right after this binding runs, so check
   * must be filled here first.
   */
  public RechargePayAdapter$ViewHolder_ViewBinding(RechargePayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bankLogo, "field 'bankLogo'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankLimit = Utils.findRequiredViewAsType(source, R.id.bank_limit, "field 'bankLimit'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargePayAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankLogo = null;
    target.bankName = null;
    target.bankLimit = null;
    target.check = null;
    target.parent = null;
  }
}
