/*
 * Gives typed access to the eighteen id-bearing views of the fourth pay-way layout, eleven of them
 * CopyTextView, and creates bindings for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.include_pay_way_4, and each bind overload reaches
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only assigns what it is given, so the
 * subclass's casts decide which view lands in which field.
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
 * Data-binding class of R.layout.include_pay_way_4 (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class IncludePayWay4Binding extends ViewDataBinding {
  /**
   * The eleven CopyTextView fields come first, sorted by id name, followed by the two LinearLayout
   * fields and the five TextView fields in the same alphabetical run.
   */
  @NonNull
  public final CopyTextView copySwiftCode;

  @NonNull
  public final CopyTextView copyTvAddress;

  @NonNull
  public final CopyTextView copyTvBank;

  @NonNull
  public final CopyTextView copyTvBankAddress;

  @NonNull
  public final CopyTextView copyTvBankCode;

  @NonNull
  public final CopyTextView copyTvCity;

  @NonNull
  public final CopyTextView copyTvCountry;

  @NonNull
  public final CopyTextView copyTvMail;

  @NonNull
  public final CopyTextView copyTvName;

  @NonNull
  public final CopyTextView copyTvRemark;

  @NonNull
  public final CopyTextView copyTvStreet;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llWayTitle;

  @NonNull
  public final TextView tvAllCopy;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayFees;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * The eighteen view parameters follow the alphabetical order of their ids: CopyTextView ones
   * first, then llPayAmount, llWayTitle and the TextViews. A view added to the layout with an id
   * used in code would need a new parameter at its sorted position.
   */
  protected IncludePayWay4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyTextView copySwiftCode, CopyTextView copyTvAddress, CopyTextView copyTvBank,
      CopyTextView copyTvBankAddress, CopyTextView copyTvBankCode, CopyTextView copyTvCity,
      CopyTextView copyTvCountry, CopyTextView copyTvMail, CopyTextView copyTvName,
      CopyTextView copyTvRemark, CopyTextView copyTvStreet, LinearLayout llPayAmount,
      LinearLayout llWayTitle, TextView tvAllCopy, TextView tvPayAmount, TextView tvPayFees,
      TextView tvTips, TextView tvWayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copySwiftCode = copySwiftCode;
    this.copyTvAddress = copyTvAddress;
    this.copyTvBank = copyTvBank;
    this.copyTvBankAddress = copyTvBankAddress;
    this.copyTvBankCode = copyTvBankCode;
    this.copyTvCity = copyTvCity;
    this.copyTvCountry = copyTvCountry;
    this.copyTvMail = copyTvMail;
    this.copyTvName = copyTvName;
    this.copyTvRemark = copyTvRemark;
    this.copyTvStreet = copyTvStreet;
    this.llPayAmount = llPayAmount;
    this.llWayTitle = llWayTitle;
    this.tvAllCopy = tvAllCopy;
    this.tvPayAmount = tvPayAmount;
    this.tvPayFees = tvPayFees;
    this.tvTips = tvTips;
    this.tvWayTitle = tvWayTitle;
  }

  /**
   * Delegates with the default component; root and attachToRoot are passed on unchanged to the
   * inflater.
   */
  @NonNull
  public static IncludePayWay4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing true with a non-null root attaches the inflated view to that root before the binding
   * is returned.
   */
  @Deprecated
  @NonNull
  public static IncludePayWay4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay4Binding>inflateInternal(inflater, R.layout.include_pay_way_4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static IncludePayWay4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePayWay4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludePayWay4Binding>inflateInternal(inflater, R.layout.include_pay_way_4, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_pay_way_4 layout; the base class supplies the
   * binding and it is cast here.
   */
  public static IncludePayWay4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base class unchanged, and the return value is cast to this
   * class.
   */
  @Deprecated
  public static IncludePayWay4Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePayWay4Binding)bind(component, view, R.layout.include_pay_way_4);
  }
}
