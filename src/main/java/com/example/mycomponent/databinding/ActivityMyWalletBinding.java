/*
 * Holds the views of the activity_my_wallet layout, including a header, a price display, several
 * row and button containers, labels and two divider-like plain Views. It offers static inflate and
 * bind entry points, each ending in a ViewDataBinding helper keyed by R.layout.activity_my_wallet
 * and cast to this abstract type. The constructor sets all twelve public final fields once, and
 * screen code works on the views through them.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.view.CustomHeader1;
import com.example.base.view.PriceShowView;
import com.example.mycomponent.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankCardLl;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final PriceShowView canUseMoneyPSV;

  @NonNull
  public final TextView chongzhiTv;

  @NonNull
  public final LinearLayout earnestMoneyLl;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout myWalletHintLl;

  @NonNull
  public final TextView psCenterPromise;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final CustomHeader1 walletHeader;

  @NonNull
  public final TextView walletTv;

  /**
   * Four LinearLayouts, four TextViews and the two plain Views each share a type, so a subclass
   * that swapped two of them would store views under the wrong names with no cast failing. Only
   * walletHeader and canUseMoneyPSV are guarded by a unique type.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankCardLl, LinearLayout buttonLl, PriceShowView canUseMoneyPSV,
      TextView chongzhiTv, LinearLayout earnestMoneyLl, View lineView, View lineView2,
      LinearLayout myWalletHintLl, TextView psCenterPromise, TextView tixianTv,
      CustomHeader1 walletHeader, TextView walletTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardLl = bankCardLl;
    this.buttonLl = buttonLl;
    this.canUseMoneyPSV = canUseMoneyPSV;
    this.chongzhiTv = chongzhiTv;
    this.earnestMoneyLl = earnestMoneyLl;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.myWalletHintLl = myWalletHintLl;
    this.psCenterPromise = psCenterPromise;
    this.tixianTv = tixianTv;
    this.walletHeader = walletHeader;
    this.walletTv = walletTv;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link Bindable}
   * variables.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen by the layout id, so the cast depends on
    // R.layout.activity_my_wallet mapping to this type.
    return (ActivityMyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with {@link Bindable} variables.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left unattached; the caller adds it, for example through
    // setContentView.
    return (ActivityMyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_my_wallet instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with {@link Bindable} variables.
   */
  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
