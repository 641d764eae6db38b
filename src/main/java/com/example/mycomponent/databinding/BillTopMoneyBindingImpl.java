/*
 * Concrete binding for bill_top_money. mapBindings fills a four-slot array with the root
 * RelativeLayout in slot 0 and the three TextViews in slots 1 to 3. The private constructor then
 * passes the TextViews to the parent in its parameter order. With no variables or expressions,
 * invalidateAll sets mDirtyFlags and executeBindings clears it, both under the object's lock, and
 * hasPendingBindings reads it.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

@SuppressWarnings("unchecked")
public class BillTopMoneyBindingImpl extends BillTopMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run tv_money_number 1, money_state 2, money_notice 3, which is the reverse of the
        // parent's parameter order. The constructor therefore reads bindings[3] first, for
        // moneyNotice.
        sViewsWithIds.put(R.id.tv_money_number, 1);
        sViewsWithIds.put(R.id.money_state, 2);
        sViewsWithIds.put(R.id.money_notice, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BillTopMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillTopMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed; slots 3, 2, 1 fill moneyNotice, moneyState and
        // tvMoneyNumber.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so later lookups
        // on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // Nothing is observed, so this never asks for a rebind.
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
