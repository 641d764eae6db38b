/*
 * Connects VideoFragment's annotated fields to views in its layout by id, failing if a required
 * view is missing or has the wrong type. It routes taps on title_change and back_top to
 * onViewClicked. unbind clears the fields and both listeners, and may be called only once.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View titleChangeClickable;
  private View backTopClickable;

  /**
   * Each lookup fails at once if the id is missing, and the message text names the field it was
   * meant for.
   */
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    target.titleZhang = Utils.findRequiredViewAsType(source, R.id.title_zhang, "field 'titleZhang'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_change, "field 'titleChange' and method 'onViewClicked'");
    target.titleChange = Utils.castView(view, R.id.title_change, "field 'titleChange'", RelativeLayout.class);
    titleChangeClickable = view;
    // DebouncingOnClickListener ignores taps that follow too quickly, so one press causes one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_top, "field 'backTop' and method 'onViewClicked'");
    target.backTop = Utils.castView(view, R.id.back_top, "field 'backTop'", ImageView.class);
    backTopClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleZhang = null;
    target.titleChange = null;
    target.recycleView = null;
    target.swip = null;
    target.backTop = null;
    target.activityMain = null;

    // Removing the listeners drops their references to the fragment, along with the field
    // references.
    titleChangeClickable.setOnClickListener(null);
    titleChangeClickable = null;
    backTopClickable.setOnClickListener(null);
    backTopClickable = null;
  }
}
