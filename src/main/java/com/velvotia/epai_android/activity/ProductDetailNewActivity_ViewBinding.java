/*
 * Finds views in a view tree by resource id and stores each one in a field of a
 * ProductDetailNewActivity, then clears those same fields when unbind is called. The one-argument
 * constructor passes the activity's window decor view to the two-argument constructor, which does
 * every lookup in a fixed order through Butter Knife's Utils.findRequiredViewAsType. Each lookup
 * requires the id to be present under the root and the view to be of the stated class; otherwise
 * it throws IllegalStateException, and the remaining lookups do not run. The only state kept here
 * is the activity reference. unbind may succeed once: it clears that reference and every bound
 * field, and a second call throws.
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
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.velvotia.epai_android.view.ViewPagerForScrollView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing Unbinder lets whoever holds this object drop every view reference it set with one
 * unbind call, without knowing the field list.
 */
public class ProductDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; unbind uses a null here to detect that the bindings
   * were already cleared.
   */
  private ProductDetailNewActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's content layout must already
   * be in the window; if it is not, the first required id is not found and the constructor throws.
   */
  public ProductDetailNewActivity_ViewBinding(ProductDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field from source, which may be any view whose subtree holds all the ids below. A
   * missing id or wrong type stops binding at that line: fields earlier in the list keep their
   * views and later fields keep their old values.
   */
  public ProductDetailNewActivity_ViewBinding(ProductDetailNewActivity target, View source) {
    // Stored before the lookups, but it only matters once the constructor returns, because a
    // failed lookup throws and no object is returned.
    this.target = target;

    // The quoted text names the field and appears only in the exception message when the lookup
    // fails. The class argument fixes the view type the layout must provide for this id.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    target.tv_lot = Utils.findRequiredViewAsType(source, R.id.tv_lot, "field 'tv_lot'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Field and id names need not match: tvGoods takes the view whose id is goods, which is a
    // different view from the LinearLayout bound to the field goods further down.
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'tvGoods'", TextView.class);
    // Uses the constant R.id.commment exactly as the resources declare it; changing this spelling
    // here without changing the layout id breaks the build.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.commment, "field 'tvComment'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tvDetails'", TextView.class);
    target.tv_desctitle = Utils.findRequiredViewAsType(source, R.id.tv_desctitle, "field 'tv_desctitle'", TextView.class);
    target.tv_desc_title = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tv_desc_title'", TextView.class);
    target.tv_translate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tv_translate'", TextView.class);
    target.tv_est_title = Utils.findRequiredViewAsType(source, R.id.tv_est_title, "field 'tv_est_title'", TextView.class);
    target.tv_initia_title = Utils.findRequiredViewAsType(source, R.id.tv_initia_title, "field 'tv_initia_title'", TextView.class);
    target.tv_bid_title = Utils.findRequiredViewAsType(source, R.id.tv_bid_title, "field 'tv_bid_title'", TextView.class);
    // The three *_rmb text views are bound separately from their containers ll_est_rmb,
    // ll_initia_rmb and ll_bid_rmb, so the activity can change a container and its text
    // independently.
    target.tv_est_rmb = Utils.findRequiredViewAsType(source, R.id.tv_est_rmb, "field 'tv_est_rmb'", TextView.class);
    target.tv_initia_rmb = Utils.findRequiredViewAsType(source, R.id.tv_initia_rmb, "field 'tv_initia_rmb'", TextView.class);
    target.tv_bid_rmb = Utils.findRequiredViewAsType(source, R.id.tv_bid_rmb, "field 'tv_bid_rmb'", TextView.class);
    target.tv_est_price = Utils.findRequiredViewAsType(source, R.id.tv_est_price, "field 'tv_est_price'", TextView.class);
    target.tv_initia_price = Utils.findRequiredViewAsType(source, R.id.tv_initia_price, "field 'tv_initia_price'", TextView.class);
    target.tv_bid_price = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tv_bid_price'", TextView.class);
    target.tv_noexit = Utils.findRequiredViewAsType(source, R.id.tv_noexit, "field 'tv_noexit'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_ruler = Utils.findRequiredViewAsType(source, R.id.tv_ruler, "field 'tv_ruler'", TextView.class);
    target.tv_era = Utils.findRequiredViewAsType(source, R.id.tv_era, "field 'tv_era'", TextView.class);
    target.tv_mat = Utils.findRequiredViewAsType(source, R.id.tv_mat, "field 'tv_mat'", TextView.class);
    target.tv_form = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tv_form'", TextView.class);
    target.tv_aucr = Utils.findRequiredViewAsType(source, R.id.tv_aucr, "field 'tv_aucr'", TextView.class);
    // The field tv_remind reads from the id remind, not from an id spelled like the field, and is
    // separate from remindinfoTv bound near the end.
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'tv_remind'", TextView.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tv_diameter = Utils.findRequiredViewAsType(source, R.id.tv_diameter, "field 'tv_diameter'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tvTrustBid = Utils.findRequiredViewAsType(source, R.id.tv_trust_bid, "field 'tvTrustBid'", TextView.class);
    target.tv_translate_title = Utils.findRequiredViewAsType(source, R.id.tv_translate_title, "field 'tv_translate_title'", TextView.class);
    target.tv_rules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tv_rules'", TextView.class);
    target.tv_stampseal = Utils.findRequiredViewAsType(source, R.id.tv_stampseal, "field 'tv_stampseal'", TextView.class);
    target.tv_stampinscription = Utils.findRequiredViewAsType(source, R.id.tv_stampinscription, "field 'tv_stampinscription'", TextView.class);
    target.tv_stampcollection = Utils.findRequiredViewAsType(source, R.id.tv_stampcollection, "field 'tv_stampcollection'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_reportstate = Utils.findRequiredViewAsType(source, R.id.tv_reportstate, "field 'tv_reportstate'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_session = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'tv_session'", TextView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'tv_auction'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.tv_texture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tv_texture'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_instruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tv_instruction'", TextView.class);
    // ivBack and ivShare, the next but one, take the ids back and share; the similar iv_back_top
    // and iv_share_top are other views with their own ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    target.iv_adver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'iv_adver'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'ivShare'", ImageView.class);
    target.iv_back_top = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
    target.iv_author = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'iv_author'", ImageView.class);
    target.iv_competed = Utils.findRequiredViewAsType(source, R.id.iv_competed, "field 'iv_competed'", ImageView.class);
    target.iv_nocompeted = Utils.findRequiredViewAsType(source, R.id.iv_nocompeted, "field 'iv_nocompeted'", ImageView.class);
    target.iv_close_tolive = Utils.findRequiredViewAsType(source, R.id.iv_close_tolive, "field 'iv_close_tolive'", ImageView.class);
    target.iv_tolive = Utils.findRequiredViewAsType(source, R.id.iv_tolive, "field 'iv_tolive'", ImageView.class);
    target.iv_share_top = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    // The field named layout holds the RelativeLayout with id title_label. Each row below declares
    // its own container class, and the view at that id must be an instance of it.
    target.layout = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'layout'", RelativeLayout.class);
    target.title_below = Utils.findRequiredViewAsType(source, R.id.title_below, "field 'title_below'", RelativeLayout.class);
    // The field goods holds a LinearLayout from the id ll_goods; it shares its name with no id, so
    // search by id when tracing it in the layout.
    target.goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'goods'", LinearLayout.class);
    target.rl_prompt = Utils.findRequiredViewAsType(source, R.id.rl_prompt, "field 'rl_prompt'", RelativeLayout.class);
    target.rl_publish = Utils.findRequiredViewAsType(source, R.id.rl_publish, "field 'rl_publish'", RelativeLayout.class);
    target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    target.rl_height = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rl_height'", RelativeLayout.class);
    target.rl_diameter = Utils.findRequiredViewAsType(source, R.id.rl_diameter, "field 'rl_diameter'", RelativeLayout.class);
    target.rl_weight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.rl_ruler = Utils.findRequiredViewAsType(source, R.id.rl_ruler, "field 'rl_ruler'", RelativeLayout.class);
    target.rl_tolive = Utils.findRequiredViewAsType(source, R.id.rl_tolive, "field 'rl_tolive'", RelativeLayout.class);
    target.rl_signature = Utils.findRequiredViewAsType(source, R.id.rl_signature, "field 'rl_signature'", RelativeLayout.class);
    target.rl_stampseal = Utils.findRequiredViewAsType(source, R.id.rl_stampseal, "field 'rl_stampseal'", RelativeLayout.class);
    target.rl_report = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    target.rl_stampinscription = Utils.findRequiredViewAsType(source, R.id.rl_stampinscription, "field 'rl_stampinscription'", RelativeLayout.class);
    target.rl_stampcollection = Utils.findRequiredViewAsType(source, R.id.rl_stampcollection, "field 'rl_stampcollection'", RelativeLayout.class);
    // Likewise the field comment holds the LinearLayout with id ll_comment, while tvComment above
    // holds a TextView.
    target.comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'comment'", LinearLayout.class);
    target.ll_title_comment = Utils.findRequiredViewAsType(source, R.id.ll_title_comment, "field 'll_title_comment'", LinearLayout.class);
    target.ll_est_rmb = Utils.findRequiredViewAsType(source, R.id.ll_est_rmb, "field 'll_est_rmb'", LinearLayout.class);
    target.ll_initia_rmb = Utils.findRequiredViewAsType(source, R.id.ll_initia_rmb, "field 'll_initia_rmb'", LinearLayout.class);
    target.ll_labels = Utils.findRequiredViewAsType(source, R.id.ll_labels, "field 'll_labels'", LinearLayout.class);
    target.ll_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_title_detail, "field 'll_title_detail'", LinearLayout.class);
    // The stampseal, stampinscription and stampcollection groups each bind a RelativeLayout, a
    // LinearLayout, a TextView and a RecyclerView under four distinct ids, spread across this
    // list.
    target.ll_stampseal = Utils.findRequiredViewAsType(source, R.id.ll_stampseal, "field 'll_stampseal'", LinearLayout.class);
    target.ll_stampinscription = Utils.findRequiredViewAsType(source, R.id.ll_stampinscription, "field 'll_stampinscription'", LinearLayout.class);
    target.ll_stampcollection = Utils.findRequiredViewAsType(source, R.id.ll_stampcollection, "field 'll_stampcollection'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.rl_estprice = Utils.findRequiredViewAsType(source, R.id.rl_estprice, "field 'rl_estprice'", RelativeLayout.class);
    target.rl_initiaprice = Utils.findRequiredViewAsType(source, R.id.rl_initiaprice, "field 'rl_initiaprice'", RelativeLayout.class);
    target.rl_author = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rl_author'", RelativeLayout.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    target.rl_era = Utils.findRequiredViewAsType(source, R.id.rl_era, "field 'rl_era'", RelativeLayout.class);
    target.rl_size = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rl_size'", RelativeLayout.class);
    target.rl_mat = Utils.findRequiredViewAsType(source, R.id.rl_mat, "field 'rl_mat'", RelativeLayout.class);
    target.rl_texture = Utils.findRequiredViewAsType(source, R.id.rl_texture, "field 'rl_texture'", RelativeLayout.class);
    target.rl_rules = Utils.findRequiredViewAsType(source, R.id.rl_rules, "field 'rl_rules'", RelativeLayout.class);
    target.rl_length = Utils.findRequiredViewAsType(source, R.id.rl_length, "field 'rl_length'", RelativeLayout.class);
    target.rl_desc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rl_desc'", RelativeLayout.class);
    target.rl_form = Utils.findRequiredViewAsType(source, R.id.rl_form, "field 'rl_form'", RelativeLayout.class);
    target.rl_priceladder = Utils.findRequiredViewAsType(source, R.id.rl_priceladder, "field 'rl_priceladder'", RelativeLayout.class);
    target.rl_aucr = Utils.findRequiredViewAsType(source, R.id.rl_aucr, "field 'rl_aucr'", RelativeLayout.class);
    target.rl_session = Utils.findRequiredViewAsType(source, R.id.rl_session, "field 'rl_session'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_rate = Utils.findRequiredViewAsType(source, R.id.rl_rate, "field 'rl_rate'", RelativeLayout.class);
    target.rl_auction = Utils.findRequiredViewAsType(source, R.id.rl_auction, "field 'rl_auction'", RelativeLayout.class);
    target.ll_bid_rmb = Utils.findRequiredViewAsType(source, R.id.ll_bid_rmb, "field 'll_bid_rmb'", LinearLayout.class);
    target.rl_bidprice = Utils.findRequiredViewAsType(source, R.id.rl_bidprice, "field 'rl_bidprice'", RelativeLayout.class);
    // Two TabLayouts are bound from two ids; both must be present in the layout, since each lookup
    // here is required.
    target.tl_tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tl_tabLayout'", TabLayout.class);
    target.tl_title_tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title_tabLayout, "field 'tl_title_tabLayout'", TabLayout.class);
    // The view at id scrollview must be a MyCustomScrollView or a subclass of it; a plain
    // ScrollView in the layout fails the type check and throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyCustomScrollView.class);
    // Only the RecyclerView instances are bound here. This class sets no adapter or layout manager
    // on them.
    target.rc_stampseal = Utils.findRequiredViewAsType(source, R.id.rc_stampseal, "field 'rc_stampseal'", RecyclerView.class);
    target.rc_stampinscription = Utils.findRequiredViewAsType(source, R.id.rc_stampinscription, "field 'rc_stampinscription'", RecyclerView.class);
    target.rc_stampcollection = Utils.findRequiredViewAsType(source, R.id.rc_stampcollection, "field 'rc_stampcollection'", RecyclerView.class);
    target.rc_label = Utils.findRequiredViewAsType(source, R.id.rc_label, "field 'rc_label'", RecyclerView.class);
    // As with the scroll view, the layout must declare a ViewPagerForScrollView, or a subclass of
    // it, at this id.
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPagerForScrollView.class);
    target.rl_special_notice = Utils.findRequiredViewAsType(source, R.id.rl_special_notice, "field 'rl_special_notice'", RelativeLayout.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_special_notice = Utils.findRequiredViewAsType(source, R.id.tv_special_notice, "field 'tv_special_notice'", TextView.class);
    target.tv_common_notice = Utils.findRequiredViewAsType(source, R.id.tv_common_notice, "field 'tv_common_notice'", TextView.class);
    // The ids from here on are camelCase and match their field names exactly; they go through the
    // same required lookup as the rest.
    target.tvExpansion = Utils.findRequiredViewAsType(source, R.id.tvExpansion, "field 'tvExpansion'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.remindLl = Utils.findRequiredViewAsType(source, R.id.remindLl, "field 'remindLl'", LinearLayout.class);
    target.remindinfoTv = Utils.findRequiredViewAsType(source, R.id.remindinfoTv, "field 'remindinfoTv'", TextView.class);
    // Last lookup; only after it succeeds does the constructor return, so a returned binding has
    // every field above set.
    target.remindInfoIv = Utils.findRequiredViewAsType(source, R.id.remindInfoIv, "field 'remindInfoIv'", ImageView.class);
  }

  /**
   * Releases the views so the activity no longer points into its view tree; after this call the
   * activity reads null from every field listed here.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local still reaches the
    // activity for the nulling below.
    ProductDetailNewActivity target = this.target;
    // A second unbind, or one after the reference was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so this binding is spent even if something below were interrupted; unbind
    // cannot be repeated on it.
    this.target = null;

    // The nulling list mirrors the constructor's lookup list one for one; a field added to one
    // list and not the other stays bound and keeps its view reachable from the activity.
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
    // Nulling only drops references held in the activity's fields; the views themselves are not
    // detached or changed here.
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
    // Image views are cleared in the same order in which the constructor bound them; the order has
    // no effect but eases checking the two lists against each other.
    target.ivBack = null;
    target.iv_adver = null;
    target.ivShare = null;
    target.iv_back_top = null;
    target.iv_report = null;
    target.iv_author = null;
    target.iv_competed = null;
    target.iv_nocompeted = null;
    target.iv_close_tolive = null;
    target.iv_tolive = null;
    target.iv_share_top = null;
    // layout, title_below and goods are cleared like the rest; their names, not their ids, are
    // what appear in this list.
    target.layout = null;
    target.title_below = null;
    target.goods = null;
    target.rl_prompt = null;
    target.rl_publish = null;
    target.rl_area = null;
    target.rl_height = null;
    target.rl_diameter = null;
    target.rl_weight = null;
    target.rl_category = null;
    target.rl_ruler = null;
    target.rl_tolive = null;
    target.rl_signature = null;
    target.rl_stampseal = null;
    target.rl_report = null;
    target.rl_stampinscription = null;
    target.rl_stampcollection = null;
    // comment here is the LinearLayout field, not tvComment, which was cleared above.
    target.comment = null;
    target.ll_title_comment = null;
    target.ll_est_rmb = null;
    target.ll_initia_rmb = null;
    target.ll_labels = null;
    target.ll_title_detail = null;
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
    // Both TabLayout fields are cleared; any listeners the activity attached to them are not
    // removed by this code.
    target.tl_tabLayout = null;
    target.tl_title_tabLayout = null;
    // Clearing scrollView drops only the field; nothing here undoes settings made on the custom
    // scroll view.
    target.scrollView = null;
    // The RecyclerView fields are nulled without touching their adapters, which this class never
    // set.
    target.rc_stampseal = null;
    target.rc_stampinscription = null;
    target.rc_stampcollection = null;
    target.rc_label = null;
    // The custom pager field is cleared the same way; its pages and adapter, if any, are untouched
    // here.
    target.vp_viewpager = null;
    target.rl_special_notice = null;
    target.tv_common_title = null;
    target.tv_special_notice = null;
    target.tv_common_notice = null;
    target.tvExpansion = null;
    target.tvTip = null;
    target.remindLl = null;
    target.remindinfoTv = null;
    // Last field in the list; after it, every view field the constructor assigned holds null and
    // this binding holds no activity.
    target.remindInfoIv = null;
  }
}
