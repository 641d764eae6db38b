/*
 * Wires the views of LimitSaveImageActivity in ButterKnife's binding form. ButterKnife.bind finds
 * this class by its name and calls the two-argument constructor with the decor view. The
 * constructor looks up each view by id and casts it into the matching activity field. For the
 * eight clickable views it installs a DebouncingOnClickListener that forwards to onViewClicked. It
 * keeps references to those eight views so unbind can detach their listeners and clear every bound
 * field; a second unbind throws.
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

public class LimitSaveImageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private LimitSaveImageActivity target;

  /**
   * Each of the eight view fields below keeps one clickable view so that unbind can remove its
   * listener; the two-argument constructor sets them.
   */
  private View view7f0909c4;

  private View view7f090a2b;

  private View view7f090648;

  private View view7f090a26;

  private View view7f090a2a;

  private View view7f090a24;

  private View view7f090158;

  private View view7f0904d2;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole window.
   */
  public LimitSaveImageActivity_ViewBinding(LimitSaveImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitSaveImageActivity_ViewBinding(final LimitSaveImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // stated class. The description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
    target.saveImg = Utils.castView(view, R.id.save_img, "field 'saveImg'", LinearLayout.class);
    view7f0909c4 = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread re-enables clicks. Otherwise it passes the view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin' and method 'onViewClicked'");
    target.shareWeixin = Utils.castView(view, R.id.share_weixin, "field 'shareWeixin'", LinearLayout.class);
    view7f090a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copylink, "field 'll_copylink' and method 'onViewClicked'");
    target.ll_copylink = Utils.castView(view, R.id.ll_copylink, "field 'll_copylink'", LinearLayout.class);
    view7f090648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'share_qq' and method 'onViewClicked'");
    target.share_qq = Utils.castView(view, R.id.share_qq, "field 'share_qq'", LinearLayout.class);
    view7f090a26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'share_weibo' and method 'onViewClicked'");
    target.share_weibo = Utils.castView(view, R.id.share_weibo, "field 'share_weibo'", LinearLayout.class);
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend, "field 'shareFriend' and method 'onViewClicked'");
    target.shareFriend = Utils.castView(view, R.id.share_friend, "field 'shareFriend'", LinearLayout.class);
    view7f090a24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up and cast. tvTitle's id comes from the base
    // module's R class, not this app's.
    target.llShareArea = Utils.findRequiredViewAsType(source, R.id.ll_share_area, "field 'llShareArea'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.example.base.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGao = Utils.findRequiredViewAsType(source, R.id.iv_gao, "field 'ivGao'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv_selling = Utils.findRequiredViewAsType(source, R.id.iv_selling, "field 'iv_selling'", ImageView.class);
    target.tv_curprice = Utils.findRequiredViewAsType(source, R.id.tv_curprice, "field 'tv_curprice'", TextView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
  }

  /**
   * Clears every bound field so the activity no longer holds its views, then detaches the eight
   * click listeners.
   */
  @Override
  public void unbind() {
    LimitSaveImageActivity target = this.target;
    // target also serves as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveImg = null;
    target.shareWeixin = null;
    target.ll_copylink = null;
    target.share_qq = null;
    target.share_weibo = null;
    target.shareFriend = null;
    target.cancle = null;
    target.close = null;
    target.llShareArea = null;
    target.tvTitle = null;
    target.codeIv = null;
    target.tvTime = null;
    target.ivGao = null;
    target.iv = null;
    target.iv_selling = null;
    target.tv_curprice = null;
    target.rlSave = null;

    view7f0909c4.setOnClickListener(null);
    view7f0909c4 = null;
    view7f090a2b.setOnClickListener(null);
    view7f090a2b = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f090a24.setOnClickListener(null);
    view7f090a24 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
  }
}
