/*
 * Looks up OrderActivity's eleven bound views under a root view and assigns them to its fields: a
 * TabLayout, two RecyclerView and SwipeRefreshLayout pairs, and several controls. Two of them,
 * all_to_choose and now_to_pay, also get debounced click listeners that call onViewClicked. These
 * two are held in their own fields so unbind can detach the listeners. unbind nulls every field
 * and throws if the bindings were already cleared.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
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
import com.google.android.material.tabs.TabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Holds the all_to_choose view for listener removal; the next field does the same for
   * now_to_pay.
   */
  private View view2131296388;

  private View view2131298210;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the activity's decor view, so all eleven ids must be present in its window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.allChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'allChoose'", ImageView.class);
    // findRequiredView followed by castView is used where a view is both a field and a click
    // target, so the untyped view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.all_to_choose, "field 'allToChoose' and method 'onViewClicked'");
    target.allToChoose = Utils.castView(view, R.id.all_to_choose, "field 'allToChoose'", LinearLayout.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_to_pay, "field 'nowToPay' and method 'onViewClicked'");
    target.nowToPay = Utils.castView(view, R.id.now_to_pay, "field 'nowToPay'", Button.class);
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowCrash = Utils.findRequiredViewAsType(source, R.id.now_crash, "field 'nowCrash'", TextView.class);
    target.nowNumber = Utils.findRequiredViewAsType(source, R.id.now_number, "field 'nowNumber'", TextView.class);
    target.recycleAll = Utils.findRequiredViewAsType(source, R.id.recycle_all, "field 'recycleAll'", RecyclerView.class);
    target.swipAll = Utils.findRequiredViewAsType(source, R.id.swip_all, "field 'swipAll'", SwipeRefreshLayout.class);
    target.recycleToPay = Utils.findRequiredViewAsType(source, R.id.recycle_to_pay, "field 'recycleToPay'", RecyclerView.class);
    target.swipToPay = Utils.findRequiredViewAsType(source, R.id.swip_to_pay, "field 'swipToPay'", SwipeRefreshLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Throws on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allChoose = null;
    target.allToChoose = null;
    target.nowToPay = null;
    target.nowCrash = null;
    target.nowNumber = null;
    target.recycleAll = null;
    target.swipAll = null;
    target.recycleToPay = null;
    target.swipToPay = null;
    target.tab = null;
    target.llToPay = null;

    // Detaches both click listeners before dropping the references, so later clicks no longer
    // reach the activity.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
  }
}
