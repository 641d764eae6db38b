/*
 * Gives typed access to the seven id-bearing views of the first pay-way layout and creates
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.include_pay_way_1, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it receives, so the subclass decides which view fills which
 * field.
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

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.include_pay_way_1 (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class IncludePayWay1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPayQrcode;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llWayTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayFees;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views must arrive in the
   * order of these parameters, which follows the alphabetical order of their ids.
   */
  protected IncludePayWay1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPayQrcode, LinearLayout llPayAmount, LinearLayout llWayTitle,
      TextView tvPayAmount, TextView tvPayFees, TextView tvTips, TextView tvWayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPayQrcode = imgPayQrcode;
    this.llPayAmount = llPayAmount;
    this.llWayTitle = llWayTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayFees = tvPayFees;
    this.tvTips = tvTips;
    this.tvWayTitle = tvWayTitle;
  }

  @NonNull
  public static IncludePayWay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay1Binding>inflateInternal(inflater, R.layout.include_pay_way_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself
   * and the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static IncludePayWay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay1Binding>inflateInternal(inflater, R.layout.include_pay_way_1, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_pay_way_1 layout, and the base-class result
   * is cast to this class.
   */
  public static IncludePayWay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePayWay1Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePayWay1Binding)bind(component, view, R.layout.include_pay_way_1);
  }
}
