/*
 * Holds typed references to the id'd views of the activity_browse_track layout: a RecyclerView and
 * three TextViews. The inflate overloads without a component supply DataBindingUtil's default
 * component to the overloads that take one, and those pass the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for a view tree that already exists. In
 * either path the library creates the concrete subclass, whose constructor hands the found views
 * to the protected constructor here.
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

/**
 * Data-binding class of R.layout.activity_browse_track (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityBrowseTrackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView browseRv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Only subclasses call this, with views already located in the inflated tree. Their argument
   * order must match this parameter order, since each field is final and set only here.
   */
  protected ActivityBrowseTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView browseRv, TextView closeTv, TextView nodataTv, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseRv = browseRv;
    this.closeTv = closeTv;
    this.nodataTv = nodataTv;
    this.totalTv = totalTv;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBrowseTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseTrackBinding>inflateInternal(inflater, R.layout.activity_browse_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityBrowseTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseTrackBinding>inflateInternal(inflater, R.layout.activity_browse_track, null, false, component);
  }

  public static ActivityBrowseTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowseTrackBinding)bind(component, view, R.layout.activity_browse_track);
  }
}
