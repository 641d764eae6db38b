/*
 * Binds seven views of an EntrustActivity to its fields by id, and clears them again in unbind
 * under Butter Knife's Unbinder contract. Each lookup uses Utils.findRequiredViewAsType, which
 * throws an exception naming the field if the id is missing or the view has another type. unbind
 * may run once; a second call throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class EntrustActivity_ViewBinding implements Unbinder {
  private EntrustActivity target;

  public EntrustActivity_ViewBinding(EntrustActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EntrustActivity_ViewBinding(final EntrustActivity target, View source) {
    this.target = target;
    target.allChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'allChoose'", ImageView.class);
    target.allToChoose = Utils.findRequiredViewAsType(source, R.id.all_to_choose, "field 'allToChoose'", LinearLayout.class);
    target.nowToPay = Utils.findRequiredViewAsType(source, R.id.now_to_pay, "field 'nowToPay'", Button.class);
    target.nowCrash = Utils.findRequiredViewAsType(source, R.id.now_crash, "field 'nowCrash'", TextView.class);
    target.nowNumber = Utils.findRequiredViewAsType(source, R.id.now_number, "field 'nowNumber'", TextView.class);
    target.recycleToPay = Utils.findRequiredViewAsType(source, R.id.recycle_to_pay, "field 'recycleToPay'", RecyclerView.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EntrustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind fails at the check above.
    this.target = null;

    target.allChoose = null;
    target.allToChoose = null;
    target.nowToPay = null;
    target.nowCrash = null;
    target.nowNumber = null;
    target.recycleToPay = null;
    target.llToPay = null;
  }
}
