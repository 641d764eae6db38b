/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * resource id, casts it to the declared widget type and stores it in the fragment's field. For the
 * four clickable views it also installs a debouncing click listener that forwards to the
 * fragment's onViewClicked. unbind must run once, when the view is torn down: it nulls every bound
 * field and detaches the four listeners, so the fragment no longer holds the old view hierarchy.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These four fields keep the clickable views only so unbind can remove their listeners, since
   * the fragment's own fields are nulled before that happens.
   */
  private View view2131298147;

  private View view2131297092;

  private View view2131297465;

  private View view2131298717;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.my_foot_tv, "field 'myFootTv' and method 'onViewClicked'");
    target.myFootTv = Utils.castView(view, R.id.my_foot_tv, "field 'myFootTv'", TextView.class);
    view2131298147 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so onViewClicked does not fire twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.myFootLl = Utils.findRequiredViewAsType(source, R.id.my_foot_ll, "field 'myFootLl'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleView'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.float_home_sousuo, "field 'floatHomeSousuo' and method 'onViewClicked'");
    target.floatHomeSousuo = Utils.castView(view, R.id.float_home_sousuo, "field 'floatHomeSousuo'", LinearLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flotSousuo = Utils.findRequiredViewAsType(source, R.id.flot_sousuo, "field 'flotSousuo'", LinearLayout.class);
    target.tvTrustMuber = Utils.findRequiredViewAsType(source, R.id.tv_trust_muber, "field 'tvTrustMuber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trust_number, "field 'rlTrustNumber' and method 'onViewClicked'");
    target.rlTrustNumber = Utils.castView(view, R.id.rl_trust_number, "field 'rlTrustNumber'", RelativeLayout.class);
    view2131298717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFootTv = null;
    target.myFootLl = null;
    target.recycleView = null;
    target.swip = null;
    target.container = null;
    target.floatHomeSousuo = null;
    target.flotSousuo = null;
    target.tvTrustMuber = null;
    target.ivBackTop = null;
    target.rlTrustNumber = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped.
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131298717.setOnClickListener(null);
    view2131298717 = null;
  }
}
