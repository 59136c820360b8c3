/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them on unbind. The constructor uses Butter Knife's required lookup, which throws if an id is
 * missing or the view has another type. unbind may run once: it drops the target first, so a
 * second call throws IllegalStateException, and then nulls each field. After that, the fragment's
 * viewPager null check makes analytics fall back to tab 0.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassProgressFragment_ViewBinding implements Unbinder {
  private ClassProgressFragment target;

  @UiThread
  public ClassProgressFragment_ViewBinding(ClassProgressFragment target, View source) {
    this.target = target;

    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_class_selector, "field 'classSpinner'", Spinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_view_pager, "field 'viewPager'", ViewPager.class);
    target.classSpinnerDropdown = Utils.findRequiredViewAsType(source, R.id.class_selector_dropdown, "field 'classSpinnerDropdown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classSpinner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.classSpinnerDropdown = null;
  }
}
