/*
 * Gives typed access to the three TextViews of bill_top_money, moneyNotice, moneyState and
 * tvMoneyNumber, plus inflate and bind factories for that layout. FragmentBillTop3Binding holds an
 * instance of this class as includeTopMoney. Factories without a component pass DataBindingUtil's
 * default component onward, and all of them give the library this layout's id so it can build the
 * concrete subclass.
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

import com.example.mycomponent.R;

public abstract class BillTopMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView moneyNotice;

    @NonNull
    public final TextView moneyState;

    @NonNull
    public final TextView tvMoneyNumber;

    /**
     * All three parameters are TextView, so swapping two arguments still compiles but fills the
     * wrong field. The expected order is moneyNotice, moneyState, tvMoneyNumber.
     */
    protected BillTopMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView moneyNotice, TextView moneyState, TextView tvMoneyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyNotice = moneyNotice;
        this.moneyState = moneyState;
        this.tvMoneyNumber = tvMoneyNumber;
    }

    @NonNull
    public static BillTopMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillTopMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<BillTopMoneyBinding>inflateInternal(inflater, R.layout.bill_top_money, root, attachToRoot, component);
    }

    @NonNull
    public static BillTopMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillTopMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the top view without parent layout params; the caller attaches the
        // returned root.
        return ViewDataBinding.<BillTopMoneyBinding>inflateInternal(inflater, R.layout.bill_top_money, null, false, component);
    }

    public static BillTopMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillTopMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's binding class for the view, and the cast depends on
        // that choice.
        return (BillTopMoneyBinding)bind(component, view, R.layout.bill_top_money);
    }
}
