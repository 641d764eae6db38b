/*
 * Gives typed access to the views of the bind-card layout through one final field per identified
 * view. The static inflate and bind methods create an instance through ViewDataBinding, which
 * picks the implementation for the layout id. The constructor sets the fields once, so a holder of
 * the binding can read them at any time.
 */
package com.velvotia.epai_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.view.KvShowLayout;
import com.velvotia.epai_android.R;

/**
 * Data-binding class of R.layout.activity_bind_card (written in the form of the
 * data-binding compiler's output): one field per view with an id that the code uses.
 */
public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankCardNumber;

  @NonNull
  public final EditText edBankCard;

  @NonNull
  public final EditText edPhone;

  /**
   * The three kv fields are typed as KvShowLayout, so the layout must declare those ids on that
   * view type, or the cast in the implementation fails.
   */
  @NonNull
  public final KvShowLayout kvCardName;

  @NonNull
  public final KvShowLayout kvIDCard;

  @NonNull
  public final KvShowLayout kvName;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvPayProtocol;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Protected, so a subclass such as ActivityBindCardBindingImpl supplies the views, and its casts
   * must follow this argument order.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankCardNumber, EditText edBankCard, EditText edPhone, KvShowLayout kvCardName,
      KvShowLayout kvIDCard, KvShowLayout kvName, TextView next, TextView tvPayProtocol,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardNumber = bankCardNumber;
    this.edBankCard = edBankCard;
    this.edPhone = edPhone;
    this.kvCardName = kvCardName;
    this.kvIDCard = kvIDCard;
    this.kvName = kvName;
    this.next = next;
    this.tvPayProtocol = tvPayProtocol;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of activity_bind_card, which
   * ViewDataBinding matches by its layout tag.
   */
  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
