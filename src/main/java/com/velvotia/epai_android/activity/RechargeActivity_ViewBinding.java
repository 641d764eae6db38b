/*
 * Connects a RechargeActivity to its layout. The constructor looks up thirteen views under a root
 * view and assigns them to the activity's fields. Eight of those views also get a debounced click
 * listener that forwards every click to the activity's single onViewClicked(View) method. The
 * eight clicked views are kept in this object so that unbind() can later detach their listeners.
 * unbind() works only once: it nulls the activity's view fields and the stored views, and a second
 * call throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind() sets it to null, and that null then marks the bindings as already
   * cleared.
   */
  private RechargeActivity target;

  /**
   * Views that received click listeners, kept only so unbind() can remove those listeners and drop
   * the references.
   */
  private View changeCardClickView;
  private View tvMaxClickView;
  private View nextClickView;
  private View cbFastpayClickView;
  private View cbWechatpayClickView;
  private View rlFastpayClickView;
  private View rlWechatpayClickView;
  private View offlineClickView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has a different type. The quoted text only feeds that message.
    target.getCrash = Utils.findRequiredViewAsType(source, R.id.get_crash, "field 'getCrash'", EditText.class);
    target.rechareAfter = Utils.findRequiredViewAsType(source, R.id.rechare_after, "field 'rechareAfter'", TextView.class);
    target.bankinfo = Utils.findRequiredViewAsType(source, R.id.bankinfo, "field 'bankinfo'", TextView.class);
    // For clickable views the view is first fetched untyped, then cast for the field, then reused
    // as the listener target. The shared local view is reassigned for each clickable id.
    view = Utils.findRequiredView(source, R.id.changeCard, "field 'changeCard' and method 'onViewClicked'");
    target.changeCard = Utils.castView(view, R.id.changeCard, "field 'changeCard'", TextView.class);
    changeCardClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every wired view calls the same
    // onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max, "field 'tv_max' and method 'onViewClicked'");
    target.tv_max = Utils.castView(view, R.id.tv_max, "field 'tv_max'", TextView.class);
    tvMaxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fastpay, "field 'cb_fastpay' and method 'onViewClicked'");
    target.cb_fastpay = Utils.castView(view, R.id.cb_fastpay, "field 'cb_fastpay'", CheckBox.class);
    cbFastpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechatpay, "field 'cb_wechatpay' and method 'onViewClicked'");
    target.cb_wechatpay = Utils.castView(view, R.id.cb_wechatpay, "field 'cb_wechatpay'", CheckBox.class);
    cbWechatpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fastpay, "field 'rl_fastpay' and method 'onViewClicked'");
    target.rl_fastpay = Utils.castView(view, R.id.rl_fastpay, "field 'rl_fastpay'", RelativeLayout.class);
    rlFastpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechatpay, "field 'rl_wechatpay' and method 'onViewClicked'");
    target.rl_wechatpay = Utils.castView(view, R.id.rl_wechatpay, "field 'rl_wechatpay'", RelativeLayout.class);
    rlWechatpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are bound to fields but get no listener, so none of them is stored
    // among the click views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'onViewClicked'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", TextView.class);
    offlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above rejects any later call even if a step
    // below throws.
    this.target = null;

    // Drops the activity's references to the views so the activity no longer holds the layout.
    target.getCrash = null;
    target.rechareAfter = null;
    target.bankinfo = null;
    target.changeCard = null;
    target.tv_max = null;
    target.next = null;
    target.cb_fastpay = null;
    target.cb_wechatpay = null;
    target.rl_fastpay = null;
    target.rl_wechatpay = null;
    target.ivImage = null;
    target.tvWechat = null;
    target.offline = null;

    // Each anonymous listener captured the final target, so removing it breaks the chain from view
    // to listener to activity.
    changeCardClickView.setOnClickListener(null);
    changeCardClickView = null;
    tvMaxClickView.setOnClickListener(null);
    tvMaxClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    cbFastpayClickView.setOnClickListener(null);
    cbFastpayClickView = null;
    cbWechatpayClickView.setOnClickListener(null);
    cbWechatpayClickView = null;
    rlFastpayClickView.setOnClickListener(null);
    rlFastpayClickView = null;
    rlWechatpayClickView.setOnClickListener(null);
    rlWechatpayClickView = null;
    offlineClickView.setOnClickListener(null);
    offlineClickView = null;
  }
}
