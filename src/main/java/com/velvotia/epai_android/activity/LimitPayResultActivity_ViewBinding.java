/*
 * Binds the five result views of LimitPayResultActivity to its fields and nulls them in unbind.
 * The ids match the @BindView annotations on those fields. A missing view or a wrong type fails at
 * construction, and calling unbind a second time throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class LimitPayResultActivity_ViewBinding implements Unbinder {
  private LimitPayResultActivity target;

  /**
   * Searches the activity's decor view, so the layout must be set first.
   */
  public LimitPayResultActivity_ViewBinding(LimitPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitPayResultActivity_ViewBinding(LimitPayResultActivity target, View source) {
    this.target = target;

    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    target.tv_result1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'tv_result1'", TextView.class);
    target.tv_result2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tv_result2'", TextView.class);
    target.tv_button1 = Utils.findRequiredViewAsType(source, R.id.tv_button1, "field 'tv_button1'", TextView.class);
    target.tv_button2 = Utils.findRequiredViewAsType(source, R.id.tv_button2, "field 'tv_button2'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitPayResultActivity target = this.target;
    // Stops a repeated unbind. target is cleared on the next line, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_result = null;
    target.tv_result1 = null;
    target.tv_result2 = null;
    target.tv_button1 = null;
    target.tv_button2 = null;
  }
}
