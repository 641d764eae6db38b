/*
 * Binds MyBiddingActivity's recycleView and swip fields to views found under a source view, which
 * defaults to the window's decor view. unbind clears both fields and releases the target.
 */
package com.velvotia.epai_android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

public class MyBiddingActivity_ViewBinding implements Unbinder {
  private MyBiddingActivity target;

  public MyBiddingActivity_ViewBinding(MyBiddingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBiddingActivity_ViewBinding(MyBiddingActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBiddingActivity target = this.target;
    // The target is set to null on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swip = null;
  }
}
