/*
 * Fills the eighteen view fields of the fourth pay-way binding from a single walk of the inflated
 * view tree, with nothing bound to them. mapBindings builds a 19-slot array whose slot 0 is the
 * root and whose slots 1 to 18 are looked up by id through sViewsWithIds. The private constructor
 * casts slots 1 to 11 to CopyTextView, 12 and 13 to LinearLayout and 14 to 18 to TextView.
 * mDirtyFlags, shared under the instance lock, is set on construction and cleared by each binding
 * pass.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.include_pay_way_4 (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/include_pay_way_4_0".
 */
public class IncludePayWay4BindingImpl extends IncludePayWay4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices run in alphabetical order of the id names, from copy_swift_code at 1 to tv_way_title
     * at 18. An insertion shifts every later index, the casts and the array size together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_swift_code, 1);
        sViewsWithIds.put(R.id.copy_tv_address, 2);
        sViewsWithIds.put(R.id.copy_tv_bank, 3);
        sViewsWithIds.put(R.id.copy_tv_bank_address, 4);
        sViewsWithIds.put(R.id.copy_tv_bank_code, 5);
        sViewsWithIds.put(R.id.copy_tv_city, 6);
        sViewsWithIds.put(R.id.copy_tv_country, 7);
        sViewsWithIds.put(R.id.copy_tv_mail, 8);
        sViewsWithIds.put(R.id.copy_tv_name, 9);
        sViewsWithIds.put(R.id.copy_tv_remark, 10);
        sViewsWithIds.put(R.id.copy_tv_street, 11);
        sViewsWithIds.put(R.id.ll_pay_amount, 12);
        sViewsWithIds.put(R.id.ll_way_title, 13);
        sViewsWithIds.put(R.id.tv_all_copy, 14);
        sViewsWithIds.put(R.id.tv_pay_amount, 15);
        sViewsWithIds.put(R.id.tv_pay_fees, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.tv_way_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePayWay4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen ids. R.id.tv_all_copy maps to 14, so bindings[14]
        // becomes tvAllCopy, the first TextView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludePayWay4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. If a view in the layout has a type other than the cast
        // here, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.mycomponent.view.view.CopyTextView) bindings[1]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[2]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[3]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[4]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[5]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[6]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[7]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[8]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[9]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[10]
            , (com.example.mycomponent.view.view.CopyTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then registers this binding on the root
        // view so a later lookup of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial all-bits-set value with bit 0 and asks the base class to schedule a
     * pass, which ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock makes this read see writes made by invalidateAll or executeBindings on other
     * threads.
     */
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

    /**
     * No fields are observed (count 0), so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are computed, so a pass only resets the flag. After it, hasPendingBindings returns
     * false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
