/*
 * Binds MainActivity1's viewPager and navigation fields to views found by id, and clears those
 * fields on unbind. The one-argument constructor uses the window's decor view as the search root.
 */
package com.velvotia.epai_android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity1_ViewBinding implements Unbinder {
  private MainActivity1 target;

  public MainActivity1_ViewBinding(MainActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity1_ViewBinding(MainActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout without these ids fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity1 target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigation = null;
  }
}
