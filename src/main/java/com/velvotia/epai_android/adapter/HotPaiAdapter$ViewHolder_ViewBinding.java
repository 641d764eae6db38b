/*
 * Connects each view field of the hot-session row holder to the child view with the matching id
 * inside the inflated row, and later clears those fields. The constructor looks up all eleven
 * fields in one pass; findRequiredViewAsType throws when an id is absent or the view has a
 * different type. unbind can succeed only once, because it drops its holder reference before
 * clearing the fields.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotPaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private HotPaiAdapter.ViewHolder target;

  public HotPaiAdapter$ViewHolder_ViewBinding(HotPaiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.imGao = Utils.findRequiredViewAsType(source, R.id.imGao, "field 'imGao'", ImageView.class);
    target.ivBroadcast_ing = Utils.findRequiredViewAsType(source, R.id.im_broadcast_ing, "field 'ivBroadcast_ing'", ImageView.class);
    target.ll_remind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'll_remind'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvLot = Utils.findRequiredViewAsType(source, R.id.tv_lot, "field 'tvLot'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiepai = Utils.findRequiredViewAsType(source, R.id.jiepai, "field 'tvJiepai'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    HotPaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws instead
    // of clearing again.
    this.target = null;

    target.im = null;
    target.imGao = null;
    target.ivBroadcast_ing = null;
    target.ll_remind = null;
    target.tvRemind = null;
    target.tvDesc = null;
    target.tvLot = null;
    target.tvTime = null;
    target.tvJiepai = null;
    target.cardview = null;
    target.tagLayout = null;
  }
}
