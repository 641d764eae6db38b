/*
 * Binds the views of an order-detail layout to fields of OrderDetailActivity and wires three of
 * them to its onViewClicked handler, following ButterKnife's Unbinder contract. The constructor
 * looks up each id under a root view and assigns it to the matching activity field, keeping the
 * three clickable views in this object. unbind() reverses that work: it nulls every activity field
 * and detaches the three listeners. The intended sequence is to construct once after the layout is
 * in place, then call unbind() once; a second unbind() throws.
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
import com.velvotia.epai_android.view.BidProductItem;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * The three views given click listeners, kept only so unbind() can detach those listeners; the
     * activity also holds them through its own typed fields.
     */
    private View centerAllClickView;
    private View waterListClickView;
    private View tvPayClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below fail.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call searches source for the id and throws IllegalStateException
     * naming the quoted field when the id is absent; a view of an unexpected class also fails
     * instead of being assigned. A failure partway through leaves earlier fields assigned and
     * later ones untouched.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.headOrderState = Utils.findRequiredViewAsType(source, R.id.head_order_state, "field 'headOrderState'", TextView.class);
        target.headOrderType = Utils.findRequiredViewAsType(source, R.id.head_order_type, "field 'headOrderType'", TextView.class);
        target.headOrderNumber = Utils.findRequiredViewAsType(source, R.id.head_order_number, "field 'headOrderNumber'", TextView.class);
        target.headOrderTime = Utils.findRequiredViewAsType(source, R.id.head_order_time, "field 'headOrderTime'", TextView.class);
        target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
        target.centerLot = Utils.findRequiredViewAsType(source, R.id.center_lot, "field 'centerLot'", TextView.class);
        target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
        target.centerPriceDesc = Utils.findRequiredViewAsType(source, R.id.center_price_desc, "field 'centerPriceDesc'", TextView.class);
        target.centerPrice = Utils.findRequiredViewAsType(source, R.id.center_price, "field 'centerPrice'", TextView.class);
        // Shared local reused for the three clickable views, each of which needs the raw View for
        // its listener and a cast copy for its field.
        View view;
        // Fetched untyped first so the same instance can be cast into centerAllClick and also
        // remembered in centerAllClickView for unbind().
        view = Utils.findRequiredView(source, R.id.center_all_click, "field 'centerAllClick' and method 'onViewClicked'");
        target.centerAllClick = Utils.castView(view, R.id.center_all_click, "field 'centerAllClick'", LinearLayout.class);
        centerAllClickView = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread has run the re-enable step it posts, which guards against double taps;
        // doClick receives the clicked view unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three clickable views call the same onViewClicked, so the activity must tell
                // them apart by the clicked view, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        // The eight bid rows are all bound as BidProductItem, so the layout must declare these ids
        // with that class.
        target.bidTrust = Utils.findRequiredViewAsType(source, R.id.trust, "field 'bidTrust'", BidProductItem.class);
        target.bidMyHighPrice = Utils.findRequiredViewAsType(source, R.id.my_high_price, "field 'bidMyHighPrice'", BidProductItem.class);
        target.bidRedPac = Utils.findRequiredViewAsType(source, R.id.red_pac, "field 'bidRedPac'", BidProductItem.class);
        target.bidBreakContract = Utils.findRequiredViewAsType(source, R.id.break_contract, "field 'bidBreakContract'", BidProductItem.class);
        target.bidPayed = Utils.findRequiredViewAsType(source, R.id.payed, "field 'bidPayed'", BidProductItem.class);
        target.bidCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'bidCoupon'", BidProductItem.class);
        target.bidToPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'bidToPay'", BidProductItem.class);
        target.bidShiPay = Utils.findRequiredViewAsType(source, R.id.shi_pay, "field 'bidShiPay'", BidProductItem.class);
        target.commisonCompany = Utils.findRequiredViewAsType(source, R.id.commison_company, "field 'commisonCompany'", TextView.class);
        target.commisonServiceWai = Utils.findRequiredViewAsType(source, R.id.commison_service_wai, "field 'commisonServiceWai'", TextView.class);
        target.commisonDaipai = Utils.findRequiredViewAsType(source, R.id.commison_daipai, "field 'commisonDaipai'", TextView.class);
        target.shuifei = Utils.findRequiredViewAsType(source, R.id.shuifei, "field 'shuifei'", TextView.class);
        target.yunshufei = Utils.findRequiredViewAsType(source, R.id.yunshufei, "field 'yunshufei'", TextView.class);
        target.baozhuangfei = Utils.findRequiredViewAsType(source, R.id.baozhuangfei, "field 'baozhuangfei'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.huilv = Utils.findRequiredViewAsType(source, R.id.huilv, "field 'huilv'", TextView.class);
        target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
        target.waterNumber = Utils.findRequiredViewAsType(source, R.id.water_number, "field 'waterNumber'", TextView.class);
        target.waterClickImg = Utils.findRequiredViewAsType(source, R.id.water_click_img, "field 'waterClickImg'", ImageView.class);
        // Second clickable view, wired exactly like centerAllClick and sharing its handler.
        view = Utils.findRequiredView(source, R.id.water_list_click, "field 'waterListClick' and method 'onViewClicked'");
        target.waterListClick = Utils.castView(view, R.id.water_list_click, "field 'waterListClick'", RelativeLayout.class);
        waterListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.waterDetail = Utils.findRequiredViewAsType(source, R.id.water_detail, "field 'waterDetail'", LinearLayout.class);
        target.lastDate = Utils.findRequiredViewAsType(source, R.id.last_date, "field 'lastDate'", TextView.class);
        target.wuliuDesc = Utils.findRequiredViewAsType(source, R.id.wuliu_desc, "field 'wuliuDesc'", TextView.class);
        target.wuliuTime = Utils.findRequiredViewAsType(source, R.id.wuliu_time, "field 'wuliuTime'", TextView.class);
        // wuliuClick is bound as a field only; no listener is attached here, so this binding gives
        // it no click handling.
        target.wuliuClick = Utils.findRequiredViewAsType(source, R.id.wuliu_click, "field 'wuliuClick'", RelativeLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.wuLiu = Utils.findRequiredViewAsType(source, R.id.wu_liu, "field 'wuLiu'", LinearLayout.class);
        target.moneyDetail = Utils.findRequiredViewAsType(source, R.id.money_detail, "field 'moneyDetail'", LinearLayout.class);
        // Third and last clickable view; its listener is removed in unbind() along with the other
        // two.
        view = Utils.findRequiredView(source, R.id.tv_pay_click, "field 'tvPayClick' and method 'onViewClicked'");
        target.tvPayClick = Utils.castView(view, R.id.tv_pay_click, "field 'tvPayClick'", TextView.class);
        tvPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each lookup is independent, so the order of these assignments does not change the
        // result, only which field a missing id stops at.
        target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
        target.rl_outside = Utils.findRequiredViewAsType(source, R.id.rl_outside, "field 'rl_outside'", RelativeLayout.class);
        target.rl_proxy = Utils.findRequiredViewAsType(source, R.id.rl_proxy, "field 'rl_proxy'", RelativeLayout.class);
        target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rl_tax'", RelativeLayout.class);
        target.rl_transport = Utils.findRequiredViewAsType(source, R.id.rl_transport, "field 'rl_transport'", RelativeLayout.class);
        target.rl_package = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rl_package'", RelativeLayout.class);
        target.rl_rate = Utils.findRequiredViewAsType(source, R.id.rl_rate, "field 'rl_rate'", RelativeLayout.class);
    }

    /**
     * Reads target into a local and nulls the field before clearing anything, so a second call
     * finds null and throws rather than clearing twice.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned; activity code that reads these views after
        // unbind() will meet null.
        target.headOrderState = null;
        target.headOrderType = null;
        target.headOrderNumber = null;
        target.headOrderTime = null;
        target.centerImg = null;
        target.centerLot = null;
        target.centerName = null;
        target.centerPriceDesc = null;
        target.centerPrice = null;
        target.centerAllClick = null;
        target.bidTrust = null;
        target.bidMyHighPrice = null;
        target.bidRedPac = null;
        target.bidBreakContract = null;
        target.bidPayed = null;
        target.bidCoupon = null;
        target.bidToPay = null;
        target.bidShiPay = null;
        target.commisonCompany = null;
        target.commisonServiceWai = null;
        target.commisonDaipai = null;
        target.shuifei = null;
        target.yunshufei = null;
        target.baozhuangfei = null;
        target.total = null;
        target.huilv = null;
        target.tt = null;
        target.waterNumber = null;
        target.waterClickImg = null;
        target.waterListClick = null;
        target.waterDetail = null;
        target.lastDate = null;
        target.wuliuDesc = null;
        target.wuliuTime = null;
        target.wuliuClick = null;
        target.arrow = null;
        target.wuLiu = null;
        target.moneyDetail = null;
        target.tvPayClick = null;
        target.rl_deposit = null;
        target.rl_outside = null;
        target.rl_proxy = null;
        target.rl_tax = null;
        target.rl_transport = null;
        target.rl_package = null;
        target.rl_rate = null;

        // Removing the listeners matters because each anonymous listener captures target, and the
        // views would otherwise keep the activity reachable through them.
        centerAllClickView.setOnClickListener(null);
        centerAllClickView = null;
        waterListClickView.setOnClickListener(null);
        waterListClickView = null;
        tvPayClickView.setOnClickListener(null);
        tvPayClickView = null;
    }
}
