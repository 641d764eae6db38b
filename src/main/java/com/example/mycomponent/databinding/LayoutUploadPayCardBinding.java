/*
 * Exposes the 24 views of layout_upload_pay_card as public final fields, stored once by the
 * protected constructor. Instances come from the static inflate methods, which build the view tree
 * from that layout id, or from bind, which wraps an existing root view. Both paths run through
 * ViewDataBinding helpers that choose the concrete subclass. The overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated overloads, so every
 * path uses the same layout id.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.view.CustomHeader1;
import com.example.mycomponent.R;

public abstract class LayoutUploadPayCardBinding extends ViewDataBinding {
    /**
     * The other layouts' bindings call their header field title; here it is customHeader, so code
     * shared across these bindings cannot reach the header through one field name.
     */
    @NonNull
    public final CustomHeader1 customHeader;

    /**
     * The one EditText among these fields, so any text typed into this layout is read through this
     * field.
     */
    @NonNull
    public final EditText edComment;

    /**
     * Nothing here sets an adapter or layout manager, and a RecyclerView without a layout manager
     * shows no rows, so calling code must supply both.
     */
    @NonNull
    public final RecyclerView imgRecycle;

    /**
     * Declared LinearLayout, so the matching element in layout_upload_pay_card must be a
     * LinearLayout or a subclass, or building the binding fails on the cast.
     */
    @NonNull
    public final LinearLayout llPayWayTips;

    @NonNull
    public final TextView tvAuctionName;

    @NonNull
    public final TextView tvAuctionTime;

    @NonNull
    public final TextView tvCheckOrder;

    @NonNull
    public final TextView tvConfirmTime;

    @NonNull
    public final TextView tvItemAmountTitle;

    @NonNull
    public final TextView tvItemAmountValue;

    @NonNull
    public final TextView tvItemCountTitle;

    @NonNull
    public final TextView tvItemCountValue;

    @NonNull
    public final TextView tvNeedPayTitle;

    @NonNull
    public final TextView tvPayAuction;

    @NonNull
    public final TextView tvPayAuctionAmount;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoneyTip;

    @NonNull
    public final TextView tvPayPlatform;

    @NonNull
    public final TextView tvPayPlatformAmount;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayWayTip;

    @NonNull
    public final TextView tvToPayUpload;

    @NonNull
    public final TextView tvUploadTime;

    @NonNull
    public final TextView tvUploadTips;

    /**
     * Parameters follow the alphabetical field order. Twenty of the twenty-four are TextView, so a
     * caller that swaps two of them still compiles but attaches the wrong view to a field.
     */
    protected LayoutUploadPayCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomHeader1 customHeader, EditText edComment,
            RecyclerView imgRecycle, LinearLayout llPayWayTips, TextView tvAuctionName,
            TextView tvAuctionTime, TextView tvCheckOrder, TextView tvConfirmTime,
            TextView tvItemAmountTitle, TextView tvItemAmountValue, TextView tvItemCountTitle,
            TextView tvItemCountValue, TextView tvNeedPayTitle, TextView tvPayAuction,
            TextView tvPayAuctionAmount, TextView tvPayMoney, TextView tvPayMoneyTip,
            TextView tvPayPlatform, TextView tvPayPlatformAmount, TextView tvPayWay,
            TextView tvPayWayTip, TextView tvToPayUpload, TextView tvUploadTime,
            TextView tvUploadTips) {
        // Java requires the super call first. The stores below check nothing, so each @NonNull
        // field is non-null only if the caller found every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.customHeader = customHeader;
        this.edComment = edComment;
        this.imgRecycle = imgRecycle;
        this.llPayWayTips = llPayWayTips;
        this.tvAuctionName = tvAuctionName;
        this.tvAuctionTime = tvAuctionTime;
        this.tvCheckOrder = tvCheckOrder;
        this.tvConfirmTime = tvConfirmTime;
        this.tvItemAmountTitle = tvItemAmountTitle;
        this.tvItemAmountValue = tvItemAmountValue;
        this.tvItemCountTitle = tvItemCountTitle;
        this.tvItemCountValue = tvItemCountValue;
        this.tvNeedPayTitle = tvNeedPayTitle;
        this.tvPayAuction = tvPayAuction;
        this.tvPayAuctionAmount = tvPayAuctionAmount;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoneyTip = tvPayMoneyTip;
        this.tvPayPlatform = tvPayPlatform;
        this.tvPayPlatformAmount = tvPayPlatformAmount;
        this.tvPayWay = tvPayWay;
        this.tvPayWayTip = tvPayWayTip;
        this.tvToPayUpload = tvToPayUpload;
        this.tvUploadTime = tvUploadTime;
        this.tvUploadTips = tvUploadTips;
    }

    @NonNull
    public static LayoutUploadPayCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, possibly null, and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUploadPayCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_upload_pay_card; if attachToRoot is true and root is non-null, the
        // result is added to root, otherwise root at most supplies layout params.
        return ViewDataBinding.<LayoutUploadPayCardBinding>inflateInternal(inflater, R.layout.layout_upload_pay_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUploadPayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent container; the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUploadPayCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false mean the inflated root gets no container layout params.
        return ViewDataBinding.<LayoutUploadPayCardBinding>inflateInternal(inflater, R.layout.layout_upload_pay_card, null, false, component);
    }

    public static LayoutUploadPayCardBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from layout_upload_pay_card instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUploadPayCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of layout_upload_pay_card, the layout id given here.
        return (LayoutUploadPayCardBinding)bind(component, view, R.layout.layout_upload_pay_card);
    }
}
