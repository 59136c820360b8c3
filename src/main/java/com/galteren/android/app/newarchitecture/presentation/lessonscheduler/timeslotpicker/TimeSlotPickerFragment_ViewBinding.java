/*
 * Connects the fragment's view fields to the layout's views by id and sends header clicks to
 * onSectionClick; unbind later releases them. Each lookup is a required one, so ButterKnife throws
 * when an id is missing or a view has the wrong type, and the field name in the description string
 * appears in that error. The binding holds its target until unbind, which works only once; a
 * second call throws IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;

public class TimeSlotPickerFragment_ViewBinding implements Unbinder {
  private TimeSlotPickerFragment target;

  /**
   * Holds the header view so unbind can remove its click listener.
   */
  private View view7f09063f;

  @UiThread
  public TimeSlotPickerFragment_ViewBinding(final TimeSlotPickerFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_timezone, "field 'tvTimeZone'", TextView.class);
    target.tvSelectedSchedule = Utils.findRequiredViewAsType(source, R.id.tv_selected_schedule, "field 'tvSelectedSchedule'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The header is looked up once as a plain View because it is both a bound field and the click
    // source; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_date_time_header, "field 'rlDateTimeHeader' and method 'onSectionClick'");
    target.rlDateTimeHeader = Utils.castView(view, R.id.rl_date_time_header, "field 'rlDateTimeHeader'", RelativeLayout.class);
    view7f09063f = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSectionClick();
      }
    });
    target.cvLoader = Utils.findRequiredViewAsType(source, R.id.cv_loader, "field 'cvLoader'", CardView.class);
    target.rlSlotContainer = Utils.findRequiredViewAsType(source, R.id.rl_slots_container, "field 'rlSlotContainer'", RelativeLayout.class);
    target.ivToggleCaret = Utils.findRequiredViewAsType(source, R.id.iv_caret_toggle, "field 'ivToggleCaret'", ImageView.class);
    target.schedulerSectionIcon = Utils.findRequiredViewAsType(source, R.id.scheduler_section_state_icon, "field 'schedulerSectionIcon'", SchedulerSectionIcon.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'tvMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_alert_loader, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotPickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind fails the null check above.
    this.target = null;

    target.tvTimeZone = null;
    target.tvSelectedSchedule = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlDateTimeHeader = null;
    target.cvLoader = null;
    target.rlSlotContainer = null;
    target.ivToggleCaret = null;
    target.schedulerSectionIcon = null;
    target.tvMessage = null;
    target.progressBar = null;

    // Removing the listener drops the header's reference back to the fragment through the
    // anonymous click handler.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
  }
}
