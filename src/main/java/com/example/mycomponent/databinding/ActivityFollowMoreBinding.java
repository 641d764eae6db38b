/*
 * Holds the header, the RecyclerView and three TextViews of the activity_follow_more layout. It
 * offers static inflate and bind entry points, each ending in a ViewDataBinding helper keyed by
 * R.layout.activity_follow_more, with the result cast to this abstract type. The constructor fixes
 * the five public view fields once, and screen code reaches the views through them afterwards.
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

import com.example.base.view.CustomHeader1;
import com.example.mycomponent.R;

public abstract class ActivityFollowMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView fmCompanyName;

  @NonNull
  public final TextView fmSessionStatusTv;

  @NonNull
  public final TextView fmTimeTv;

  @NonNull
  public final CustomHeader1 followMoreHeader;

  @NonNull
  public final RecyclerView followMoreRv;

  /**
   * fmCompanyName, fmSessionStatusTv and fmTimeTv share the TextView type, so a subclass that
   * passed them in another order would swap them silently. The header and the list would instead
   * fail at their casts.
   */
  protected ActivityFollowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fmCompanyName, TextView fmSessionStatusTv, TextView fmTimeTv,
      CustomHeader1 followMoreHeader, RecyclerView followMoreRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmCompanyName = fmCompanyName;
    this.fmSessionStatusTv = fmSessionStatusTv;
    this.fmTimeTv = fmTimeTv;
    this.followMoreHeader = followMoreHeader;
    this.followMoreRv = followMoreRv;
  }

  @NonNull
  public static ActivityFollowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link Bindable}
   * variables.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityFollowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and the cast expects it to
    // be this type.
    return (ActivityFollowMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with {@link Bindable} variables.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFollowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and the caller must attach it.
    return (ActivityFollowMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_more, null, false, component);
  }

  public static ActivityFollowMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_follow_more instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with {@link Bindable} variables.
   */
  @Deprecated
  public static ActivityFollowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowMoreBinding)bind(component, view, R.layout.activity_follow_more);
  }
}
