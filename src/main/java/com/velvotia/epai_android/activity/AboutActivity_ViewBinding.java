/*
 * Connects AboutActivity's annotated fields and click methods to its views, and undoes that in
 * unbind. The constructor finds each required view under the given root and casts it into the
 * target's field. For clickable views it also keeps the view, so unbind can later detach the
 * listener. unbind may run only once, and a second call throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.awen.photo.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View customView;

  private View tvCardView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only the activity given, the window's decor view is the root, so the search covers the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.custom, "field 'custom' and method 'onViewClicked'");
    target.custom = Utils.castView(view, R.id.custom, "field 'custom'", RelativeLayout.class);
    customView = view;
    // The debouncing listener ignores further clicks until the main thread runs its queued
    // re-enable step, so rapid repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, com.velvotia.epai_android.R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, com.velvotia.epai_android.R.id.tv_card, "field 'tv_card' and method 'onCardClicked'");
    target.tv_card = Utils.castView(view, com.velvotia.epai_android.R.id.tv_card, "field 'tv_card'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom = null;
    target.tv_version = null;
    target.tv_card = null;

    // Clearing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    customView.setOnClickListener(null);
    customView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
  }
}
