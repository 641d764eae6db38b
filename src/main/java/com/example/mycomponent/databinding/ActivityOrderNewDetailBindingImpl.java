/*
 * Concrete binding for activity_order_new_detail: it finds every view with an id in one tree walk
 * and passes them all to the parent constructor. The static table sViewsWithIds gives each view id
 * a slot in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * private constructor reads the slots back by number. The layout has no variables or expressions,
 * so the dirty-flag cycle only sets and clears mDirtyFlags under the object's lock: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.example.mycomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.R;

/**
 * Instances are reached through ActivityOrderNewDetailBinding's inflate and bind methods, which
 * the library routes to this class for this layout.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderNewDetailBindingImpl extends ActivityOrderNewDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and treats no child as a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Ids take slots 1 to 37 and the root
     * takes slot 0, which is why mapBindings is asked for 38 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // center_view is put in slot 31, and bindings[31] is passed first, as centerView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvLine, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        // Ids such as iv_title_icon and kvRemark_two differ from the Java field names ivTitleIcon
        // and kvRemarkTwo; only the slot number links each id to its field.
        sViewsWithIds.put(R.id.iv_title_icon, 5);
        sViewsWithIds.put(R.id.tv_title_desc, 6);
        sViewsWithIds.put(R.id.tv_title_right, 7);
        sViewsWithIds.put(R.id.rlLogistics, 8);
        sViewsWithIds.put(R.id.imgLogistics, 9);
        sViewsWithIds.put(R.id.tvLogisticsTitle, 10);
        sViewsWithIds.put(R.id.imgLogisticsFlag, 11);
        sViewsWithIds.put(R.id.llLogisticsList, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.tvAddressName, 14);
        sViewsWithIds.put(R.id.tvAddressDetail, 15);
        sViewsWithIds.put(R.id.kvTransType, 16);
        sViewsWithIds.put(R.id.kvRemark, 17);
        sViewsWithIds.put(R.id.kvRemark_two, 18);
        sViewsWithIds.put(R.id.kvLogistics, 19);
        sViewsWithIds.put(R.id.llPick, 20);
        sViewsWithIds.put(R.id.llAuction, 21);
        sViewsWithIds.put(R.id.tvAuctionName, 22);
        sViewsWithIds.put(R.id.tvAuctionTime, 23);
        sViewsWithIds.put(R.id.recycleProduct, 24);
        sViewsWithIds.put(R.id.llMore, 25);
        sViewsWithIds.put(R.id.tvJumpMore, 26);
        sViewsWithIds.put(R.id.llOtherInfo, 27);
        sViewsWithIds.put(R.id.linBottom, 28);
        sViewsWithIds.put(R.id.relBottom, 29);
        sViewsWithIds.put(R.id.tvNeedMoney, 30);
        sViewsWithIds.put(R.id.center_view, 31);
        sViewsWithIds.put(R.id.tvCenterCheck, 32);
        sViewsWithIds.put(R.id.tvChooseCount, 33);
        sViewsWithIds.put(R.id.tvSubmit, 34);
        sViewsWithIds.put(R.id.relBottom1, 35);
        sViewsWithIds.put(R.id.tvService, 36);
        sViewsWithIds.put(R.id.tvReceive, 37);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no public field, and this class uses it only
     * to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns a 38-slot Object array filled
        // using sViewsWithIds. A view id not found in the inflated tree leaves its slot null, and
        // that null would reach a non-null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count because this layout observes no fields. Slots are cast in the
        // parent's parameter order, not in slot order, which is why bindings[31] (centerView)
        // comes first and bindings[7] (tvTitleRight) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.example.base.view.KvShowLayout) bindings[19]
            , (com.example.base.view.KvShowLayout) bindings[17]
            , (com.example.base.view.KvShowLayout) bindings[18]
            , (com.example.base.view.KvShowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.example.base.view.CustomHeader1) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then stores this binding on
        // the root view so a later lookup on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets, and any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they
            // write, so callers on other threads see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to super is 0), so no change notification
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
