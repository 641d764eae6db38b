/*
 * Maps the bind-card layout's views to the binding's fields. A static table sends each view id to
 * a slot, and mapBindings fills a 10-slot array from the view tree. The constructor then casts
 * slots 1 to 9 to the parent's fields and slot 0 to the root. The layout binds nothing, so the
 * dirty flag only records whether the single rebind after construction has run.
 */
package com.velvotia.epai_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotia.epai_android.R;

/**
 * Data-binding implementation of R.layout.activity_bind_card (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/activity_bind_card_0".
 */
public class ActivityBindCardBindingImpl extends ActivityBindCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view; mapBindings is asked for 10 slots, one
        // per entry here plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_number, 1);
        sViewsWithIds.put(R.id.ed_bank_card, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.kv_card_name, 4);
        sViewsWithIds.put(R.id.kv_id_card, 5);
        sViewsWithIds.put(R.id.kv_name, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.tv_pay_protocol, 8);
        sViewsWithIds.put(R.id.tv_send_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; there are none, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.example.base.view.KvShowLayout) bindings[4]
            , (com.example.base.view.KvShowLayout) bindings[5]
            , (com.example.base.view.KvShowLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker once the root is mapped; setRootTag then stores
        // this binding on the root so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this layout has a single dirty state, which
                // executeBindings clears.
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
