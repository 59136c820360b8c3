/*
 * Binds a TimeSlotListItemFragment's list view and progress bar by looking them up in a given root
 * view and assigning them to the fragment's fields. unbind clears those fields and the stored
 * fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TimeSlotListItemFragment_ViewBinding implements Unbinder {
  private TimeSlotListItemFragment target;

  @UiThread
  public TimeSlotListItemFragment_ViewBinding(TimeSlotListItemFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class. The quoted
    // field name is used in that error message.
    target.lvTimeslots = Utils.findRequiredViewAsType(source, R.id.lv_time_slots, "field 'lvTimeslots'", ListView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotListItemFragment target = this.target;
    // A second unbind finds target already nulled by the first and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.lvTimeslots = null;
    target.pbLoader = null;
  }
}
