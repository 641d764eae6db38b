/*
 * Gives typed access to the views of layout_auction_pay_way. The static inflate and bind methods
 * pass that layout id to the ViewDataBinding helpers, which build a concrete subclass, and that
 * subclass hands the located views to the protected constructor. The constructor stores them in
 * five public final fields. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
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

import com.example.base.view.CustomHeader1;
import com.example.mycomponent.R;

public abstract class LayoutAuctionPayWayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPayWay;

    @NonNull
    public final CustomHeader1 title;

    @NonNull
    public final TextView tvCopyLot;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTips;

    protected LayoutAuctionPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llPayWay, CustomHeader1 title, TextView tvCopyLot, TextView tvService,
            TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPayWay = llPayWay;
        this.title = title;
        this.tvCopyLot = tvCopyLot;
        this.tvService = tvService;
        this.tvTips = tvTips;
    }

    @NonNull
    public static LayoutAuctionPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called;
        // either way the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAuctionPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the returned view is not added to it.
        return ViewDataBinding.<LayoutAuctionPayWayBinding>inflateInternal(inflater, R.layout.layout_auction_pay_way, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAuctionPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAuctionPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false mean the inflated view has no parent and no container layout params
        // until the caller adds it somewhere.
        return ViewDataBinding.<LayoutAuctionPayWayBinding>inflateInternal(inflater, R.layout.layout_auction_pay_way, null, false, component);
    }

    public static LayoutAuctionPayWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAuctionPayWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is layout_auction_pay_way, so view should be the root of that
        // layout for the cast to hold.
        return (LayoutAuctionPayWayBinding)bind(component, view, R.layout.layout_auction_pay_way);
    }
}
