/*
 * Holds typed references to the views of the activity_deposit layout. It also offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every entry
 * point ends in a ViewDataBinding static helper keyed by R.layout.activity_deposit, and the result
 * is cast to this abstract type. Callers therefore get a subclass instance whose constructor has
 * set each public final view field once, and screen code then reaches the views through those
 * fields.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.view.CustomHeader;
import com.example.base.view.ThousandNumberEditText;
import com.example.mycomponent.R;

/**
 * Abstract, so instances come from inflate or bind rather than from a direct constructor call.
 */
public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final ThousandNumberEditText etActItemdeposit;

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAvailableamount;

  @NonNull
  public final TextView tvComabbre;

  @NonNull
  public final TextView tvDepositamount;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * A subclass must pass the views in exactly this parameter order. Neighbours of the same type,
   * such as the eleven TextViews or the three plain Views, would be stored under the wrong field
   * names without any cast failing.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThousandNumberEditText etActItemdeposit, CustomHeader header, ImageView ivItem,
      LinearLayout llBottom, LinearLayout llTop, TextView tv1, TextView tv2, TextView tvAgreement,
      TextView tvAvailableamount, TextView tvComabbre, TextView tvDepositamount,
      TextView tvExplain, TextView tvPay, TextView tvRmb, TextView tvRules, TextView tvTopay,
      View view, View viewBg1, View viewBg2) {
    // _localFieldCount is the number of observable fields the base class will track; the concrete
    // deposit binding passes 0, so none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etActItemdeposit = etActItemdeposit;
    this.header = header;
    this.ivItem = ivItem;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
    this.tvAvailableamount = tvAvailableamount;
    this.tvComabbre = tvComabbre;
    this.tvDepositamount = tvDepositamount;
    this.tvExplain = tvExplain;
    this.tvPay = tvPay;
    this.tvRmb = tvRmb;
    this.tvRules = tvRules;
    this.tvTopay = tvTopay;
    this.view = view;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  /**
   * Fills in the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself; with true, the view is added to
   * root during inflation.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link Bindable}
   * variables.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so this cast relies on
    // R.layout.activity_deposit mapping to a subclass of this type.
    return (ActivityDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false, so the inflated root is returned unattached and
   * without parent layout parameters.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with {@link Bindable} variables.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_deposit instead of inflating a new one.
   */
  public static ActivityDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with {@link Bindable} variables.
   */
  @Deprecated
  public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
  }
}
