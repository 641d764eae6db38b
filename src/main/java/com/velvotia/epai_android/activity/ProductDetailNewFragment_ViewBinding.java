/*
 * Connects a ProductDetailNewFragment to the views of an inflated layout and later releases them.
 * The constructor looks up each view by resource id under the given root view and checks it
 * against the expected widget class. It then stores the view straight into a field of the
 * fragment. The same object serves as the Unbinder, so calling unbind clears its stored target and
 * nulls every field the constructor set, in the same order. Binding must finish before the
 * fragment reads any of these fields, and unbind may run only once per instance, because a second
 * call throws.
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

import cn.jpush.client.android.R;

import com.youth.banner.Banner;

/**
 * Keeps one fragment's view references from construction until unbind. unbind is its only method,
 * so whoever wants the views released must keep this instance and call it.
 */
public class ProductDetailNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of construction until the first unbind call. unbind uses the switch to
   * null to tell a repeated call from the first one.
   */
  private ProductDetailNewFragment target;

  /**
   * source must be the view whose subtree holds every id used below, because each lookup searches
   * only there. Lookups run top to bottom and stop at the first failure. findRequiredViewAsType
   * throws IllegalStateException when an id is absent or the view found is not of the given class,
   * and the quoted field text only feeds that exception's message.
   */
  public ProductDetailNewFragment_ViewBinding(ProductDetailNewFragment target, View source) {
    // Stored before any lookup. If a later lookup throws, this instance already refers to the
    // fragment, and the fields assigned before the failing line already hold their views.
    this.target = target;

    // This is the only lookup that takes its id from the imported R class. Every other line names
    // com.velvotia.epai_android.R in full. Whatever the imported R.id.banner resolves to must be the
    // id that the Banner view carries in the layout.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The fragment's fields are written directly from this class. Each must therefore be visible
    // from this package, or this class does not compile.
    target.ivLike = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    // These ids come from the app's own R class. Renaming or removing one in the layout breaks
    // compilation here. Changing only a view's widget type compiles fine and fails at run time in
    // the type check.
    target.tv_lot = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_lot, "field 'tv_lot'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_name, "field 'tv_name'", TextView.class);
    // Field names do not always mirror ids. The id goods fills tvGoods, while ll_goods further
    // down fills the LinearLayout field named goods. Renaming an id means changing the constant
    // here, not the field.
    target.tvGoods = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.goods, "field 'tvGoods'", TextView.class);
    // The id is spelled commment, and the layout must declare it with that exact spelling or this
    // reference does not compile.
    target.tvComment = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.commment, "field 'tvComment'", TextView.class);
    // detail must be a TextView or a subclass of one. Any other widget under that id makes the
    // type check throw IllegalStateException mentioning field 'tvDetails'.
    target.tvDetails = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.detail, "field 'tvDetails'", TextView.class);
    target.tv_desctitle = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_desctitle, "field 'tv_desctitle'", TextView.class);
    // tv_desctitle and tv_desc_title are separate ids that differ only by an underscore. Both are
    // required, so the layout must carry both views.
    target.tv_desc_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_desc_title, "field 'tv_desc_title'", TextView.class);
    target.tv_translate = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_translate, "field 'tv_translate'", TextView.class);
    // The est, initia and bid groups each bind a title, an rmb and a price TextView, with their
    // containers bound further down. Views set to GONE are still found by the lookup, but a view
    // left out of the layout entirely makes the constructor throw.
    target.tv_est_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_est_title, "field 'tv_est_title'", TextView.class);
    target.tv_initia_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_initia_title, "field 'tv_initia_title'", TextView.class);
    target.tv_bid_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_bid_title, "field 'tv_bid_title'", TextView.class);
    target.tv_est_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_est_rmb, "field 'tv_est_rmb'", TextView.class);
    target.tv_initia_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_initia_rmb, "field 'tv_initia_rmb'", TextView.class);
    target.tv_bid_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_bid_rmb, "field 'tv_bid_rmb'", TextView.class);
    target.tv_est_price = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_est_price, "field 'tv_est_price'", TextView.class);
    target.tv_initia_price = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_initia_price, "field 'tv_initia_price'", TextView.class);
    target.tv_bid_price = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_bid_price, "field 'tv_bid_price'", TextView.class);
    // Text views whose content may be absent still need to exist in the layout, because every
    // lookup here is required and none is optional.
    target.tv_noexit = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_noexit, "field 'tv_noexit'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_ruler = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_ruler, "field 'tv_ruler'", TextView.class);
    target.tv_era = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_era, "field 'tv_era'", TextView.class);
    target.tv_mat = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_mat, "field 'tv_mat'", TextView.class);
    target.tv_form = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_form, "field 'tv_form'", TextView.class);
    target.tv_aucr = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_aucr, "field 'tv_aucr'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_length = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_length, "field 'tv_length'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tv_diameter = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_diameter, "field 'tv_diameter'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tvTrustBid = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_trust_bid, "field 'tvTrustBid'", TextView.class);
    target.tv_translate_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_translate_title, "field 'tv_translate_title'", TextView.class);
    target.tv_rules = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_rules, "field 'tv_rules'", TextView.class);
    target.tv_stampseal = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_stampseal, "field 'tv_stampseal'", TextView.class);
    target.tv_stampinscription = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_stampinscription, "field 'tv_stampinscription'", TextView.class);
    target.tv_stampcollection = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_stampcollection, "field 'tv_stampcollection'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_reportstate = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_reportstate, "field 'tv_reportstate'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_session = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_session, "field 'tv_session'", TextView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_auction, "field 'tv_auction'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_record, "field 'tv_record'", TextView.class);
    target.tv_texture = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_texture, "field 'tv_texture'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_instruction = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_instruction, "field 'tv_instruction'", TextView.class);
    // The id back is bound as an ImageView named ivBack. An ImageView subclass passes the type
    // check, but any other widget there throws.
    target.ivBack = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.back, "field 'ivBack'", ImageView.class);
    target.iv_adver = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_adver, "field 'iv_adver'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.iv_back_top = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    target.iv_report = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_report, "field 'iv_report'", ImageView.class);
    target.iv_author = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_author, "field 'iv_author'", ImageView.class);
    target.iv_competed = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_competed, "field 'iv_competed'", ImageView.class);
    target.iv_nocompeted = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_nocompeted, "field 'iv_nocompeted'", ImageView.class);
    target.iv_tolive = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_tolive, "field 'iv_tolive'", ImageView.class);
    target.iv_share_top = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    // title_label fills the field named layout, as a RelativeLayout. A subclass of RelativeLayout
    // would still pass, but swapping it for another ViewGroup would fail the cast.
    target.layout = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.title_label, "field 'layout'", RelativeLayout.class);
    // ll_goods fills goods, a different view from the goods id bound to tvGoods above.
    target.goods = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_goods, "field 'goods'", LinearLayout.class);
    target.rl_prompt = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_prompt, "field 'rl_prompt'", RelativeLayout.class);
    target.rl_publish = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_publish, "field 'rl_publish'", RelativeLayout.class);
    target.rl_area = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    target.rl_height = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_height, "field 'rl_height'", RelativeLayout.class);
    target.rl_diameter = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_diameter, "field 'rl_diameter'", RelativeLayout.class);
    target.rl_weight = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    target.rl_category = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.rl_ruler = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_ruler, "field 'rl_ruler'", RelativeLayout.class);
    target.rl_signature = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_signature, "field 'rl_signature'", RelativeLayout.class);
    target.rl_stampseal = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_stampseal, "field 'rl_stampseal'", RelativeLayout.class);
    target.rl_report = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    target.rl_stampinscription = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_stampinscription, "field 'rl_stampinscription'", RelativeLayout.class);
    target.rl_stampcollection = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_stampcollection, "field 'rl_stampcollection'", RelativeLayout.class);
    // ll_comment fills comment. It is a different view from commment, which is bound to tvComment
    // above.
    target.comment = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_comment, "field 'comment'", LinearLayout.class);
    target.ll_title_comment = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_title_comment, "field 'll_title_comment'", LinearLayout.class);
    // Container rows are looked up on their own, straight from source, like any other view.
    // Finding a row does not depend on finding the text views inside it, and each is checked
    // separately.
    target.ll_est_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_est_rmb, "field 'll_est_rmb'", LinearLayout.class);
    target.ll_initia_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_initia_rmb, "field 'll_initia_rmb'", LinearLayout.class);
    target.ll_labels = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_labels, "field 'll_labels'", LinearLayout.class);
    target.ll_stampseal = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_stampseal, "field 'll_stampseal'", LinearLayout.class);
    target.ll_stampinscription = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_stampinscription, "field 'll_stampinscription'", LinearLayout.class);
    target.ll_stampcollection = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_stampcollection, "field 'll_stampcollection'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.rl_estprice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_estprice, "field 'rl_estprice'", RelativeLayout.class);
    target.rl_initiaprice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_initiaprice, "field 'rl_initiaprice'", RelativeLayout.class);
    target.rl_author = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_author, "field 'rl_author'", RelativeLayout.class);
    target.rl_record = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    target.rl_era = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_era, "field 'rl_era'", RelativeLayout.class);
    target.rl_size = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_size, "field 'rl_size'", RelativeLayout.class);
    target.rl_mat = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_mat, "field 'rl_mat'", RelativeLayout.class);
    target.rl_texture = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_texture, "field 'rl_texture'", RelativeLayout.class);
    target.rl_rules = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_rules, "field 'rl_rules'", RelativeLayout.class);
    target.rl_length = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_length, "field 'rl_length'", RelativeLayout.class);
    target.rl_desc = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_desc, "field 'rl_desc'", RelativeLayout.class);
    target.rl_form = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_form, "field 'rl_form'", RelativeLayout.class);
    // Rows are bound regardless of whether the fragment later shows them. Hiding a row is the
    // fragment's concern, but removing it from the layout breaks binding.
    target.rl_priceladder = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_priceladder, "field 'rl_priceladder'", RelativeLayout.class);
    target.rl_aucr = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_aucr, "field 'rl_aucr'", RelativeLayout.class);
    target.rl_session = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_session, "field 'rl_session'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_rate = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_rate, "field 'rl_rate'", RelativeLayout.class);
    target.rl_auction = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_auction, "field 'rl_auction'", RelativeLayout.class);
    target.ll_bid_rmb = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.ll_bid_rmb, "field 'll_bid_rmb'", LinearLayout.class);
    target.rl_bidprice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_bidprice, "field 'rl_bidprice'", RelativeLayout.class);
    // RecyclerView here is the androidx class. A list under this id built from a different
    // RecyclerView class fails the type check at run time.
    target.rc_stampseal = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rc_stampseal, "field 'rc_stampseal'", RecyclerView.class);
    target.rc_stampinscription = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rc_stampinscription, "field 'rc_stampinscription'", RecyclerView.class);
    target.rc_stampcollection = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rc_stampcollection, "field 'rc_stampcollection'", RecyclerView.class);
    // rc_label and the stamp lists are bound as plain views. No adapter or layout manager is set
    // here, so the fragment has to supply both before the lists show anything.
    target.rc_label = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rc_label, "field 'rc_label'", RecyclerView.class);
    target.rl_special_notice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.rl_special_notice, "field 'rl_special_notice'", RelativeLayout.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_special_notice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_special_notice, "field 'tv_special_notice'", TextView.class);
    target.tv_common_notice = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_common_notice, "field 'tv_common_notice'", TextView.class);
    // tvExpansion and tvTip use camel-case ids that match their field names, unlike most ids
    // above. Either way, the constant must match the layout's id exactly.
    target.tvExpansion = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tvExpansion, "field 'tvExpansion'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tvTip, "field 'tvTip'", TextView.class);
    // productTopRl and productDialogLl are bound as RelativeLayout and LinearLayout. Swapping
    // their widget types in the layout compiles, then throws in the type check.
    target.productTopRl = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.productTopRl, "field 'productTopRl'", RelativeLayout.class);
    target.productDialogLl = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.productDialogLl, "field 'productDialogLl'", LinearLayout.class);
    // reportImgRv and reportFileRv are two separate RecyclerViews. Both are required, so neither
    // can be left out of the layout.
    target.reportImgRv = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.reportImgRv, "field 'reportImgRv'", RecyclerView.class);
    target.reportFileRv = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.reportFileRv, "field 'reportFileRv'", RecyclerView.class);
    // closeIv must be an ImageView or a subclass of one. Only the view is stored, and no click
    // handling is attached here.
    target.closeIv = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.closeIv, "field 'closeIv'", ImageView.class);
    // Last lookup. The constructor returns normally, with every field filled, only once this one
    // also succeeds.
    target.reportImgTv = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.reportImgTv, "field 'reportImgTv'", TextView.class);
  }

  /**
   * Releases the views bound above. Only field references are cleared, and the views themselves
   * are left as they are. No listeners need removing, because the constructor attached none.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after the instance field is
    // nulled just below.
    ProductDetailNewFragment target = this.target;
    // A second unbind finds null here and throws, so callers must call it at most once per binding
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call, even one
    // made while clearing is still in progress.
    this.target = null;

    // Each field the constructor assigned is reset here, in the same order. Afterwards the
    // fragment holds no reference to these views, and code that dereferences one of them gets a
    // NullPointerException.
    target.banner = null;
    target.ivLike = null;
    target.ivCustom = null;
    target.tv_lot = null;
    target.tv_name = null;
    target.tvGoods = null;
    target.tvComment = null;
    target.tvDetails = null;
    target.tv_desctitle = null;
    target.tv_desc_title = null;
    target.tv_translate = null;
    target.tv_est_title = null;
    target.tv_initia_title = null;
    target.tv_bid_title = null;
    target.tv_est_rmb = null;
    target.tv_initia_rmb = null;
    target.tv_bid_rmb = null;
    target.tv_est_price = null;
    target.tv_initia_price = null;
    target.tv_bid_price = null;
    target.tv_noexit = null;
    target.tv_author = null;
    target.tv_size = null;
    target.tv_ruler = null;
    target.tv_era = null;
    target.tv_mat = null;
    target.tv_form = null;
    target.tv_aucr = null;
    target.tv_remind = null;
    target.tv_length = null;
    target.tvNotice = null;
    target.tv_diameter = null;
    target.tv_rate = null;
    target.tvTrustBid = null;
    target.tv_translate_title = null;
    target.tv_rules = null;
    target.tv_stampseal = null;
    target.tv_stampinscription = null;
    target.tv_stampcollection = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_category = null;
    target.tv_reportstate = null;
    target.tv_result = null;
    target.tv_session = null;
    target.tv_publish = null;
    target.tv_weight = null;
    target.tv_area = null;
    target.tv_auction = null;
    target.tv_record = null;
    target.tv_texture = null;
    target.tv_height = null;
    target.tv_signature = null;
    target.tv_instruction = null;
    // Fields are cleared by field name, not by id. ivBack is cleared here even though its id is
    // back.
    target.ivBack = null;
    target.iv_adver = null;
    target.ivShare = null;
    target.iv_back_top = null;
    target.iv_report = null;
    target.iv_author = null;
    target.iv_competed = null;
    target.iv_nocompeted = null;
    target.iv_tolive = null;
    target.iv_share_top = null;
    // A field added to the constructor needs a matching line in this list. Without one, the
    // fragment keeps that view after unbind.
    target.layout = null;
    target.goods = null;
    target.rl_prompt = null;
    target.rl_publish = null;
    target.rl_area = null;
    target.rl_height = null;
    target.rl_diameter = null;
    target.rl_weight = null;
    target.rl_category = null;
    target.rl_ruler = null;
    target.rl_signature = null;
    target.rl_stampseal = null;
    target.rl_report = null;
    target.rl_stampinscription = null;
    target.rl_stampcollection = null;
    target.comment = null;
    target.ll_title_comment = null;
    target.ll_est_rmb = null;
    target.ll_initia_rmb = null;
    target.ll_labels = null;
    target.ll_stampseal = null;
    target.ll_stampinscription = null;
    target.ll_stampcollection = null;
    target.ll_report = null;
    target.rl_estprice = null;
    target.rl_initiaprice = null;
    target.rl_author = null;
    target.rl_record = null;
    target.rl_era = null;
    target.rl_size = null;
    target.rl_mat = null;
    target.rl_texture = null;
    target.rl_rules = null;
    target.rl_length = null;
    target.rl_desc = null;
    target.rl_form = null;
    target.rl_priceladder = null;
    target.rl_aucr = null;
    target.rl_session = null;
    target.rl_time = null;
    target.rl_rate = null;
    target.rl_auction = null;
    target.ll_bid_rmb = null;
    target.rl_bidprice = null;
    // Nulling the RecyclerView fields changes only the fragment's references. Any adapter already
    // set on those views stays as it was.
    target.rc_stampseal = null;
    target.rc_stampinscription = null;
    target.rc_stampcollection = null;
    target.rc_label = null;
    target.rl_special_notice = null;
    target.tv_common_title = null;
    target.tv_special_notice = null;
    target.tv_common_notice = null;
    target.tvExpansion = null;
    target.tvTip = null;
    target.productTopRl = null;
    target.productDialogLl = null;
    target.reportImgRv = null;
    target.reportFileRv = null;
    target.closeIv = null;
    // Last field cleared. target stays null in this instance, and there is no method to rebind, so
    // a fresh binding needs a new instance.
    target.reportImgTv = null;
  }
}
