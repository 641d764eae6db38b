/*
 * Concrete binding for include_pay_way_5. Its constructor walks the inflated tree once to collect
 * the root LinearLayout and the sixteen views with ids, passes them to the parent's fields, and
 * marks the binding dirty. The layout declares no variables and no observed fields, so setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty
 * flags. mDirtyFlags is the state that invalidateAll, hasPendingBindings and executeBindings
 * share, each reading or writing it under the instance's monitor.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.include_pay_way_5 (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/include_pay_way_5_0".
 */
public class IncludePayWay5BindingImpl extends IncludePayWay5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_tv_bank_code, 1);
        sViewsWithIds.put(R.id.copy_tv_bank_street, 2);
        sViewsWithIds.put(R.id.copy_tv_name, 3);
        sViewsWithIds.put(R.id.ll_pay_amount, 4);
        sViewsWithIds.put(R.id.ll_pay_rate, 5);
        sViewsWithIds.put(R.id.ll_pay_rmb, 6);
        sViewsWithIds.put(R.id.ll_tips, 7);
        sViewsWithIds.put(R.id.ll_way_title, 8);
        sViewsWithIds.put(R.id.tv_button, 9);
        sViewsWithIds.put(R.id.tv_cur_rate, 10);
        sViewsWithIds.put(R.id.tv_pay_amount, 11);
        sViewsWithIds.put(R.id.tv_pay_amount_rmb, 12);
        sViewsWithIds.put(R.id.tv_pay_fees, 13);
        sViewsWithIds.put(R.id.tv_pay_rate_time, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.tv_way_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePayWay5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus sixteen views with ids in slots 1 to 16.
        // mapBindings fills each slot with the view it finds for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludePayWay5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.mycomponent.view.view.CopyTextView) bindings[1]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[2]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that mapBindings used to recognise it.
        // setRootTag then stores this binding on the root, so a later lookup of the binding for
        // that root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound per variable; any non-zero value
                // means a pass is still pending.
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
            // The layout declares no variables, so the value is dropped whatever the id.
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
