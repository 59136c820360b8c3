/*
 * Binds HomeActivity's view fields to views in its layout by resource id, and clears them again on
 * unbind. Each lookup casts the found view to the field's declared type. A missing view, or one of
 * the wrong type, makes the lookup throw, and the field name string appears in that error. unbind
 * nulls every field so the views can be released, and a second unbind throws.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.HomeViewPager;
import com.roughike.bottombar.BottomBar;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The id names only the view to look up; the quoted string is used solely for the error
    // message if the view is missing or has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", HomeViewPager.class);
    target.drawerNavigation = Utils.findRequiredViewAsType(source, R.id.home_drawer_navigation, "field 'drawerNavigation'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.home_bottom_bar, "field 'bottomBar'", BottomBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.home_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rvTopics = Utils.findRequiredViewAsType(source, R.id.nav_recycler_view, "field 'rvTopics'", RecyclerView.class);
    target.pbTopicLoader = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'pbTopicLoader'", ProgressBar.class);
    target.llForegroundView = Utils.findRequiredViewAsType(source, R.id.ll_content_foreground_view, "field 'llForegroundView'", FrameLayout.class);
    target.flBottomBarForeground = Utils.findRequiredViewAsType(source, R.id.fl_bottombar_container, "field 'flBottomBarForeground'", FrameLayout.class);
    target.rlRedirectionView = Utils.findRequiredViewAsType(source, R.id.rl_redirection, "field 'rlRedirectionView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views after unbinding.
    target.viewPager = null;
    target.drawerNavigation = null;
    target.drawerLayout = null;
    target.bottomBar = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.rvTopics = null;
    target.pbTopicLoader = null;
    target.llForegroundView = null;
    target.flBottomBarForeground = null;
    target.rlRedirectionView = null;
  }
}
