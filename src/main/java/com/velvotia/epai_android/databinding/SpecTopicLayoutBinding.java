/*
 * Exposes typed references to the three ID-tagged views of spec_topic_layout: a CustomHeader1
 * title, a SmartRefreshLayout and a CustomOutRecycleView list. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout, and bind attaches to a tree that is already
 * inflated. Overloads without a component argument take one from
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvotia.epai_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotia.epai_android.R;
import com.example.base.view.CustomHeader1;
import com.example.base.view.CustomOutRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpecTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomHeader1 customTitle;

  @NonNull
  public final CustomOutRecycleView recycle;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Views arrive already located and cast. The fields are final, so each binding keeps the same
   * view instances for its whole lifetime.
   */
  protected SpecTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader1 customTitle, CustomOutRecycleView recycle, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.recycle = recycle;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SpecTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params, and the caller must still
    // add the returned root.
    return ViewDataBinding.<SpecTopicLayoutBinding>inflateInternal(inflater, R.layout.spec_topic_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SpecTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecTopicLayoutBinding>inflateInternal(inflater, R.layout.spec_topic_layout, null, false, component);
  }

  public static SpecTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from spec_topic_layout; the cast relies on that layout ID.
    return (SpecTopicLayoutBinding)bind(component, view, R.layout.spec_topic_layout);
  }
}
