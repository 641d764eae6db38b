/*
 * Gives typed access to fragment_bill_top_3, which holds a RecyclerView and a nested
 * BillTopMoneyBinding for an included layout. The included TextViews are reached through
 * includeTopMoney rather than as fields of this class. As with the other bindings, overloads
 * without a component pass DataBindingUtil's default component onward, and every factory gives the
 * library this layout's id.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycomponent.R;

public abstract class FragmentBillTop3Binding extends ViewDataBinding {
    /**
     * includeTopMoney is a binding object, not a View; its root and TextViews come from the
     * bill_top_money layout it binds.
     */
    @NonNull
    public final BillTopMoneyBinding includeTopMoney;

    @NonNull
    public final RecyclerView recycle;

    /**
     * The nested binding and the RecyclerView are stored once here; both fields are final and
     * non-null.
     */
    protected FragmentBillTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   BillTopMoneyBinding includeTopMoney, RecyclerView recycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopMoney = includeTopMoney;
        this.recycle = recycle;
    }

    @NonNull
    public static FragmentBillTop3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillTop3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout params
        // for the top view.
        return ViewDataBinding.<FragmentBillTop3Binding>inflateInternal(inflater, R.layout.fragment_bill_top_3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillTop3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no parent layout params are applied, and the caller must attach the
        // returned root.
        return ViewDataBinding.<FragmentBillTop3Binding>inflateInternal(inflater, R.layout.fragment_bill_top_3, null, false, component);
    }

    public static FragmentBillTop3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillTop3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's binding class for the view; the cast to
        // FragmentBillTop3Binding depends on that choice.
        return (FragmentBillTop3Binding)bind(component, view, R.layout.fragment_bill_top_3);
    }
}
