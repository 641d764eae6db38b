/*
 * Connects NewCardActivity's annotated fields to views found under a root view and sends clicks on
 * bank, next, card_check and card_xieyi to onViewClicked. Each lookup carries the field name for
 * its failure message. Each clickable view is kept in its own field so unbind can remove its
 * listener later. unbind clears the target's fields and listeners, and it may run only once.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class NewCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private NewCardActivity target;

  /**
   * Kept only so unbind can detach listeners; this field and the next three hold bank, next,
   * card_check and card_xieyi, in that order.
   */
  private View view2131296438;

  private View view2131298180;

  private View view2131296621;

  private View view2131296625;

  public NewCardActivity_ViewBinding(NewCardActivity target) {
    // Uses the activity's decor view as the root, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewCardActivity_ViewBinding(final NewCardActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.bankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bankCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'onViewClicked'");
    target.bank = Utils.castView(view, R.id.bank, "field 'bank'", TextView.class);
    view2131296438 = view;
    // DebouncingOnClickListener drops rapid repeated clicks; all four views call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_check, "field 'cardCheck' and method 'onViewClicked'");
    target.cardCheck = Utils.castView(view, R.id.card_check, "field 'cardCheck'", CheckBox.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_xieyi, "field 'cardXieyi' and method 'onViewClicked'");
    target.cardXieyi = Utils.castView(view, R.id.card_xieyi, "field 'cardXieyi'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCardActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.name = null;
    target.idCard = null;
    target.bankCardNumber = null;
    target.bank = null;
    target.next = null;
    target.cardCheck = null;
    target.cardXieyi = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
