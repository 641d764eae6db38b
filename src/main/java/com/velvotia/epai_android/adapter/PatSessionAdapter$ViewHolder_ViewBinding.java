/*
 * Connects each view field of PatSessionAdapter.ViewHolder to its view in an inflated item layout,
 * and clears those fields again on unbind. The constructor fills every field from the source view
 * by id, and ButterKnife fails if any required view is missing or has the wrong type. unbind
 * reverses the work once, and a second call is rejected.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

  public class PatSessionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set to null on unbind, which also marks the binding as spent.
     */
    private PatSessionAdapter.ViewHolder target;

    /**
     * Every lookup uses the same source view, so all ids must exist in the row layout that
     * PatSessionAdapter inflates, including the nested RecyclerView hot_recycle.
     */
    public PatSessionAdapter$ViewHolder_ViewBinding(PatSessionAdapter.ViewHolder target,
        View source) {
      this.target = target;

      target.llHotDesc = Utils.findRequiredViewAsType(source, R.id.ll_hot_desc, "field 'llHotDesc'", LinearLayout.class);
      target.hotLineUp = Utils.findRequiredView(source, R.id.hot_line_up, "field 'hotLineUp'");
      target.hotCompanyLogoGao = Utils.findRequiredViewAsType(source, R.id.hot_company_logo_gao, "field 'hotCompanyLogoGao'", ImageView.class);
      target.hotCompanyLogo = Utils.findRequiredViewAsType(source, R.id.hot_company_logo, "field 'hotCompanyLogo'", ImageView.class);
      target.hotCompanyName = Utils.findRequiredViewAsType(source, R.id.hot_company_name, "field 'hotCompanyName'", TextView.class);
      target.hotCompanyTimes = Utils.findRequiredViewAsType(source, R.id.hot_company_times, "field 'hotCompanyTimes'", TextView.class);
      target.hotZhuanchangCount = Utils.findRequiredViewAsType(source, R.id.hot_zhuanchang_count, "field 'hotZhuanchangCount'", TextView.class);
      target.hotRecycle = Utils.findRequiredViewAsType(source, R.id.hot_recycle, "field 'hotRecycle'", RecyclerView.class);
      target.hotRecent = Utils.findRequiredViewAsType(source, R.id.hot_recent, "field 'hotRecent'", TextView.class);
      target.toSession = Utils.findRequiredViewAsType(source, R.id.hot_to_session, "field 'toSession'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      PatSessionAdapter.ViewHolder target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The reference is cleared before the fields, so the holder no longer has a binding attached
      // when its views are dropped.
      this.target = null;

      target.llHotDesc = null;
      target.hotLineUp = null;
      target.hotCompanyLogoGao = null;
      target.hotCompanyLogo = null;
      target.hotCompanyName = null;
      target.hotCompanyTimes = null;
      target.hotZhuanchangCount = null;
      target.hotRecycle = null;
      target.hotRecent = null;
      target.toSession = null;
    }
  }
