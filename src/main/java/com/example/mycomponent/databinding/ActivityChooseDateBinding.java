/*
 * Holds typed references to the six id'd views of the activity_choose_date layout: an ImageView,
 * three TextViews and two WheelPicker widgets from the com.aigestudio.wheelpicker library. Each
 * inflate or bind overload without a component forwards DataBindingUtil's default component to its
 * counterpart, which passes R.layout.activity_choose_date to ViewDataBinding. The library then
 * builds the concrete subclass, whose constructor fills these final fields.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.activity_choose_date (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelPicker whMonth;

  @NonNull
  public final WheelPicker whYear;

  /**
   * Parameters follow the field names in alphabetical order. tvCancle, tvDate and tvOk are all
   * TextViews, and whMonth and whYear are both WheelPickers, so a swap in the caller would compile
   * and bind the wrong views.
   */
  protected ActivityChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvCancle, TextView tvDate, TextView tvOk, WheelPicker whMonth,
      WheelPicker whYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCancle = tvCancle;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.whMonth = whMonth;
    this.whYear = whYear;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDateBinding>inflateInternal(inflater, R.layout.activity_choose_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDateBinding>inflateInternal(inflater, R.layout.activity_choose_date, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_choose_date; the result is cast to
   * this type.
   */
  public static ActivityChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseDateBinding)bind(component, view, R.layout.activity_choose_date);
  }
}
