/*
 * Wires a LessonDetailsRtcFragment to its inflated layout. The constructor finds each view by
 * resource id, casts it, and stores it in the fragment's matching field. For six of those views it
 * also attaches a debounced click listener that calls a fragment callback, and it keeps those six
 * views in this object's own fields. unbind must run once, after the constructor: it nulls every
 * fragment field that was set, removes the six listeners and drops its reference to the fragment,
 * so a second call throws.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LessonDetailsRtcFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs and is null afterwards, which is how unbind detects a repeated
   * call.
   */
  private LessonDetailsRtcFragment target;

  /**
   * The clickable views are kept here as well because unbind nulls the fragment's fields first and
   * still needs these views to remove their listeners.
   */
  private View topicValueView;

  private View goToClassroomView;

  private View addToCalendarView;

  private View rescheduleView;

  private View cancelView;

  private View microphonePermissionView;

  @UiThread
  public LessonDetailsRtcFragment_ViewBinding(final LessonDetailsRtcFragment target, View view) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is of another type, so the layout must contain all seventeen ids.
    target.tvUpcomingLabel = Utils.findRequiredViewAsType(view, R.id.tv_upcoming, "field 'tvUpcomingLabel'", AppCompatTextView.class);
    target.tvLessonSchedule = Utils.findRequiredViewAsType(view, R.id.tv_schedule, "field 'tvLessonSchedule'", AppCompatTextView.class);
    target.ivTutorImage = Utils.findRequiredViewAsType(view, R.id.tutor_profile, "field 'ivTutorImage'", ImageView.class);
    target.tvTutorLabel = Utils.findRequiredViewAsType(view, R.id.tv_tutor_label, "field 'tvTutorLabel'", AppCompatTextView.class);
    target.tvTutorName = Utils.findRequiredViewAsType(view, R.id.tv_tutor_value, "field 'tvTutorName'", AppCompatTextView.class);
    target.tvTopicLabel = Utils.findRequiredViewAsType(view, R.id.tv_topic_label, "field 'tvTopicLabel'", AppCompatTextView.class);
    // For a clickable view the lookup and the cast are separate steps, so the untyped view can
    // also be stored and given a listener. The description names both the field and the method for
    // any error message.
    View topicValue = Utils.findRequiredView(view, R.id.tv_topic_value, "field 'tvTopicLValue' and method 'onVideoClick'");
    target.tvTopicLValue = Utils.castView(topicValue, R.id.tv_topic_value, "field 'tvTopicLValue'", AppCompatTextView.class);
    topicValueView = topicValue;
    // The debouncing listener ignores a click that follows another before the main thread has
    // re-enabled clicks, so a quick double tap calls onVideoClick only once.
    topicValue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
    View goToClassroom = Utils.findRequiredView(view, R.id.btn_go_to_classroom, "field 'btnGoToClassroom' and method 'onClassroomClick'");
    target.btnGoToClassroom = Utils.castView(goToClassroom, R.id.btn_go_to_classroom, "field 'btnGoToClassroom'", Button.class);
    goToClassroomView = goToClassroom;
    goToClassroom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassroomClick();
      }
    });
    target.tvLessonDetailsMessage = Utils.findRequiredViewAsType(view, R.id.rtc_lesson_details_message, "field 'tvLessonDetailsMessage'", AppCompatTextView.class);
    View addToCalendar = Utils.findRequiredView(view, R.id.add_to_calendar, "field 'addToCalendar' and method 'onAddToCalendarClick'");
    target.addToCalendar = Utils.castView(addToCalendar, R.id.add_to_calendar, "field 'addToCalendar'", AppCompatTextView.class);
    addToCalendarView = addToCalendar;
    addToCalendar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCalendarClick();
      }
    });
    View reschedule = Utils.findRequiredView(view, R.id.reschedule, "field 'reschedule' and method 'onRescheduleClick'");
    target.reschedule = Utils.castView(reschedule, R.id.reschedule, "field 'reschedule'", AppCompatTextView.class);
    rescheduleView = reschedule;
    reschedule.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRescheduleClick();
      }
    });
    View cancel = Utils.findRequiredView(view, R.id.cancel, "field 'cancel' and method 'onCancelLessonClick'");
    target.cancel = Utils.castView(cancel, R.id.cancel, "field 'cancel'", AppCompatTextView.class);
    cancelView = cancel;
    cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelLessonClick();
      }
    });
    target.tvTopicArrow = Utils.findRequiredViewAsType(view, R.id.tv_topic_arrow, "field 'tvTopicArrow'", AppCompatTextView.class);
    target.pbCancel = Utils.findRequiredViewAsType(view, R.id.cancel_progress_bar, "field 'pbCancel'", ProgressBar.class);
    View microphonePermission = Utils.findRequiredView(view, R.id.microphone_permission_message, "field 'microphonePermission' and method 'onMicrophonePermissionClick'");
    target.microphonePermission = Utils.castView(microphonePermission, R.id.microphone_permission_message, "field 'microphonePermission'", AppCompatTextView.class);
    microphonePermissionView = microphonePermission;
    microphonePermission.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicrophonePermissionClick();
      }
    });
    // No type is passed here, so the field gets the view as found, with no cast check.
    target.llPhoneNumberSection = Utils.findRequiredView(view, R.id.ll_phone_number_section, "field 'llPhoneNumberSection'");
    target.ivVendorBranding = Utils.findRequiredViewAsType(view, R.id.ic_vendor_branding, "field 'ivVendorBranding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailsRtcFragment target = this.target;
    // Throws on a second call instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other work makes any later call fail at the check above.
    this.target = null;

    target.tvUpcomingLabel = null;
    target.tvLessonSchedule = null;
    target.ivTutorImage = null;
    target.tvTutorLabel = null;
    target.tvTutorName = null;
    target.tvTopicLabel = null;
    target.tvTopicLValue = null;
    target.btnGoToClassroom = null;
    target.tvLessonDetailsMessage = null;
    target.addToCalendar = null;
    target.reschedule = null;
    target.cancel = null;
    target.tvTopicArrow = null;
    target.pbCancel = null;
    target.microphonePermission = null;
    target.llPhoneNumberSection = null;
    target.ivVendorBranding = null;

    // Each anonymous listener captures the fragment as target, so removing them stops the views
    // from keeping the fragment reachable.
    topicValueView.setOnClickListener(null);
    topicValueView = null;
    goToClassroomView.setOnClickListener(null);
    goToClassroomView = null;
    addToCalendarView.setOnClickListener(null);
    addToCalendarView = null;
    rescheduleView.setOnClickListener(null);
    rescheduleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    microphonePermissionView.setOnClickListener(null);
    microphonePermissionView = null;
  }
}
