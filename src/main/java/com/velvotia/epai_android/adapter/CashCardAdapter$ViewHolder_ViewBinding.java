/*
 * Binds the views of CashCardAdapter.ViewHolder: the constructor looks up each field's view in the
 * item layout by id, casts it to the field's type and fails if a required view is missing. unbind
 * clears every field once and hands the holder back, so calling it twice throws.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class CashCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashCardAdapter.ViewHolder target;

  public CashCardAdapter$ViewHolder_ViewBinding(CashCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bankLogo, "field 'bankLogo'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankLimit = Utils.findRequiredViewAsType(source, R.id.bank_limit, "field 'bankLimit'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    // bgUntying is declared as a plain View, so it is looked up without a type cast.
    target.bgUntying = Utils.findRequiredView(source, R.id.bgUntying, "field 'bgUntying'");
    target.tvUntying = Utils.findRequiredViewAsType(source, R.id.tvUntying, "field 'tvUntying'", TextView.class);
  }

  @Override
  public void unbind() {
    CashCardAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankLogo = null;
    target.bankName = null;
    target.bankLimit = null;
    target.check = null;
    target.parent = null;
    target.bgUntying = null;
    target.tvUntying = null;
  }
}
