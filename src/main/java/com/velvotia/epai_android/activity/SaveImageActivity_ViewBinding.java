/*
 * Binds SaveImageActivity's views in one pass over a root view. Each clickable view is looked up,
 * cast into the target's field, kept here and given a debounced listener that forwards to
 * onViewClicked; display-only views are only looked up and cast. The one-argument constructor
 * takes the window's decor view as root, so the activity's layout must be set before binding.
 * unbind must be called on the same instance, and a second call throws.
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

/**
 * Written for this build in the form of the other generated bindings (SaveImageActivity's was missing): looks up
 * the activity's @BindView views and wires the eight @OnClick views to onViewClicked. unbind reverses both steps.
 */
public class SaveImageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second call is caught by the check there.
   */
  private SaveImageActivity target;
  /**
   * Kept so unbind can clear the listeners on the exact views that were bound.
   */
  private View viewShareWeixin;
  private View viewShareFriend;
  private View viewShareQq;
  private View viewShareWeibo;
  private View viewCancle;
  private View viewSaveImg;
  private View viewReportLl;
  private View viewLlCopylink;

  public SaveImageActivity_ViewBinding(SaveImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveImageActivity_ViewBinding(final SaveImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so
    // each id here must exist in SaveImageActivity's layout.
    view = Utils.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin' and method 'onViewClicked'");
    // castView checks the type against the class given and throws with the description on a
    // mismatch; share_weixin must be a LinearLayout.
    target.shareWeixin = Utils.castView(view, R.id.share_weixin, "field 'shareWeixin'", LinearLayout.class);
    viewShareWeixin = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // on a share option calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell the eight options apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend, "field 'shareFriend' and method 'onViewClicked'");
    target.shareFriend = Utils.castView(view, R.id.share_friend, "field 'shareFriend'", LinearLayout.class);
    viewShareFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onViewClicked'");
    target.shareWeibo = Utils.castView(view, R.id.share_weibo, "field 'shareWeibo'", LinearLayout.class);
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    // cancle is the only clickable view bound as a TextView rather than a LinearLayout.
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
    target.saveImg = Utils.castView(view, R.id.save_img, "field 'saveImg'", LinearLayout.class);
    viewSaveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportLl, "field 'reportLl' and method 'onViewClicked'");
    target.reportLl = Utils.castView(view, R.id.reportLl, "field 'reportLl'", LinearLayout.class);
    viewReportLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copylink, "field 'copyLink' and method 'onViewClicked'");
    target.copyLink = Utils.castView(view, R.id.ll_copylink, "field 'copyLink'", LinearLayout.class);
    viewLlCopylink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These thirteen views take no clicks, so lookup and cast happen in one step with no kept
    // reference.
    target.llShareArea = Utils.findRequiredViewAsType(source, R.id.ll_share_area, "field 'llShareArea'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    target.tvLot = Utils.findRequiredViewAsType(source, R.id.lot, "field 'tvLot'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvCompanyAndSessonName = Utils.findRequiredViewAsType(source, R.id.tv_companyAndSessonName, "field 'tvCompanyAndSessonName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuctionName = Utils.findRequiredViewAsType(source, R.id.tv_auctionName, "field 'tvAuctionName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llLiveInfo = Utils.findRequiredViewAsType(source, R.id.llLiveInfo, "field 'llLiveInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaveImageActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one bound fields so the activity holds no views after unbinding.
    target.shareWeixin = null;
    target.shareFriend = null;
    target.shareQq = null;
    target.shareWeibo = null;
    target.cancle = null;
    target.saveImg = null;
    target.reportLl = null;
    target.copyLink = null;
    target.llShareArea = null;
    target.iv = null;
    target.codeIv = null;
    target.rlSave = null;
    target.tvLot = null;
    target.tvPrice = null;
    target.content = null;
    target.tvCompanyAndSessonName = null;
    target.tvTime = null;
    target.tvAuctionName = null;
    target.imgLogo = null;
    target.llInfo = null;
    target.llLiveInfo = null;

    // Each listener captures the target, so it is cleared before the kept reference is dropped.
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSaveImg.setOnClickListener(null);
    viewSaveImg = null;
    viewReportLl.setOnClickListener(null);
    viewReportLl = null;
    viewLlCopylink.setOnClickListener(null);
    viewLlCopylink = null;
  }
}
