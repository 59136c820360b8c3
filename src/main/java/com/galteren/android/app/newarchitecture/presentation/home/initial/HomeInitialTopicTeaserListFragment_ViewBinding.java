/*
 * Binds the fragment's view fields to views found in an inflated layout, and clears them again on
 * unbind. The recycler view must exist in the layout. The teaser holder may be absent, and then
 * its field stays null. A binding can be unbound once only.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class HomeInitialTopicTeaserListFragment_ViewBinding implements Unbinder {
  private HomeInitialTopicTeaserListFragment target;

  @UiThread
  public HomeInitialTopicTeaserListFragment_ViewBinding(HomeInitialTopicTeaserListFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name in the message, if the layout has
    // no view with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Returns null when the id is absent, so fragment code must null-check llLandTeaserHolder
    // before using it.
    target.llLandTeaserHolder = Utils.findOptionalViewAsType(source, R.id.ll_teaser_holder, "field 'llLandTeaserHolder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInitialTopicTeaserListFragment target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLandTeaserHolder = null;
  }
}
