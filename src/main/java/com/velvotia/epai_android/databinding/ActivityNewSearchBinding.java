/*
 * Gives typed access to the search screen's views. It includes includeHistory, the binding of the
 * included fragment_n_search layout, which is a binding object rather than a view. The static
 * inflate and bind methods go through ViewDataBinding with the activity_new_search layout id. The
 * fields are final and set once by the constructor.
 */
package com.velvotia.epai_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;

/**
 * Data-binding class of R.layout.activity_new_search (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout frGuide;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearchDel;

  /**
   * As a nested binding, includeHistory exposes its views through its own fields, and its pending
   * bindings run together with this binding's.
   */
  @NonNull
  public final FragmentNSearchBinding includeHistory;

  @NonNull
  public final RecyclerView recycleSuggest;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  /**
   * Entry point for the subclass. The implementation passes slot values cast to these types in
   * this argument order, so reordering the parameters breaks it.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FrameLayout frGuide, ImageView imgBack, ImageView imgSearchDel,
      FragmentNSearchBinding includeHistory, RecyclerView recycleSuggest, TextView tvSearch,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.frGuide = frGuide;
    this.imgBack = imgBack;
    this.imgSearchDel = imgSearchDel;
    this.includeHistory = includeHistory;
    this.recycleSuggest = recycleSuggest;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  /**
   * Default-component form; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }

  /**
   * The view must be the root of activity_new_search; ViewDataBinding matches it by the layout
   * tag.
   */
  public static ActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind, which looks up the binding for this layout id.
   */
  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }
}
