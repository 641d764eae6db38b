/*
 * ButterKnife view binding for ReportDeatailNewActiviy. The constructor looks up four required
 * views by id under a root view and stores them in the activity's fields, and unbind clears those
 * fields. The single-argument constructor uses the window's decor view as the root, so the
 * activity's layout must already be set.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.example.base.view.CustomHeader1;

public class ReportDeatailNewActiviy_ViewBinding implements Unbinder {
  private ReportDeatailNewActiviy target;

  public ReportDeatailNewActiviy_ViewBinding(ReportDeatailNewActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDeatailNewActiviy_ViewBinding(ReportDeatailNewActiviy target, View source) {
    this.target = target;

    target.temptitle = Utils.findRequiredViewAsType(source, R.id.temptitle, "field 'temptitle'", CustomHeader1.class);
    target.myWeiTuoLl = Utils.findRequiredViewAsType(source, R.id.myWeiTuoLl, "field 'myWeiTuoLl'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.weiTuoRl = Utils.findRequiredViewAsType(source, R.id.weiTuoRl, "field 'weiTuoRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportDeatailNewActiviy target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temptitle = null;
    target.myWeiTuoLl = null;
    target.priceTv = null;
    target.weiTuoRl = null;
  }
}
