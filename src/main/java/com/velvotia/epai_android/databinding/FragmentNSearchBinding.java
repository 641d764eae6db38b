/*
 * Exposes typed references to the seven ID-tagged views of the fragment_n_search layout: a banner,
 * a clear button, the hot-list RecyclerView, a tag flow layout and three text views. It also
 * provides the static entry points that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, while bind attaches to a view tree that
 * already exists. The overloads without a component argument take one from
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvotia.epai_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentNSearchBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RecyclerView recycleHotList;

  @NonNull
  public final TagFlowLayout searchTFL;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Subclasses pass in views that are already located and cast. _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected FragmentNSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView btnClear, RecyclerView recycleHotList, TagFlowLayout searchTFL,
      TextView tvHotTitle, TextView tvSearchEmpty, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnClear = btnClear;
    this.recycleHotList = recycleHotList;
    this.searchTFL = searchTFL;
    this.tvHotTitle = tvHotTitle;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static FragmentNSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_n_search using parent for layout params. When
    // attachToParent is false, the caller still has to add the returned root to a container.
    return ViewDataBinding.<FragmentNSearchBinding>inflateInternal(inflater, R.layout.fragment_n_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against any container, so
    // the caller must give the root its own layout params.
    return ViewDataBinding.<FragmentNSearchBinding>inflateInternal(inflater, R.layout.fragment_n_search, null, false, component);
  }

  public static FragmentNSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose hierarchy was inflated from fragment_n_search; the cast relies on
    // the layout ID passed here.
    return (FragmentNSearchBinding)bind(component, view, R.layout.fragment_n_search);
  }
}
