/*
 * Holds typed references to the 43 views of layout_order_auction_detail, stored once in public
 * final fields by the protected constructor. Callers obtain an instance through inflate, which
 * builds the view tree from the layout id, or through bind, which wraps an existing root view.
 * Both paths go through ViewDataBinding helpers that choose the concrete subclass. The overloads
 * without a component read DataBindingUtil's default component and forward to the deprecated ones,
 * so every path uses the same layout id.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.view.CustomHeader1;
import com.example.base.view.PriceShowView;
import com.example.mycomponent.R;

public abstract class LayoutOrderAuctionDetailBinding extends ViewDataBinding {
    /**
     * Fed from slot 23, the index assigned to R.id.img_convert; fields and constructor parameters
     * run in alphabetical order, not slot order.
     */
    @NonNull
    public final ImageView imgConvert;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final LinearLayout llClause1;

    @NonNull
    public final LinearLayout llClause2;

    /**
     * Declared RelativeLayout, so the element with id ll_deposit must be a RelativeLayout or a
     * subclass, or the cast fails with ClassCastException when the binding is built.
     */
    @NonNull
    public final RelativeLayout llDeposit;

    /**
     * Declared TextView, so the same type rule applies to the element with id ll_deposit_title.
     */
    @NonNull
    public final TextView llDepositTitle;

    /**
     * Nothing in this binding sets an adapter or layout manager, so calling code must supply both
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView recycleItem;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlConvert;

    @NonNull
    public final RelativeLayout rlDeposit;

    @NonNull
    public final RelativeLayout rlNeedPay;

    /**
     * The layout must use CustomHeader1 or a subclass for id title; any other view type fails the
     * cast.
     */
    @NonNull
    public final CustomHeader1 title;

    @NonNull
    public final TextView tvAuctionName;

    @NonNull
    public final TextView tvAuctionTime;

    @NonNull
    public final TextView tvBalanceTime;

    @NonNull
    public final TextView tvBalanceTitle;

    /**
     * PriceShowView is the declared type of this and seven other amount fields, so each of those
     * ids must carry that view class in the layout.
     */
    @NonNull
    public final PriceShowView tvBalanceValue;

    @NonNull
    public final TextView tvClause1;

    @NonNull
    public final TextView tvClause2;

    @NonNull
    public final TextView tvClause3;

    @NonNull
    public final TextView tvClause4;

    @NonNull
    public final PriceShowView tvConvertRmb;

    @NonNull
    public final PriceShowView tvDepositAmount;

    @NonNull
    public final TextView tvDepositAmountTime;

    @NonNull
    public final TextView tvDepositTime;

    @NonNull
    public final TextView tvDepositTitle;

    @NonNull
    public final PriceShowView tvDepositValue;

    @NonNull
    public final TextView tvItemAmountTitle;

    @NonNull
    public final PriceShowView tvItemAmountValue;

    @NonNull
    public final TextView tvItemCountTitle;

    @NonNull
    public final TextView tvItemCountValue;

    @NonNull
    public final TextView tvNeedPayTime;

    @NonNull
    public final TextView tvNeedPayTitle;

    @NonNull
    public final PriceShowView tvNeedPayValue;

    @NonNull
    public final PriceShowView tvPayAccAmount;

    @NonNull
    public final TextView tvPayAccTitle;

    @NonNull
    public final PriceShowView tvPayPlatformAmount;

    @NonNull
    public final TextView tvPayPlatformTitle;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvRmbTip;

    @NonNull
    public final TextView tvTitleDesc;

    @NonNull
    public final TextView tvTitleTips;

    @NonNull
    public final TextView tvToPayUpload;

    /**
     * Arguments arrive in the same alphabetical order as the fields. Most of them are TextView, so
     * two swapped same-typed arguments in the caller would still compile but would attach the
     * wrong view to a field.
     */
    protected LayoutOrderAuctionDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgConvert, ImageView ivTitleIcon,
            LinearLayout llClause1, LinearLayout llClause2, RelativeLayout llDeposit,
            TextView llDepositTitle, RecyclerView recycleItem, RelativeLayout rlBalance,
            RelativeLayout rlConvert, RelativeLayout rlDeposit, RelativeLayout rlNeedPay,
            CustomHeader1 title, TextView tvAuctionName, TextView tvAuctionTime,
            TextView tvBalanceTime, TextView tvBalanceTitle, PriceShowView tvBalanceValue,
            TextView tvClause1, TextView tvClause2, TextView tvClause3, TextView tvClause4,
            PriceShowView tvConvertRmb, PriceShowView tvDepositAmount,
            TextView tvDepositAmountTime, TextView tvDepositTime, TextView tvDepositTitle,
            PriceShowView tvDepositValue, TextView tvItemAmountTitle,
            PriceShowView tvItemAmountValue, TextView tvItemCountTitle, TextView tvItemCountValue,
            TextView tvNeedPayTime, TextView tvNeedPayTitle, PriceShowView tvNeedPayValue,
            PriceShowView tvPayAccAmount, TextView tvPayAccTitle, PriceShowView tvPayPlatformAmount,
            TextView tvPayPlatformTitle, TextView tvPayWay, TextView tvRmbTip, TextView tvTitleDesc,
            TextView tvTitleTips, TextView tvToPayUpload) {
        // Java requires the super call first. The assignments below do no null check, so @NonNull
        // is only as true as the layout's coverage of every id.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgConvert = imgConvert;
        this.ivTitleIcon = ivTitleIcon;
        this.llClause1 = llClause1;
        this.llClause2 = llClause2;
        this.llDeposit = llDeposit;
        this.llDepositTitle = llDepositTitle;
        this.recycleItem = recycleItem;
        this.rlBalance = rlBalance;
        this.rlConvert = rlConvert;
        this.rlDeposit = rlDeposit;
        this.rlNeedPay = rlNeedPay;
        this.title = title;
        this.tvAuctionName = tvAuctionName;
        this.tvAuctionTime = tvAuctionTime;
        this.tvBalanceTime = tvBalanceTime;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBalanceValue = tvBalanceValue;
        this.tvClause1 = tvClause1;
        this.tvClause2 = tvClause2;
        this.tvClause3 = tvClause3;
        this.tvClause4 = tvClause4;
        this.tvConvertRmb = tvConvertRmb;
        this.tvDepositAmount = tvDepositAmount;
        this.tvDepositAmountTime = tvDepositAmountTime;
        this.tvDepositTime = tvDepositTime;
        this.tvDepositTitle = tvDepositTitle;
        this.tvDepositValue = tvDepositValue;
        this.tvItemAmountTitle = tvItemAmountTitle;
        this.tvItemAmountValue = tvItemAmountValue;
        this.tvItemCountTitle = tvItemCountTitle;
        this.tvItemCountValue = tvItemCountValue;
        this.tvNeedPayTime = tvNeedPayTime;
        this.tvNeedPayTitle = tvNeedPayTitle;
        this.tvNeedPayValue = tvNeedPayValue;
        this.tvPayAccAmount = tvPayAccAmount;
        this.tvPayAccTitle = tvPayAccTitle;
        this.tvPayPlatformAmount = tvPayPlatformAmount;
        this.tvPayPlatformTitle = tvPayPlatformTitle;
        this.tvPayWay = tvPayWay;
        this.tvRmbTip = tvRmbTip;
        this.tvTitleDesc = tvTitleDesc;
        this.tvTitleTips = tvTitleTips;
        this.tvToPayUpload = tvToPayUpload;
    }

    /**
     * Fetches the default component, which may be null, and lets the four-argument overload
     * inflate the view tree.
     */
    @NonNull
    public static LayoutOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_order_auction_detail; when attachToRoot is true and root is non-null, the
     * new tree is added to root as part of inflation.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderAuctionDetailBinding>inflateInternal(inflater, R.layout.layout_order_auction_detail, root, attachToRoot, component);
    }

    /**
     * For callers with no parent container; the result is detached until added somewhere.
     */
    @NonNull
    public static LayoutOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null root means no container layout params are applied to the inflated root.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderAuctionDetailBinding>inflateInternal(inflater, R.layout.layout_order_auction_detail, null, false, component);
    }

    /**
     * Use this for a view tree already inflated from layout_order_auction_detail, such as one
     * built by an inflater that bypasses these methods.
     */
    public static LayoutOrderAuctionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view must come from the layout whose id is passed here.
     */
    @Deprecated
    public static LayoutOrderAuctionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderAuctionDetailBinding)bind(component, view, R.layout.layout_order_auction_detail);
    }
}
