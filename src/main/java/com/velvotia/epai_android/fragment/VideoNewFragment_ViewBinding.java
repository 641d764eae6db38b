/*
 * Connects VideoNewFragment's fields to views in its layout by id, checking that each exists and
 * has the expected type. Here swip is a SmartRefreshLayout. Taps on videoChange and back_top go to
 * onViewClicked. unbind nulls the six fields, removes both listeners and refuses a second call.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoNewFragment_ViewBinding implements Unbinder {
  private VideoNewFragment target;

  private View videoChangeClickable;
  private View backTopClickable;

  /**
   * Each required view must exist in source with its declared type, or the constructor fails and
   * names the field.
   */
  public VideoNewFragment_ViewBinding(final VideoNewFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.videoChange, "field 'videoChange' and method 'onViewClicked'");
    target.videoChange = Utils.castView(view, R.id.videoChange, "field 'videoChange'", LinearLayout.class);
    videoChangeClickable = view;
    // Debouncing drops repeated taps that come too close together, so the handler runs once per
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_top, "field 'backTop' and method 'onViewClicked'");
    target.backTop = Utils.castView(view, R.id.back_top, "field 'backTop'", ImageView.class);
    backTopClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", TextView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoNewFragment target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.videoChange = null;
    target.swip = null;
    target.backTop = null;
    target.selectTv = null;
    target.activityMain = null;

    // Clearing both listeners releases their hold on the fragment once the views outlive it.
    videoChangeClickable.setOnClickListener(null);
    videoChangeClickable = null;
    backTopClickable.setOnClickListener(null);
    backTopClickable = null;
  }
}
