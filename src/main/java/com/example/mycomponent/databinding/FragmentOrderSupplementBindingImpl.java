/*
 * Wires the views of the order-supplement layout into the fields of its binding base class; no
 * values are bound, so a binding pass only clears a flag. The public constructor has the base
 * class walk the root view once into a 16-slot array, where slot 0 is the root and slots 1 to 15
 * are found by view id through sViewsWithIds. The private constructor casts each slot to the type
 * the base class expects, marks the binding dirty and requests a rebind. After that,
 * executeBindings resets the flag so hasPendingBindings reports false.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.fragment_order_supplement (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/fragment_order_supplement_0".
 */
public class FragmentOrderSupplementBindingImpl extends FragmentOrderSupplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The ids are numbered in alphabetical
     * order of their names, so adding one in the middle shifts every later index, the casts below
     * and the array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreign_currency_container, 1);
        sViewsWithIds.put(R.id.foreign_indicator, 2);
        sViewsWithIds.put(R.id.iv_check_state, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_tips, 5);
        sViewsWithIds.put(R.id.price_zong, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.recycle_exchange, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.rmb_currency_container, 10);
        sViewsWithIds.put(R.id.rmb_indicator, 11);
        sViewsWithIds.put(R.id.tv_close_tips, 12);
        sViewsWithIds.put(R.id.tv_foreign_currency, 13);
        sViewsWithIds.put(R.id.tv_rmb_currency, 14);
        sViewsWithIds.put(R.id.tv_topay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus 15 ids. For example, R.id.tv_topay maps to 15, so bindings[15]
        // becomes the last TextView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the base
        // constructor's parameter order, and a layout view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.base.view.PriceShowView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
