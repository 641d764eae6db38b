/*
 * Connects AuthenActivity's fields to views found by resource id under a root view, and sends
 * clicks on five of them to target.onViewClicked through DebouncingOnClickListener, which drops a
 * second tap that arrives too soon after the first. Each clickable view is also kept in a field of
 * this binding so unbind can detach its listener. unbind clears the target's fields and those
 * listeners, and works only once per binding.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.AuthenEditText;

public class AuthenActivity_ViewBinding implements Unbinder {
  private AuthenActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove the listener
   * that was set on it.
   */
  private View view2131296551;

  private View view2131296550;

  private View view2131296409;

  private View view2131296417;

  private View view2131296643;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public AuthenActivity_ViewBinding(AuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up, cast into the target's field, stored here and given a
   * listener; the fields without a click handler are only looked up and cast.
   */
  public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
    this.target = target;

    View view;
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'cardNumber'", AuthenEditText.class);
    target.cardKaiName = Utils.findRequiredViewAsType(source, R.id.card_kai_name, "field 'cardKaiName'", AuthenEditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", AuthenEditText.class);
    target.cardCheck = Utils.findRequiredViewAsType(source, R.id.card_check, "field 'cardCheck'", CheckBox.class);
    // Fetches the plain View first so the same object can be both cast into the typed field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.card_xieyi, "field 'cardXieyi' and method 'onViewClicked'");
    target.cardXieyi = Utils.castView(view, R.id.card_xieyi, "field 'cardXieyi'", TextView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_sure, "field 'cardSure' and method 'onViewClicked'");
    target.cardSure = Utils.castView(view, R.id.card_sure, "field 'cardSure'", TextView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardFrom = Utils.findRequiredViewAsType(source, R.id.card_from, "field 'cardFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_choose, "field 'bankChoose' and method 'onViewClicked'");
    target.bankChoose = Utils.castView(view, R.id.bank_choose, "field 'bankChoose'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankFocus = Utils.findRequiredViewAsType(source, R.id.bank_focus, "field 'bankFocus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_no, "field 'bankNo' and method 'onViewClicked'");
    target.bankNo = Utils.castView(view, R.id.bank_no, "field 'bankNo'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_authen_way, "field 'changeAuthenWay' and method 'onViewClicked'");
    target.changeAuthenWay = Utils.castView(view, R.id.change_authen_way, "field 'changeAuthenWay'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call fails with IllegalStateException instead
   * of touching the released views.
   */
  @Override
  public void unbind() {
    AuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.cardKaiName = null;
    target.idCard = null;
    target.cardCheck = null;
    target.cardXieyi = null;
    target.cardSure = null;
    target.cardFrom = null;
    target.bankChoose = null;
    target.bankFocus = null;
    target.bankNo = null;
    target.bankImg = null;
    target.changeAuthenWay = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity through this binding.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
  }
}
