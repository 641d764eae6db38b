/*
 * Connects SameFieldActivity's annotated fields to views found under a root view and sends clicks
 * on the four clickable views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable view is also kept in its own field so unbind
 * can detach its listener; unbind clears every bound field and can succeed only once.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class SameFieldActivity_ViewBinding implements Unbinder {
  private SameFieldActivity target;
  private View cancleView;
  private View cancleSearchView;
  private View tvSameCancleView;
  private View tvSameSearchView;

  public SameFieldActivity_ViewBinding(SameFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SameFieldActivity_ViewBinding(final SameFieldActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when no view with this
    // id exists under source.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = view;
    cancleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle_search, "field 'cancleSearch' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before assigning it, and reports this
    // field name if it is not.
    target.cancleSearch = Utils.castView(view, R.id.cancle_search, "field 'cancleSearch'", ImageView.class);
    cancleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSameNumber = Utils.findRequiredViewAsType(source, R.id.tv_same_number, "field 'tvSameNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_same_cancle, "field 'tvSameCancle' and method 'onViewClicked'");
    target.tvSameCancle = Utils.castView(view, R.id.tv_same_cancle, "field 'tvSameCancle'", TextView.class);
    tvSameCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSameContent = Utils.findRequiredViewAsType(source, R.id.ed_same_content, "field 'edSameContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_same_search, "field 'tvSameSearch' and method 'onViewClicked'");
    target.tvSameSearch = Utils.castView(view, R.id.tv_same_search, "field 'tvSameSearch'", TextView.class);
    tvSameSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SameFieldActivity target = this.target;
    // Clearing target first makes any second call fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.view = null;
    target.cancleSearch = null;
    target.tvSameNumber = null;
    target.tvSameCancle = null;
    target.edSameContent = null;
    target.tvSameSearch = null;
    target.recycleView = null;

    // Listeners are removed so the views no longer hold callbacks that reach the activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
    cancleSearchView.setOnClickListener(null);
    cancleSearchView = null;
    tvSameCancleView.setOnClickListener(null);
    tvSameCancleView = null;
    tvSameSearchView.setOnClickListener(null);
    tvSameSearchView = null;
  }
}
