/*
 * Exposes the two id'd LinearLayout children of the activity_custom_service layout as llCall and
 * llCustom. Inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one. Those hand R.layout.activity_custom_service to
 * ViewDataBinding, so the library can create the concrete subclass and its constructor can fill
 * these fields.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.activity_custom_service (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCustom;

  /**
   * Both parameters share a type, so a caller that swapped them would compile but give each field
   * the other view.
   */
  protected ActivityCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCall, LinearLayout llCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCall = llCall;
    this.llCustom = llCustom;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads route here with the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomServiceBinding>inflateInternal(inflater, R.layout.activity_custom_service, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root is not attached anywhere.
   */
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomServiceBinding>inflateInternal(inflater, R.layout.activity_custom_service, null, false, component);
  }

  /**
   * Attaches to an existing root of this layout instead of inflating a new one.
   */
  public static ActivityCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomServiceBinding)bind(component, view, R.layout.activity_custom_service);
  }
}
