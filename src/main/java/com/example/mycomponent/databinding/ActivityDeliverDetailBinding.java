/*
 * Exposes the single id'd view of the activity_deliver_detail layout, a LinearLayout named
 * content. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component to their counterparts. Those pass R.layout.activity_deliver_detail to ViewDataBinding,
 * so the library can construct the concrete subclass and fill the field.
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
 * Data-binding class of R.layout.activity_deliver_detail (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityDeliverDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Only subclasses call this, passing the content view they found in the inflated tree.
   */
  protected ActivityDeliverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverDetailBinding>inflateInternal(inflater, R.layout.activity_deliver_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverDetailBinding>inflateInternal(inflater, R.layout.activity_deliver_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_deliver_detail; the returned
   * binding is cast to this type.
   */
  public static ActivityDeliverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliverDetailBinding)bind(component, view, R.layout.activity_deliver_detail);
  }
}
