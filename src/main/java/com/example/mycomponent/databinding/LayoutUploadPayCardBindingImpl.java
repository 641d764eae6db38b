/*
 * Concrete binding for layout_upload_pay_card. Its constructor maps the inflated tree once into a
 * 25-slot array: the root LinearLayout plus twenty-four views with ids, among them a
 * CustomHeader1, an EditText and a RecyclerView. It casts each slot and passes it to the parent
 * constructor in a fixed order, then tags the root and requests a first rebind. No variables or
 * observed fields exist, so executeBindings only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance's monitor.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Data-binding implementation of R.layout.layout_upload_pay_card (written in the form of
 * the data-binding compiler's output). The layout binds no variables; its root carries the tag
 * "layout/layout_upload_pay_card_0".
 */
public class LayoutUploadPayCardBindingImpl extends LayoutUploadPayCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes that the private constructor casts. For
        // example, R.id.ed_comment goes to slot 2, which is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_header, 1);
        sViewsWithIds.put(R.id.ed_comment, 2);
        sViewsWithIds.put(R.id.img_recycle, 3);
        sViewsWithIds.put(R.id.ll_pay_way_tips, 4);
        sViewsWithIds.put(R.id.tv_auction_name, 5);
        sViewsWithIds.put(R.id.tv_auction_time, 6);
        sViewsWithIds.put(R.id.tv_check_order, 7);
        sViewsWithIds.put(R.id.tv_confirm_time, 8);
        sViewsWithIds.put(R.id.tv_item_amount_title, 9);
        sViewsWithIds.put(R.id.tv_item_amount_value, 10);
        sViewsWithIds.put(R.id.tv_item_count_title, 11);
        sViewsWithIds.put(R.id.tv_item_count_value, 12);
        sViewsWithIds.put(R.id.tv_need_pay_title, 13);
        sViewsWithIds.put(R.id.tv_pay_auction, 14);
        sViewsWithIds.put(R.id.tv_pay_auction_amount, 15);
        sViewsWithIds.put(R.id.tv_pay_money, 16);
        sViewsWithIds.put(R.id.tv_pay_money_tip, 17);
        sViewsWithIds.put(R.id.tv_pay_platform, 18);
        sViewsWithIds.put(R.id.tv_pay_platform_amount, 19);
        sViewsWithIds.put(R.id.tv_pay_way, 20);
        sViewsWithIds.put(R.id.tv_pay_way_tip, 21);
        sViewsWithIds.put(R.id.tv_to_pay_upload, 22);
        sViewsWithIds.put(R.id.tv_upload_time, 23);
        sViewsWithIds.put(R.id.tv_upload_tips, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUploadPayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root's slot 0 plus the twenty-four ids mapped to slots 1 to 24. A smaller size
        // would leave the higher slots without an array entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutUploadPayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast at run time. If a view in the XML changed type, for example tv_pay_way
        // no longer being a TextView, construction would fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.base.view.CustomHeader1) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings matched on. setRootTag then records this binding
        // on the root, so the root can be bound again to this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so one executeBindings pass follows
        // construction.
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
            // Any non-zero flag means a rebind has been requested but executeBindings has not yet
            // cleared it.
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
        // The parent was given 0 local fields, so no observed field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-finished pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
