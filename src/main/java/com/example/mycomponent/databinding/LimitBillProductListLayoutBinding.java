/*
 * Holds typed references to the RecyclerView, SmartRefreshLayout and TextView of
 * limit_bill_product_list_layout, plus static factories that inflate that layout or bind to a view
 * inflated from it. Each factory ends in inflateInternal or bind with the layout id, which creates
 * the concrete subclass, and that subclass fills the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycomponent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding class of R.layout.limit_bill_product_list_layout (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class LimitBillProductListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvItem;

  /**
   * The subclass must pass the three views in this parameter order; _localFieldCount goes on to
   * ViewDataBinding's observed-field tracking.
   */
  protected LimitBillProductListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvItem = tvItem;
  }

  @NonNull
  public static LimitBillProductListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitBillProductListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LimitBillProductListLayoutBinding>inflateInternal(inflater, R.layout.limit_bill_product_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LimitBillProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitBillProductListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params stay unapplied until the view is added
    // somewhere.
    return ViewDataBinding.<LimitBillProductListLayoutBinding>inflateInternal(inflater, R.layout.limit_bill_product_list_layout, null, false, component);
  }

  public static LimitBillProductListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitBillProductListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created, so the cast holds only for the root of this
    // layout.
    return (LimitBillProductListLayoutBinding)bind(component, view, R.layout.limit_bill_product_list_layout);
  }
}
