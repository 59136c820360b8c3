/*
 * Binds the list and the pull-to-refresh layout of a ClassAnnouncementFragment. The constructor
 * finds both by id in the given root view and stores them in the fragment's fields, and unbind
 * sets them back to null.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassAnnouncementFragment_ViewBinding implements Unbinder {
  private ClassAnnouncementFragment target;

  @UiThread
  public ClassAnnouncementFragment_ViewBinding(ClassAnnouncementFragment target, View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the layout lacks the id or holds
    // another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_announcement_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.class_announcement_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
