/*
 * Binding type for the fragment_order_settlement_item layout, which has no id'd views and so no
 * view fields; callers reach its views only through getRoot. The inflate and bind overloads
 * without a component forward DataBindingUtil's default component to their counterparts. Those
 * pass R.layout.fragment_order_settlement_item to ViewDataBinding so the library can create the
 * concrete subclass.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.fragment_order_settlement_item (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class FragmentOrderSettlementItemBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are passed up; there are no views to store.
   */
  protected FragmentOrderSettlementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOrderSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSettlementItemBinding>inflateInternal(inflater, R.layout.fragment_order_settlement_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSettlementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSettlementItemBinding>inflateInternal(inflater, R.layout.fragment_order_settlement_item, null, false, component);
  }

  public static FragmentOrderSettlementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the bind overload above routes here with the default one.
   */
  @Deprecated
  public static FragmentOrderSettlementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderSettlementItemBinding)bind(component, view, R.layout.fragment_order_settlement_item);
  }
}
