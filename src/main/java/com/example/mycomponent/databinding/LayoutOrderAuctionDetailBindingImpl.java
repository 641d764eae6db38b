/*
 * Concrete binding for layout_order_auction_detail. The public constructor has mapBindings walk
 * the root and fill a 44-slot array, using sViewsWithIds to put each id'd view at its fixed index.
 * The private constructor casts chosen slots into the 43 base class fields and keeps slot 0 as the
 * root. mDirtyFlags is read and written only inside blocks synchronized on this. invalidateAll
 * marks it and requests a rebind; executeBindings later zeroes it and touches no view.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.mycomponent.R;

public class LayoutOrderAuctionDetailBindingImpl extends LayoutOrderAuctionDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 43 follow the order of the ids in this block, and each number is the array
        // slot the private constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_title_icon, 2);
        sViewsWithIds.put(R.id.tv_title_desc, 3);
        sViewsWithIds.put(R.id.tv_title_tips, 4);
        sViewsWithIds.put(R.id.tv_auction_name, 5);
        sViewsWithIds.put(R.id.tv_auction_time, 6);
        sViewsWithIds.put(R.id.recycle_item, 7);
        sViewsWithIds.put(R.id.tv_item_count_title, 8);
        sViewsWithIds.put(R.id.tv_item_amount_title, 9);
        sViewsWithIds.put(R.id.tv_item_count_value, 10);
        sViewsWithIds.put(R.id.tv_item_amount_value, 11);
        sViewsWithIds.put(R.id.tv_pay_acc_title, 12);
        sViewsWithIds.put(R.id.tv_pay_acc_amount, 13);
        sViewsWithIds.put(R.id.ll_clause_1, 14);
        sViewsWithIds.put(R.id.tv_clause_1, 15);
        sViewsWithIds.put(R.id.ll_clause_2, 16);
        sViewsWithIds.put(R.id.tv_clause_2, 17);
        sViewsWithIds.put(R.id.tv_pay_platform_title, 18);
        sViewsWithIds.put(R.id.tv_pay_platform_amount, 19);
        sViewsWithIds.put(R.id.tv_clause_3, 20);
        sViewsWithIds.put(R.id.rl_convert, 21);
        sViewsWithIds.put(R.id.tv_rmb_tip, 22);
        sViewsWithIds.put(R.id.img_convert, 23);
        sViewsWithIds.put(R.id.tv_convert_rmb, 24);
        sViewsWithIds.put(R.id.ll_deposit, 25);
        sViewsWithIds.put(R.id.ll_deposit_title, 26);
        sViewsWithIds.put(R.id.tv_deposit_amount, 27);
        sViewsWithIds.put(R.id.tv_deposit_amount_time, 28);
        sViewsWithIds.put(R.id.tv_clause_4, 29);
        sViewsWithIds.put(R.id.rl_balance, 30);
        sViewsWithIds.put(R.id.tv_balance_title, 31);
        sViewsWithIds.put(R.id.tv_balance_value, 32);
        sViewsWithIds.put(R.id.tv_balance_time, 33);
        sViewsWithIds.put(R.id.rl_deposit, 34);
        sViewsWithIds.put(R.id.tv_deposit_title, 35);
        sViewsWithIds.put(R.id.tv_deposit_value, 36);
        sViewsWithIds.put(R.id.tv_deposit_time, 37);
        sViewsWithIds.put(R.id.rl_need_pay, 38);
        sViewsWithIds.put(R.id.tv_need_pay_title, 39);
        sViewsWithIds.put(R.id.tv_need_pay_value, 40);
        sViewsWithIds.put(R.id.tv_need_pay_time, 41);
        sViewsWithIds.put(R.id.tv_pay_way, 42);
        sViewsWithIds.put(R.id.tv_to_pay_upload, 43);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutOrderAuctionDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is slot 0 for the root plus indices 1 through 43; tv_to_pay_upload's index 43 is the
        // highest and must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private LayoutOrderAuctionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot recorded for its id: bindings[23] is img_convert's slot and
        // feeds imgConvert, the first parameter. Renumbering sViewsWithIds without updating these
        // indices would give fields the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.example.base.view.CustomHeader1) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (com.example.base.view.PriceShowView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (com.example.base.view.PriceShowView) bindings[24]
            , (com.example.base.view.PriceShowView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (com.example.base.view.PriceShowView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (com.example.base.view.PriceShowView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (com.example.base.view.PriceShowView) bindings[40]
            , (com.example.base.view.PriceShowView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.example.base.view.PriceShowView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            );
        // Slot 0 holds the layout's root element, cast to LinearLayout, so the layout's outermost
        // element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view during mapping, leaving the tag slot empty for
        // later use.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view; this runs after every field is assigned, so
        // anything that finds the binding through the root sees it fully built.
        setRootTag(root);
        // Leaves the flag nonzero, so the first frame after construction runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write atomic with respect to hasPendingBindings and
        // executeBindings, which take the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so waiting for the rebind to be scheduled never
        // holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after construction the flag is 1 and this returns true; after
        // executeBindings sets it to 0, this returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered for observation, so no change
        // can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flag and writes to no view, so values that other code sets on these
        // views are never overwritten by a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
