/*
 * Gives typed access to the views of R.layout.activity_bank_list. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that take it. A subclass does the mapping and hands the three views to
 * the protected constructor.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycomponent.R;

/**
 * Data-binding class of R.layout.activity_bank_list (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankQuotaTv;

  @NonNull
  public final RecyclerView cardListRv;

  @NonNull
  public final LinearLayout emptyAddBankLl;

  /**
   * The three view references are final and set only here, so they point at the same views for the
   * binding's whole life.
   */
  protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankQuotaTv, RecyclerView cardListRv, LinearLayout emptyAddBankLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankQuotaTv = bankQuotaTv;
    this.cardListRv = cardListRv;
    this.emptyAddBankLl = emptyAddBankLl;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, component);
  }

  /**
   * Ends in a call with null parent and attachToRoot false, so the returned root view is not added
   * to any ViewGroup and the caller must place it.
   */
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, component);
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding from ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_bank_list or the cast throws ClassCastException.
    return (ActivityBankListBinding)bind(component, view, R.layout.activity_bank_list);
  }
}
