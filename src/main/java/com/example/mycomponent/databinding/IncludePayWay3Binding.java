/*
 * Gives typed access to the eight id-bearing views of the third pay-way layout and creates
 * bindings for it. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by R.layout.include_pay_way_3. The component-free overloads
 * fill in DataBindingUtil.getDefaultComponent(). Fields and constructor shape repeat those of the
 * second pay-way binding, but the layout id differs.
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

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.include_pay_way_3 (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class IncludePayWay3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llWayTitle;

  @NonNull
  public final TextView tvCopyLot;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayFees;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * The fields are final and set only here, so each binding keeps the same view objects for its
   * whole life.
   */
  protected IncludePayWay3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPayAmount, LinearLayout llWayTitle, TextView tvCopyLot, TextView tvPayAmount,
      TextView tvPayFees, TextView tvService, TextView tvTips, TextView tvWayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayAmount = llPayAmount;
    this.llWayTitle = llWayTitle;
    this.tvCopyLot = tvCopyLot;
    this.tvPayAmount = tvPayAmount;
    this.tvPayFees = tvPayFees;
    this.tvService = tvService;
    this.tvTips = tvTips;
    this.tvWayTitle = tvWayTitle;
  }

  @NonNull
  public static IncludePayWay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on unchanged, and a null root leaves the inflated view
   * unattached whatever attachToRoot says.
   */
  @Deprecated
  @NonNull
  public static IncludePayWay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay3Binding>inflateInternal(inflater, R.layout.include_pay_way_3, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static IncludePayWay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay3Binding>inflateInternal(inflater, R.layout.include_pay_way_3, null, false, component);
  }

  public static IncludePayWay3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated include_pay_way_3 layout and casts the base-class result
   * to this type.
   */
  @Deprecated
  public static IncludePayWay3Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePayWay3Binding)bind(component, view, R.layout.include_pay_way_3);
  }
}
