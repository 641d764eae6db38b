/*
 * Holds typed references to the fifteen id'd views of the fragment_order_supplement layout: two
 * RecyclerViews, four LinearLayouts, four TextViews, a RelativeLayout, an ImageView, two plain
 * Views and a PriceShowView from com.example.base.view. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to their counterparts, which pass
 * R.layout.fragment_order_supplement to ViewDataBinding. The library then creates the concrete
 * subclass, whose constructor passes the found views to the protected constructor here.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.view.PriceShowView;
import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.fragment_order_supplement (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class FragmentOrderSupplementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foreignCurrencyContainer;

  /**
   * Typed as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View foreignIndicator;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final PriceShowView priceZong;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recycleExchange;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rmbCurrencyContainer;

  @NonNull
  public final View rmbIndicator;

  @NonNull
  public final TextView tvCloseTips;

  @NonNull
  public final TextView tvForeignCurrency;

  @NonNull
  public final TextView tvRmbCurrency;

  @NonNull
  public final TextView tvTopay;

  /**
   * Parameters run in alphabetical field order and must be supplied in that order. Several share a
   * type, such as the two RecyclerViews, the four LinearLayouts and the four TextViews, so a swap
   * would compile yet bind the wrong views.
   */
  protected FragmentOrderSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout foreignCurrencyContainer, View foreignIndicator,
      ImageView ivCheckState, LinearLayout llLeft, LinearLayout llTips, PriceShowView priceZong,
      RecyclerView recycle, RecyclerView recycleExchange, RelativeLayout rlBottom,
      LinearLayout rmbCurrencyContainer, View rmbIndicator, TextView tvCloseTips,
      TextView tvForeignCurrency, TextView tvRmbCurrency, TextView tvTopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foreignCurrencyContainer = foreignCurrencyContainer;
    this.foreignIndicator = foreignIndicator;
    this.ivCheckState = ivCheckState;
    this.llLeft = llLeft;
    this.llTips = llTips;
    this.priceZong = priceZong;
    this.recycle = recycle;
    this.recycleExchange = recycleExchange;
    this.rlBottom = rlBottom;
    this.rmbCurrencyContainer = rmbCurrencyContainer;
    this.rmbIndicator = rmbIndicator;
    this.tvCloseTips = tvCloseTips;
    this.tvForeignCurrency = tvForeignCurrency;
    this.tvRmbCurrency = tvRmbCurrency;
    this.tvTopay = tvTopay;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSupplementBinding>inflateInternal(inflater, R.layout.fragment_order_supplement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentOrderSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSupplementBinding>inflateInternal(inflater, R.layout.fragment_order_supplement, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_order_supplement; the result is
   * cast to this type.
   */
  public static FragmentOrderSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the overload above routes here with the default one.
   */
  @Deprecated
  public static FragmentOrderSupplementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderSupplementBinding)bind(component, view, R.layout.fragment_order_supplement);
  }
}
