/*
 * Gives typed, named access to the views of the activity_order_new_detail layout, plus factory
 * methods that create a binding or attach one to existing views. Every inflate overload ends in
 * inflateInternal with this layout's resource id, and both bind overloads pass the same id. The
 * library uses that id to build the concrete subclass. That subclass's constructor hands each view
 * to the protected constructor here, which stores it in a final public field that never changes
 * afterwards. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.view.CustomHeader1;
import com.example.base.view.KvShowLayout;
import com.example.mycomponent.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * subclass the library selects for this layout.
 */
public abstract class ActivityOrderNewDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor; the non-null mark lets
     * callers use it without a null check.
     */
    @NonNull
    public final View centerView;

    @NonNull
    public final ImageView imgLogistics;

    @NonNull
    public final ImageView imgLogisticsFlag;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final KvShowLayout kvLogistics;

    @NonNull
    public final KvShowLayout kvRemark;

    @NonNull
    public final KvShowLayout kvRemarkTwo;

    @NonNull
    public final KvShowLayout kvTransType;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llAuction;

    @NonNull
    public final LinearLayout llLogisticsList;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llOtherInfo;

    @NonNull
    public final LinearLayout llPick;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RecyclerView recycleProduct;

    @NonNull
    public final RelativeLayout relBottom;

    /**
     * relBottom1 is a LinearLayout while relBottom is a RelativeLayout, so layout params for their
     * children must use the matching parent type.
     */
    @NonNull
    public final LinearLayout relBottom1;

    @NonNull
    public final RelativeLayout rlLogistics;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomHeader1 title;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAuctionName;

    @NonNull
    public final TextView tvAuctionTime;

    @NonNull
    public final TextView tvCenterCheck;

    @NonNull
    public final TextView tvChooseCount;

    @NonNull
    public final TextView tvJumpMore;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLogisticsTitle;

    @NonNull
    public final TextView tvNeedMoney;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitleDesc;

    @NonNull
    public final TextView tvTitleRight;

    /**
     * Views must arrive in exactly this order, which follows the field names alphabetically. Many
     * parameters share a type such as TextView or LinearLayout, so a swapped pair still compiles
     * but fills the wrong field. _localFieldCount goes to ViewDataBinding, which sizes its table
     * of observed-field listeners from it.
     */
    protected ActivityOrderNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View centerView, ImageView imgLogistics, ImageView imgLogisticsFlag,
                                   ImageView ivTitleIcon, KvShowLayout kvLogistics, KvShowLayout kvRemark,
                                   KvShowLayout kvRemarkTwo, KvShowLayout kvTransType, LinearLayout linBottom,
                                   LinearLayout llAddress, LinearLayout llAuction, LinearLayout llLogisticsList,
                                   LinearLayout llMore, LinearLayout llOtherInfo, LinearLayout llPick,
                                   LinearLayout llStatus, RecyclerView recycleProduct, RelativeLayout relBottom,
                                   LinearLayout relBottom1, RelativeLayout rlLogistics, NestedScrollView scrollView,
                                   CustomHeader1 title, TextView tvAddressDetail, TextView tvAddressName,
                                   TextView tvAuctionName, TextView tvAuctionTime, TextView tvCenterCheck,
                                   TextView tvChooseCount, TextView tvJumpMore, TextView tvLine,
                                   TextView tvLogisticsTitle, TextView tvNeedMoney, TextView tvReceive,
                                   TextView tvService, TextView tvSubmit, TextView tvTitleDesc,
                                   TextView tvTitleRight) {
        // The superclass stores the root view and binding component before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.imgLogistics = imgLogistics;
        this.imgLogisticsFlag = imgLogisticsFlag;
        this.ivTitleIcon = ivTitleIcon;
        this.kvLogistics = kvLogistics;
        this.kvRemark = kvRemark;
        this.kvRemarkTwo = kvRemarkTwo;
        this.kvTransType = kvTransType;
        this.linBottom = linBottom;
        this.llAddress = llAddress;
        this.llAuction = llAuction;
        this.llLogisticsList = llLogisticsList;
        this.llMore = llMore;
        this.llOtherInfo = llOtherInfo;
        this.llPick = llPick;
        this.llStatus = llStatus;
        this.recycleProduct = recycleProduct;
        this.relBottom = relBottom;
        this.relBottom1 = relBottom1;
        this.rlLogistics = rlLogistics;
        this.scrollView = scrollView;
        this.title = title;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
        this.tvAuctionName = tvAuctionName;
        this.tvAuctionTime = tvAuctionTime;
        this.tvCenterCheck = tvCenterCheck;
        this.tvChooseCount = tvChooseCount;
        this.tvJumpMore = tvJumpMore;
        this.tvLine = tvLine;
        this.tvLogisticsTitle = tvLogisticsTitle;
        this.tvNeedMoney = tvNeedMoney;
        this.tvReceive = tvReceive;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
        this.tvTitleDesc = tvTitleDesc;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app installed one, and
     * forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params for the top view. inflateInternal inflates R.layout.activity_order_new_detail
     * and returns the binding the library builds for it.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderNewDetailBinding>inflateInternal(inflater, R.layout.activity_order_new_detail, root, attachToRoot, component);
    }

    /**
     * Fills in the default component and forwards to the two-argument overload.
     */
    @NonNull
    public static ActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false means the top view gets no layout params from a
     * parent, and the caller must attach the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderNewDetailBinding>inflateInternal(inflater, R.layout.activity_order_new_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ActivityOrderNewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view; the cast to
        // ActivityOrderNewDetailBinding depends on that choice.
        return (ActivityOrderNewDetailBinding)bind(component, view, R.layout.activity_order_new_detail);
    }
}
