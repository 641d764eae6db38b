/*
 * Binds each view field of LimitOrderDetailActivity to a view in a layout, and clears those fields
 * again. The constructor looks up every view by resource id with Utils.findRequiredViewAsType and
 * writes it straight into the activity's field, so those fields must be reachable from this
 * package and have the stated types. unbind nulls the same set of fields and drops the activity
 * reference, so each binding is used once: bind once, then unbind once. Most ids come from the
 * app's own R class; tv_title and tv_confirm take theirs from other R classes.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.example.base.view.CountDownTextView;

public class LimitOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. It is null afterwards, which is how unbind
   * detects a second call.
   */
  private LimitOrderDetailActivity target;

  /**
   * Searches the activity's whole window by using its decor view as the root. Call this only after
   * setContentView has attached the layout; if it has not, the first required lookup throws
   * because the view is missing.
   */
  public LimitOrderDetailActivity_ViewBinding(LimitOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view to search. Each lookup throws if source has no view with
   * that id, or if the view is not of the stated class; the quoted field name goes into that error
   * message. If a lookup fails partway through, the fields assigned before it keep their views.
   */
  public LimitOrderDetailActivity_ViewBinding(LimitOrderDetailActivity target, View source) {
    this.target = target;

    // The assignments do not depend on one another, so their order only decides which missing view
    // is reported first.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    // tv_title uses the id from the com.example.base R class, so the layout must carry that id and
    // not one of the app's own ids.
    target.tv_title = Utils.findRequiredViewAsType(source, com.example.base.R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_info is requested as CountDownTextView, so a plain TextView with this id fails the type
    // check even though the id matches.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", CountDownTextView.class);
    target.rl_logistic = Utils.findRequiredViewAsType(source, R.id.rl_logistic, "field 'rl_logistic'", RelativeLayout.class);
    target.rl_addaddress = Utils.findRequiredViewAsType(source, R.id.rl_addaddress, "field 'rl_addaddress'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_closetime = Utils.findRequiredViewAsType(source, R.id.rl_closetime, "field 'rl_closetime'", RelativeLayout.class);
    target.rl_commisPrice = Utils.findRequiredViewAsType(source, R.id.rl_commisPrice, "field 'rl_commisPrice'", RelativeLayout.class);
    target.rl_deposittime = Utils.findRequiredViewAsType(source, R.id.rl_deposittime, "field 'rl_deposittime'", RelativeLayout.class);
    target.rl_receiveTime = Utils.findRequiredViewAsType(source, R.id.rl_receiveTime, "field 'rl_receiveTime'", RelativeLayout.class);
    target.rl_bidTime = Utils.findRequiredViewAsType(source, R.id.rl_bidTime, "field 'rl_bidTime'", RelativeLayout.class);
    target.rl_itemPostage = Utils.findRequiredViewAsType(source, R.id.rl_itemPostage, "field 'rl_itemPostage'", RelativeLayout.class);
    target.rl_amountBalance = Utils.findRequiredViewAsType(source, R.id.rl_amountBalance, "field 'rl_amountBalance'", RelativeLayout.class);
    target.rl_remark_input = Utils.findRequiredViewAsType(source, R.id.rl_remark_input, "field 'rl_remark_input'", RelativeLayout.class);
    target.rl_orderCode = Utils.findRequiredViewAsType(source, R.id.rl_orderCode, "field 'rl_orderCode'", RelativeLayout.class);
    target.rl_deliveryTime = Utils.findRequiredViewAsType(source, R.id.rl_deliveryTime, "field 'rl_deliveryTime'", RelativeLayout.class);
    target.rl_needpay = Utils.findRequiredViewAsType(source, R.id.rl_needpay, "field 'rl_needpay'", RelativeLayout.class);
    target.ll_remark_show = Utils.findRequiredViewAsType(source, R.id.ll_remark_show, "field 'll_remark_show'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_time_top = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tv_time_top'", TextView.class);
    target.iv_addaddress = Utils.findRequiredViewAsType(source, R.id.iv_addaddress, "field 'iv_addaddress'", ImageView.class);
    target.rl_bidprice = Utils.findRequiredViewAsType(source, R.id.rl_bidprice, "field 'rl_bidprice'", RelativeLayout.class);
    target.rl_payAfterTime = Utils.findRequiredViewAsType(source, R.id.rl_payAfterTime, "field 'rl_payAfterTime'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rl_depositamount = Utils.findRequiredViewAsType(source, R.id.rl_depositamount, "field 'rl_depositamount'", RelativeLayout.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.tv_bidprice = Utils.findRequiredViewAsType(source, R.id.tv_bidprice, "field 'tv_bidprice'", TextView.class);
    target.tv_commisPrice = Utils.findRequiredViewAsType(source, R.id.tv_commisPrice, "field 'tv_commisPrice'", TextView.class);
    target.tv_itemPostage = Utils.findRequiredViewAsType(source, R.id.tv_itemPostage, "field 'tv_itemPostage'", TextView.class);
    target.tv_amountBalance = Utils.findRequiredViewAsType(source, R.id.tv_amountBalance, "field 'tv_amountBalance'", TextView.class);
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_bidTime = Utils.findRequiredViewAsType(source, R.id.tv_bidTime, "field 'tv_bidTime'", TextView.class);
    target.tv_payAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_payAfterTime, "field 'tv_payAfterTime'", TextView.class);
    target.tv_deliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tv_deliveryTime'", TextView.class);
    target.tv_receiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receiveTime, "field 'tv_receiveTime'", TextView.class);
    // tv_confirm takes its id from com.velrifen.cangbao.R. Renaming or moving that resource breaks
    // this lookup even if the app's own ids are unchanged.
    target.tv_confirm = Utils.findRequiredViewAsType(source, com.velrifen.cangbao.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_receiveradderss = Utils.findRequiredViewAsType(source, R.id.tv_receiveradderss, "field 'tv_receiveradderss'", TextView.class);
    target.tv_namephone = Utils.findRequiredViewAsType(source, R.id.tv_namephone, "field 'tv_namephone'", TextView.class);
    target.tv_remark_show = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tv_remark_show'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_depositamount = Utils.findRequiredViewAsType(source, R.id.tv_depositamount, "field 'tv_depositamount'", TextView.class);
    target.tv_needpay = Utils.findRequiredViewAsType(source, R.id.tv_needpay, "field 'tv_needpay'", TextView.class);
    // et_remark is typed as TextView, so any TextView or subclass with this id passes the check,
    // and only TextView methods are reachable through the field.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
    target.tv_deposittime = Utils.findRequiredViewAsType(source, R.id.tv_deposittime, "field 'tv_deposittime'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.iv_address_right = Utils.findRequiredViewAsType(source, R.id.iv_address_right, "field 'iv_address_right'", ImageView.class);
    target.tv_closetime = Utils.findRequiredViewAsType(source, R.id.tv_closetime, "field 'tv_closetime'", TextView.class);
    target.tv_latertime = Utils.findRequiredViewAsType(source, R.id.tv_latertime, "field 'tv_latertime'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    // productRecycle is the androidx RecyclerView, and the view in the layout must be of that
    // class.
    target.productRecycle = Utils.findRequiredViewAsType(source, R.id.productRecycle, "field 'productRecycle'", RecyclerView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tvAllNumber, "field 'tvAllNumber'", TextView.class);
    target.tvAllNumber1 = Utils.findRequiredViewAsType(source, R.id.tvAllNumber1, "field 'tvAllNumber1'", TextView.class);
  }

  /**
   * Releases every view reference so the activity no longer holds its views after this call. A
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the nulling below still reaches
    // the activity.
    LimitOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views makes any repeat call stop at the null check above.
    this.target = null;

    // Each field set in the constructor has a matching line here. A field bound above but left out
    // here would keep its view referenced after unbind.
    target.rl_back = null;
    target.rl_custom = null;
    target.tv_title = null;
    target.tv_info = null;
    target.rl_logistic = null;
    target.rl_addaddress = null;
    target.rl_address = null;
    target.rl_closetime = null;
    target.rl_commisPrice = null;
    target.rl_deposittime = null;
    target.rl_receiveTime = null;
    target.rl_bidTime = null;
    target.rl_itemPostage = null;
    target.rl_amountBalance = null;
    target.rl_remark_input = null;
    target.rl_orderCode = null;
    target.rl_deliveryTime = null;
    target.rl_needpay = null;
    target.ll_remark_show = null;
    target.ll_money = null;
    target.ll_item = null;
    target.ll_time = null;
    target.tv_time_top = null;
    target.iv_addaddress = null;
    target.rl_bidprice = null;
    target.rl_payAfterTime = null;
    target.rl_bottom = null;
    target.rl_depositamount = null;
    target.rl_pay = null;
    target.tv_bidprice = null;
    target.tv_commisPrice = null;
    target.tv_itemPostage = null;
    target.tv_amountBalance = null;
    target.tv_orderCode = null;
    target.tv_bidTime = null;
    target.tv_payAfterTime = null;
    target.tv_deliveryTime = null;
    target.tv_receiveTime = null;
    // tv_confirm is cleared like the rest, even though its id came from a different R class.
    target.tv_confirm = null;
    target.tv_province = null;
    target.tv_receiveradderss = null;
    target.tv_namephone = null;
    target.tv_remark_show = null;
    target.tv_total = null;
    target.tv_depositamount = null;
    target.tv_needpay = null;
    target.et_remark = null;
    target.tv_deposittime = null;
    target.tv_amount = null;
    target.tv_pay = null;
    target.tv_msg = null;
    target.iv_address_right = null;
    target.tv_closetime = null;
    target.tv_latertime = null;
    target.tv_commission = null;
    target.productRecycle = null;
    target.tvAllNumber = null;
    target.tvAllNumber1 = null;
  }
}
