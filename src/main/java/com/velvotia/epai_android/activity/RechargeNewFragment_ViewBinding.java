/*
 * Binds four views of a RechargeNewFragment from a given root view into its fields, with no click
 * handling. unbind() nulls them once and throws on a second call.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class RechargeNewFragment_ViewBinding implements Unbinder {
  private RechargeNewFragment target;

  /**
   * There is no one-argument constructor, so the caller must supply the fragment's inflated root
   * view. Each lookup throws when its id is missing or the view is of another type.
   */
  public RechargeNewFragment_ViewBinding(RechargeNewFragment target, View source) {
    this.target = target;

    target.getCrash = Utils.findRequiredViewAsType(source, R.id.get_crash, "field 'getCrash'", EditText.class);
    target.offline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offline'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The field name differs from the id rl_top; the quoted name is used only in the error
    // message.
    target.productTopRl = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'productTopRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCrash = null;
    target.offline = null;
    target.tv_balance = null;
    target.productTopRl = null;
  }
}
