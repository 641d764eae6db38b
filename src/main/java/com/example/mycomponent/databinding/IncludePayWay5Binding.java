/*
 * Holds typed references to the views of the include_pay_way_5 layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in the data-binding library's inflateInternal or bind with R.layout.include_pay_way_5, which
 * builds the concrete subclass and hands the views it found to the protected constructor. The
 * public fields are final and are set once there, so callers read views straight off the binding
 * instead of looking them up by id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.example.mycomponent.view.view.CopyTextView;

/**
 * Data-binding class of R.layout.include_pay_way_5 (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class IncludePayWay5Binding extends ViewDataBinding {
  @NonNull
  public final CopyTextView copyTvBankCode;

  @NonNull
  public final CopyTextView copyTvBankStreet;

  @NonNull
  public final CopyTextView copyTvName;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llPayRate;

  @NonNull
  public final LinearLayout llPayRmb;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWayTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCurRate;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountRmb;

  @NonNull
  public final TextView tvPayFees;

  @NonNull
  public final TextView tvPayRateTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * Called by a concrete subclass after it has mapped the layout's views. The subclass must pass
   * the views in exactly this parameter order, or a field would end up holding another view of the
   * same type. _localFieldCount goes on to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected IncludePayWay5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyTextView copyTvBankCode, CopyTextView copyTvBankStreet, CopyTextView copyTvName,
      LinearLayout llPayAmount, LinearLayout llPayRate, LinearLayout llPayRmb, LinearLayout llTips,
      LinearLayout llWayTitle, TextView tvButton, TextView tvCurRate, TextView tvPayAmount,
      TextView tvPayAmountRmb, TextView tvPayFees, TextView tvPayRateTime, TextView tvTips,
      TextView tvWayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTvBankCode = copyTvBankCode;
    this.copyTvBankStreet = copyTvBankStreet;
    this.copyTvName = copyTvName;
    this.llPayAmount = llPayAmount;
    this.llPayRate = llPayRate;
    this.llPayRmb = llPayRmb;
    this.llTips = llTips;
    this.llWayTitle = llWayTitle;
    this.tvButton = tvButton;
    this.tvCurRate = tvCurRate;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountRmb = tvPayAmountRmb;
    this.tvPayFees = tvPayFees;
    this.tvPayRateTime = tvPayRateTime;
    this.tvTips = tvTips;
    this.tvWayTitle = tvWayTitle;
  }

  @NonNull
  public static IncludePayWay5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, becomes the parent. With
    // attachToRoot false the inflated tree comes back unattached, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_pay_way_5 through DataBindingUtil and returns the
    // binding built for its root, typed as this class.
    return ViewDataBinding.<IncludePayWay5Binding>inflateInternal(inflater, R.layout.include_pay_way_5, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePayWay5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<IncludePayWay5Binding>inflateInternal(inflater, R.layout.include_pay_way_5, null, false, component);
  }

  public static IncludePayWay5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePayWay5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, so the cast holds only when view is the
    // root of an include_pay_way_5 inflation.
    return (IncludePayWay5Binding)bind(component, view, R.layout.include_pay_way_5);
  }
}
