/*
 * Connects MyPriceDetailActivity's annotated fields and its click handler to the views of its
 * content. The constructor looks each id up under a source view, casts the view to the field's
 * type and stores it on the target, and three views get listeners that forward to onViewClicked.
 * unbind reverses this by nulling every field, detaching the three listeners and dropping the
 * target; a second call throws. The one-argument constructor searches the window's decor view, so
 * the layout must already be set.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class MyPriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MyPriceDetailActivity target;

  /**
   * These three references are kept only so that unbind can remove the click listeners from the
   * same view objects.
   */
  private View centerCancleTrustView;
  private View centerHighClickView;
  private View waterListClickView;

  public MyPriceDetailActivity_ViewBinding(MyPriceDetailActivity target) {
    // The decor view covers the whole window, so the ids are found in the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyPriceDetailActivity_ViewBinding(final MyPriceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or of another
    // type, so a layout that drops one of these ids breaks construction.
    target.headOrderState = Utils.findRequiredViewAsType(source, R.id.head_order_state, "field 'headOrderState'", TextView.class);
    target.headOrderType = Utils.findRequiredViewAsType(source, R.id.head_order_type, "field 'headOrderType'", TextView.class);
    target.headOrderNumber = Utils.findRequiredViewAsType(source, R.id.head_order_number, "field 'headOrderNumber'", TextView.class);
    target.headOrderTime = Utils.findRequiredViewAsType(source, R.id.head_order_time, "field 'headOrderTime'", TextView.class);
    // Click targets are looked up as plain View first, so the kept reference, the listener and the
    // cast field all share one object.
    view = Utils.findRequiredView(source, R.id.center_cancle_trust, "field 'centerCancleTrust' and method 'onViewClicked'");
    target.centerCancleTrust = Utils.castView(view, R.id.center_cancle_trust, "field 'centerCancleTrust'", TextView.class);
    centerCancleTrustView = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession, so a double tap opens
    // a single cancel dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    target.centerLot = Utils.findRequiredViewAsType(source, R.id.center_lot, "field 'centerLot'", TextView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    target.centerPriceDesc = Utils.findRequiredViewAsType(source, R.id.center_price_desc, "field 'centerPriceDesc'", TextView.class);
    target.centerPrice = Utils.findRequiredViewAsType(source, R.id.center_price, "field 'centerPrice'", TextView.class);
    target.centerAllClick = Utils.findRequiredViewAsType(source, R.id.center_all_click, "field 'centerAllClick'", LinearLayout.class);
    target.centerWeiTuo = Utils.findRequiredViewAsType(source, R.id.center_weiTuo, "field 'centerWeiTuo'", TextView.class);
    target.centerPayAfter = Utils.findRequiredViewAsType(source, R.id.center_pay_after, "field 'centerPayAfter'", TextView.class);
    target.llWeituo = Utils.findRequiredViewAsType(source, R.id.ll_weituo, "field 'llWeituo'", LinearLayout.class);
    target.centerHighPrice = Utils.findRequiredViewAsType(source, R.id.center_high_price, "field 'centerHighPrice'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'check'", TextView.class);
    target.cnterHighNumber = Utils.findRequiredViewAsType(source, R.id.cnter_high_number, "field 'cnterHighNumber'", TextView.class);
    // center_high_click forwards to the same handler, which tells its sources apart by view id.
    view = Utils.findRequiredView(source, R.id.center_high_click, "field 'centerHighClick' and method 'onViewClicked'");
    target.centerHighClick = Utils.castView(view, R.id.center_high_click, "field 'centerHighClick'", LinearLayout.class);
    centerHighClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tt3 = Utils.findRequiredViewAsType(source, R.id.tt3, "field 'tt3'", TextView.class);
    target.centerRedPacket = Utils.findRequiredViewAsType(source, R.id.center_red_packet, "field 'centerRedPacket'", TextView.class);
    target.centerHighPayAfter = Utils.findRequiredViewAsType(source, R.id.center_high_pay_after, "field 'centerHighPayAfter'", TextView.class);
    target.llHighPrice = Utils.findRequiredViewAsType(source, R.id.ll_high_price, "field 'llHighPrice'", LinearLayout.class);
    target.waterNumber = Utils.findRequiredViewAsType(source, R.id.water_number, "field 'waterNumber'", TextView.class);
    target.waterClickImg = Utils.findRequiredViewAsType(source, R.id.water_click_img, "field 'waterClickImg'", ImageView.class);
    // The flow-list header expands and collapses waterDetail through onViewClicked.
    view = Utils.findRequiredView(source, R.id.water_list_click, "field 'waterListClick' and method 'onViewClicked'");
    target.waterListClick = Utils.castView(view, R.id.water_list_click, "field 'waterListClick'", RelativeLayout.class);
    waterListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waterDetail = Utils.findRequiredViewAsType(source, R.id.water_detail, "field 'waterDetail'", LinearLayout.class);
    target.rePay2 = Utils.findRequiredViewAsType(source, R.id.re_pay_2, "field 'rePay2'", RelativeLayout.class);
    target.rePay1 = Utils.findRequiredViewAsType(source, R.id.re_pay_1, "field 'rePay1'", RelativeLayout.class);
    target.rl_redpakage = Utils.findRequiredViewAsType(source, R.id.rl_redpakage, "field 'rl_redpakage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyPriceDetailActivity target = this.target;
    // Guards against a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bound field read in the activity returns null.
    target.headOrderState = null;
    target.headOrderType = null;
    target.headOrderNumber = null;
    target.headOrderTime = null;
    target.centerCancleTrust = null;
    target.centerImg = null;
    target.centerLot = null;
    target.centerName = null;
    target.centerPriceDesc = null;
    target.centerPrice = null;
    target.centerAllClick = null;
    target.centerWeiTuo = null;
    target.centerPayAfter = null;
    target.llWeituo = null;
    target.centerHighPrice = null;
    target.check = null;
    target.cnterHighNumber = null;
    target.centerHighClick = null;
    target.tt3 = null;
    target.centerRedPacket = null;
    target.centerHighPayAfter = null;
    target.llHighPrice = null;
    target.waterNumber = null;
    target.waterClickImg = null;
    target.waterListClick = null;
    target.waterDetail = null;
    target.rePay2 = null;
    target.rePay1 = null;
    target.rl_redpakage = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which
    // reference target.
    centerCancleTrustView.setOnClickListener(null);
    centerCancleTrustView = null;
    centerHighClickView.setOnClickListener(null);
    centerHighClickView = null;
    waterListClickView.setOnClickListener(null);
    waterListClickView = null;
  }
}
