/*
 * Concrete binding for layout_auction_pay_way. The public constructor runs mapBindings over the
 * root to fill a six-slot array, placing each view at the index sViewsWithIds gives its id. The
 * private constructor then casts those slots into the base class fields. mDirtyFlags is guarded by
 * synchronizing on this: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.mycomponent.R;

public class LayoutAuctionPayWayBindingImpl extends LayoutAuctionPayWayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so for example R.id.ll_pay_way maps to 3, bindings[3] is
        // cast to LinearLayout, and it becomes llPayWay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_pay_way, 3);
        sViewsWithIds.put(R.id.tv_copy_lot, 4);
        sViewsWithIds.put(R.id.tv_service, 5);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutAuctionPayWayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is slot 0 plus the five mapped ids, whose highest index is 5; a smaller
        // count leaves no slot for tv_service.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAuctionPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.base.view.CustomHeader1) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings is true until the first executeBindings
        // runs.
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
}
