/*
 * Fills the seven view fields of the first pay-way binding from a single pass over the inflated
 * view tree and keeps a one-bit dirty flag, since nothing is bound. mapBindings fills an 8-slot
 * array, with slot 0 as the root and slots 1 to 7 as the views listed in sViewsWithIds; the
 * private constructor casts them in parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.include_pay_way_1 (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/include_pay_way_1_0".
 */
public class IncludePayWay1BindingImpl extends IncludePayWay1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_pay_qrcode, 1);
        sViewsWithIds.put(R.id.ll_pay_amount, 2);
        sViewsWithIds.put(R.id.ll_way_title, 3);
        sViewsWithIds.put(R.id.tv_pay_amount, 4);
        sViewsWithIds.put(R.id.tv_pay_fees, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_way_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePayWay1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven ids. R.id.img_pay_qrcode maps to 1, so bindings[1] must be
        // the ImageView the base class takes first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludePayWay1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set and is narrowed to bit 0 here during construction. The
     * lock orders this write with the read in hasPendingBindings and the reset in executeBindings.
     */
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

    /**
     * Returns true for any id and stores nothing.
     */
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
