/*
 * Holds the header, sliding tab layout and ViewPager of the activity_favor layout. It offers
 * static inflate and bind entry points, each ending in a ViewDataBinding helper keyed by
 * R.layout.activity_favor and cast to this abstract type. The constructor sets the three public
 * final view fields once, and screen code uses them afterwards.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.base.view.CustomHeader1;
import com.example.mycomponent.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityFavorBinding extends ViewDataBinding {
  @NonNull
  public final CustomHeader1 customHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * The three views have distinct types. If a subclass fed the wrong slot to a parameter, its cast
   * would fail with a ClassCastException instead of storing a view under the wrong name.
   */
  protected ActivityFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader1 customHeader, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customHeader = customHeader;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link Bindable}
   * variables.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFavorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with {@link Bindable} variables.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the root view is returned detached, and the caller attaches it.
    return (ActivityFavorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favor, null, false, component);
  }

  public static ActivityFavorBinding bind(@NonNull View view) {
    // Wraps an existing activity_favor view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with {@link Bindable} variables.
   */
  @Deprecated
  public static ActivityFavorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavorBinding)bind(component, view, R.layout.activity_favor);
  }
}
