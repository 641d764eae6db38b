/*
 * Wires the search layout's views and its included history layout to the binding fields. A static
 * table gives each id and the include a slot, mapBindings fills 9 slots, and the constructor casts
 * them to the parent's fields. The included binding is registered as contained. Invalidation,
 * pending checks, the lifecycle owner and rebinds of this binding therefore all reach it too.
 */
package com.velvotia.epai_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotia.epai_android.R;

/**
 * Data-binding implementation of R.layout.activity_new_search (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/activity_new_search_0".
 */
public class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layouts are direct children of the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"fragment_n_search"},
            new int[] {1},
            new int[] {R.layout.fragment_n_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.fr_guide, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_search_del, 5);
        sViewsWithIds.put(R.id.recycle_suggest, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_select, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is includeHistory; onFieldChange
        // handles that id.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.velvotia.epai_android.databinding.FragmentNSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Must run after super has set includeHistory; it lets changes in the included binding
        // mark this one dirty.
        setContainedBinding(this.includeHistory);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own dirty bit and 0x1 is the include's, set in
                // onChangeIncludeHistory; executeBindings clears both together.
                mDirtyFlags = 0x2L;
        }
        includeHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the include too, so a pending change there keeps this binding pending even when
        // its own flags are clear.
        if (includeHistory.hasPendingBindings()) {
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
        // Passed on to the include so it observes under the same lifecycle as this binding.
        includeHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHistory((com.velvotia.epai_android.databinding.FragmentNSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHistory(com.velvotia.epai_android.databinding.FragmentNSearchBinding IncludeHistory, int fieldId) {
        // Only the whole-binding change, field id 0, marks the include dirty; any other field id
        // returns false and is ignored.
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
        // Runs the include's pending bindings right after clearing this binding's flags, so one
        // rebind also updates the history views.
        executeBindingsOn(includeHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
