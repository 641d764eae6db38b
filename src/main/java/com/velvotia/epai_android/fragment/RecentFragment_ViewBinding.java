/*
 * Binds RecentFragment's layouts, lists, refresh layout and labels from an inflated view, and
 * routes clicks on the back view to the fragment's onViewClicked. Only that one view gets a
 * listener, so only it is kept in a field of its own for unbind. unbind nulls every bound field
 * and detaches the listener, and may be called only once.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.example.base.view.CustomOutRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the bindings as cleared.
     */
    private RecentFragment target;

    /**
     * The back view, held only so unbind can remove its listener, since the fragment has no field
     * for it.
     */
    private View view2131296581;

    /**
     * Each required lookup throws, naming the field, if the id is absent from source or the view
     * is of another class. target is final because the click listener captures it.
     */
    public RecentFragment_ViewBinding(final RecentFragment target, View source) {
        this.target = target;

        View view;
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
        target.ll_allareas = Utils.findRequiredViewAsType(source, R.id.ll_allareas, "field 'll_allareas'", RelativeLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.rc_areas_left = Utils.findRequiredViewAsType(source, R.id.rc_areas_left, "field 'rc_areas_left'", RecyclerView.class);
        target.rc_date_query = Utils.findRequiredViewAsType(source, R.id.rc_date_query, "field 'rc_date_query'", RecyclerView.class);
        target.rc_areas_right = Utils.findRequiredViewAsType(source, R.id.rc_areas_right, "field 'rc_areas_right'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip_recent, "field 'swip'", SmartRefreshLayout.class);
        target.rc_auctionlist = Utils.findRequiredViewAsType(source, R.id.rc_auctionlist, "field 'rc_auctionlist'", CustomOutRecycleView.class);
        target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", ImageView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, com.velrifen.cangbao.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_total_auction = Utils.findRequiredViewAsType(source, R.id.tv_total_auction, "field 'tv_total_auction'", TextView.class);
        target.limitSessionCountTv = Utils.findRequiredViewAsType(source, R.id.limitSessionCountTv, "field 'limitSessionCountTv'", TextView.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.rl_allareas = Utils.findRequiredViewAsType(source, R.id.rl_allareas, "field 'rl_allareas'", RelativeLayout.class);
        target.cb_alllist = Utils.findRequiredViewAsType(source, R.id.cb_alllist, "field 'cb_alllist'", CheckBox.class);
        target.ll_noinfo = Utils.findRequiredViewAsType(source, R.id.ll_noinfo, "field 'll_noinfo'", LinearLayout.class);
        target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
        target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
        // topview is bound as a plain View, so no class check is made.
        target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The back view is looked up only for its click handler, which is why the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296581 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecentFragment target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bottom = null;
        target.ll_down = null;
        target.ll_allareas = null;
        target.ll_time = null;
        target.rc_areas_left = null;
        target.rc_date_query = null;
        target.rc_areas_right = null;
        target.swip = null;
        target.rc_auctionlist = null;
        target.back_top = null;
        target.tv_confirm = null;
        target.tv_cancel = null;
        target.tv_total_auction = null;
        target.limitSessionCountTv = null;
        target.tv_filter = null;
        target.rl_allareas = null;
        target.cb_alllist = null;
        target.ll_noinfo = null;
        target.rl_custom = null;
        target.iv_ad = null;
        target.topview = null;
        target.title = null;

        // Detaching the listener drops the anonymous class holding target, so the back view no
        // longer keeps the fragment reachable.
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
    }
}
