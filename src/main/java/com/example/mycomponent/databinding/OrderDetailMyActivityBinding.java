/*
 * Holds typed references to the RecyclerView, NestedScrollView and four bottom-bar TextViews of
 * order_detail_my_activity, with static factories that inflate the layout or bind to an inflated
 * root. Each path ends in inflateInternal or bind with R.layout.order_detail_my_activity, which
 * creates the concrete subclass, and that subclass sets the final fields once through the
 * protected constructor. Factories without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.order_detail_my_activity (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class OrderDetailMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBottomActionLast;

  @NonNull
  public final TextView tvBottomActionLeft;

  @NonNull
  public final TextView tvBottomActionRight;

  @NonNull
  public final TextView tvBottomDesc;

  /**
   * The subclass must pass the views in this order. The four TextViews share a type, so swapping
   * two of them would compile but leave fields pointing at the wrong views.
   */
  protected OrderDetailMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, NestedScrollView scroll, TextView tvBottomActionLast,
      TextView tvBottomActionLeft, TextView tvBottomActionRight, TextView tvBottomDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.scroll = scroll;
    this.tvBottomActionLast = tvBottomActionLast;
    this.tvBottomActionLeft = tvBottomActionLeft;
    this.tvBottomActionRight = tvBottomActionRight;
    this.tvBottomDesc = tvBottomDesc;
  }

  @NonNull
  public static OrderDetailMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailMyActivityBinding>inflateInternal(inflater, R.layout.order_detail_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // attached.
    return ViewDataBinding.<OrderDetailMyActivityBinding>inflateInternal(inflater, R.layout.order_detail_my_activity, null, false, component);
  }

  public static OrderDetailMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for the root of
    // order_detail_my_activity.
    return (OrderDetailMyActivityBinding)bind(component, view, R.layout.order_detail_my_activity);
  }
}
