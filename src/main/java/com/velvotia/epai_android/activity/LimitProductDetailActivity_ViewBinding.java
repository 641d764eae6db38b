/*
 * Wires each widget field of LimitProductDetailActivity to its view in the inflated layout, and
 * later clears those fields again. The constructors look up every view by resource id under a root
 * view, check that it has the expected type, and store it on the activity. Calling unbind() drops
 * the activity and nulls every field it set. It can be called only once, and only after a
 * constructor has filled the fields. Until then the activity's fields hold live view references.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife Unbinder for the activity. After construction, the activity's own code can use the
 * fields directly instead of calling findViewById.
 */
public class LimitProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs. A null here marks the bindings as already
   * cleared.
   */
  private LimitProductDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. Otherwise the required lookups find nothing and throw.
   */
  public LimitProductDetailActivity_ViewBinding(LimitProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any view whose subtree holds all the ids below. The field name string
   * passed with each lookup only goes into the error message. It plays no part in finding the
   * view, which goes by id alone.
   */
  public LimitProductDetailActivity_ViewBinding(LimitProductDetailActivity target, View source) {
    // Stored before the lookups. If any lookup throws, the constructor fails and no binding object
    // is returned, though fields assigned before the failing line stay set on the activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if no view with this id exists under the
    // source, or if the found view cannot be cast to the given class. The field is therefore never
    // left null by a successful constructor.
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_availableAmount, "field 'tvAvailableAmount'", TextView.class);
    target.tvAmountPay = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'tvAmountPay'", TextView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.loadingStatusLl = Utils.findRequiredViewAsType(source, R.id.loading_status_ll, "field 'loadingStatusLl'", LinearLayout.class);
    // The id constant comes from a different module's R class. Lookup still matches by the integer
    // id, so the layout must hold a view carrying that value.
    target.banner = Utils.findRequiredViewAsType(source, cn.jpush.client.android.R.id.banner, "field 'banner'", Banner.class);
    // Same as above: the id is read from another module's R class.
    target.tv_title = Utils.findRequiredViewAsType(source, com.example.base.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_noinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tv_noinfo'", TextView.class);
    target.tv_same = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'tv_same'", TextView.class);
    target.iv_ladder = Utils.findRequiredViewAsType(source, R.id.iv_ladder, "field 'iv_ladder'", ImageView.class);
    target.tv_curcode = Utils.findRequiredViewAsType(source, R.id.tv_curcode, "field 'tv_curcode'", TextView.class);
    target.tv_lot = Utils.findRequiredViewAsType(source, R.id.tv_lot, "field 'tv_lot'", TextView.class);
    target.tv_bidtotal = Utils.findRequiredViewAsType(source, R.id.tv_bidtotal, "field 'tv_bidtotal'", TextView.class);
    target.tv_curprice = Utils.findRequiredViewAsType(source, R.id.tv_curprice, "field 'tv_curprice'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    // The WebView is only located here. Any settings or content loading are left to the activity.
    target.wv_desc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wv_desc'", WebView.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    target.tv_proxy_bid = Utils.findRequiredViewAsType(source, R.id.tv_proxy_bid, "field 'tv_proxy_bid'", TextView.class);
    // The RecyclerView lists are bound without adapters or layout managers. These must be attached
    // elsewhere before the lists show anything.
    target.rc_itemruleinfolist = Utils.findRequiredViewAsType(source, R.id.rc_itemruleinfolist, "field 'rc_itemruleinfolist'", RecyclerView.class);
    target.rc_bidlist = Utils.findRequiredViewAsType(source, R.id.rc_bidlist, "field 'rc_bidlist'", RecyclerView.class);
    target.rc_samegoodsinfolist = Utils.findRequiredViewAsType(source, R.id.rc_samegoodsinfolist, "field 'rc_samegoodsinfolist'", RecyclerView.class);
    target.tv_delayminutes = Utils.findRequiredViewAsType(source, R.id.tv_delayminutes, "field 'tv_delayminutes'", TextView.class);
    target.tv_reserveprice = Utils.findRequiredViewAsType(source, R.id.tv_reserveprice, "field 'tv_reserveprice'", TextView.class);
    target.tv_commisrate = Utils.findRequiredViewAsType(source, R.id.tv_commisrate, "field 'tv_commisrate'", TextView.class);
    target.tv_trust_bid = Utils.findRequiredViewAsType(source, R.id.tv_trust_bid, "field 'tv_trust_bid'", TextView.class);
    target.tv_ing = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'tv_ing'", TextView.class);
    target.rc_baseitempropertyinfo = Utils.findRequiredViewAsType(source, R.id.rc_baseitempropertyinfo, "field 'rc_baseitempropertyinfo'", RecyclerView.class);
    target.iv_exchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'iv_exchange'", ImageView.class);
    // Field names need not match ids: here id back fills ivBack, and later title_label fills
    // layout and ll_goods fills goods.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'ivShare'", ImageView.class);
    target.iv_share_top = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    target.iv_remind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'iv_remind'", ImageView.class);
    target.iv_cancel_remind = Utils.findRequiredViewAsType(source, R.id.iv_cancel_remind, "field 'iv_cancel_remind'", ImageView.class);
    target.iv_back_top = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'layout'", RelativeLayout.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'tvGoods'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.commment, "field 'tvComment'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tvDetails'", TextView.class);
    // The cast requires the view inflated for this id to be a MyCustomScrollView or a subclass. A
    // plain ScrollView in the layout would fail the type check and throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyCustomScrollView.class);
    target.iv_free_shipping = Utils.findRequiredViewAsType(source, R.id.iv_free_shipping, "field 'iv_free_shipping'", ImageView.class);
    target.iv_bidstatus = Utils.findRequiredViewAsType(source, R.id.iv_bidstatus, "field 'iv_bidstatus'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // Likewise, the layout must use CircleImageView here, because the field's type rules out a
    // plain ImageView.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", CircleImageView.class);
    target.ll_title_comment = Utils.findRequiredViewAsType(source, R.id.ll_title_comment, "field 'll_title_comment'", LinearLayout.class);
    target.ll_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_title_detail, "field 'll_title_detail'", LinearLayout.class);
    target.ll_bid_buttons = Utils.findRequiredViewAsType(source, R.id.ll_bid_buttons, "field 'll_bid_buttons'", LinearLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'goods'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'comment'", LinearLayout.class);
    target.title_below = Utils.findRequiredViewAsType(source, R.id.title_below, "field 'title_below'", LinearLayout.class);
    target.ll_same = Utils.findRequiredViewAsType(source, R.id.ll_same, "field 'll_same'", LinearLayout.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'll_custom'", LinearLayout.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    target.rl_program = Utils.findRequiredViewAsType(source, R.id.rl_program, "field 'rl_program'", RelativeLayout.class);
    target.rl_same = Utils.findRequiredViewAsType(source, R.id.rl_same, "field 'rl_same'", RelativeLayout.class);
    // findRequiredView does no cast, so these three fields receive the view as a plain View. It
    // still throws if the id is absent.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.img_flag = Utils.findRequiredView(source, R.id.img_flag, "field 'img_flag'");
    target.tv_jump_session = Utils.findRequiredViewAsType(source, R.id.tv_jump_session, "field 'tv_jump_session'", TextView.class);
    target.ll_side_btn = Utils.findRequiredViewAsType(source, R.id.ll_side_btn, "field 'll_side_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reached
    // through it.
    LimitProductDetailActivity target = this.target;
    // A second call to unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding object no longer keeps the activity reachable.
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree. Any later access
    // from the activity to these fields will then hit null.
    target.tvAvailableAmount = null;
    target.tvAmountPay = null;
    target.rlAmount = null;
    target.loadingStatusLl = null;
    target.banner = null;
    target.tv_title = null;
    target.tv_noinfo = null;
    target.tv_same = null;
    target.iv_ladder = null;
    target.tv_curcode = null;
    target.tv_lot = null;
    target.tv_bidtotal = null;
    target.tv_curprice = null;
    target.tv_index = null;
    target.wv_desc = null;
    target.tv_prompt = null;
    target.tv_proxy_bid = null;
    target.rc_itemruleinfolist = null;
    target.rc_bidlist = null;
    target.rc_samegoodsinfolist = null;
    target.tv_delayminutes = null;
    target.tv_reserveprice = null;
    target.tv_commisrate = null;
    target.tv_trust_bid = null;
    target.tv_ing = null;
    target.rc_baseitempropertyinfo = null;
    target.iv_exchange = null;
    target.ivBack = null;
    target.ivShare = null;
    target.iv_share_top = null;
    target.iv_remind = null;
    target.iv_cancel_remind = null;
    target.iv_back_top = null;
    target.layout = null;
    target.tvGoods = null;
    target.tvComment = null;
    target.tvDetails = null;
    target.scrollView = null;
    target.iv_free_shipping = null;
    target.iv_bidstatus = null;
    target.iv_close = null;
    target.iv_qrcode = null;
    target.ll_title_comment = null;
    target.ll_title_detail = null;
    target.ll_bid_buttons = null;
    target.goods = null;
    target.comment = null;
    target.title_below = null;
    target.ll_same = null;
    target.ll_custom = null;
    target.rl_detail = null;
    target.rl_program = null;
    target.rl_same = null;
    // The plain View fields are cleared the same way as the typed ones.
    target.view1 = null;
    target.view_2 = null;
    target.img_flag = null;
    target.tv_jump_session = null;
    // This list matches the constructor's assignments one for one. A field added to one side
    // without the other would either be left unbound or keep its view after unbind().
    target.ll_side_btn = null;
  }
}
