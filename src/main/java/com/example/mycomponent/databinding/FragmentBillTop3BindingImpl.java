/*
 * Builds the fragment_bill_top_3 binding, which contains a nested binding. mapBindings turns the
 * bill_top_money include into a BillTopMoneyBinding in slot 1 and puts the recycle view in slot 2.
 * The outer binding forwards invalidation, the lifecycle owner and pending-binding checks to the
 * included one, and its executeBindings runs the included binding's pending work. Its dirty flag
 * uses bit 0x2 for invalidateAll and bit 0x1 for a whole change reported by the included binding.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.fragment_bill_top_3 (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/fragment_bill_top_3_0".
 */
public class FragmentBillTop3BindingImpl extends FragmentBillTop3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layouts are direct children of the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Because this entry is an include, mapBindings stores a BillTopMoneyBinding rather than a
        // View in bindings[1].
        sIncludes.setIncludes(0,
            new String[] {"bill_top_money"},
            new int[] {1},
            new int[] {R.layout.bill_top_money});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillTop3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBillTop3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives onFieldChange a slot 0, which it maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.example.mycomponent.databinding.BillTopMoneyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included binding to this one so a rebind it requests is forwarded here.
        setContainedBinding(this.includeTopMoney);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTopMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flag is 0.
        if (includeTopMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopMoney((com.example.mycomponent.databinding.BillTopMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopMoney(com.example.mycomponent.databinding.BillTopMoneyBinding IncludeTopMoney, int fieldId) {
        // Only id 0 sets bit 0x1; any other field id is reported as no change.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared, so the included binding's pending bindings execute on
        // every pass of this one.
        executeBindingsOn(includeTopMoney);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
