/*
 * Binds views of the LessonSchedulerActivity layout into the activity's fields and wires two click
 * handlers, then undoes all of it in unbind. The base BaseSettingsActivity binding runs first
 * through super, then this class looks up each view by id and stores it on the target. The two
 * clickable views are also kept here so unbind can detach their listeners before the base binding
 * clears its own part.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity_ViewBinding;

public class LessonSchedulerActivity_ViewBinding extends BaseSettingsActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the guard that makes a second unbind fail.
   */
  private LessonSchedulerActivity target;

  /**
   * These two fields hold the clickable views only so unbind can remove their listeners; the retry
   * view has no field on the activity.
   */
  private View btnScheduleView;

  private View retryButtonView;

  @UiThread
  public LessonSchedulerActivity_ViewBinding(LessonSchedulerActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonSchedulerActivity_ViewBinding(final LessonSchedulerActivity target, View source) {
    // The base binding must run first so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_schedule, "field 'btnSchedule' and method 'onBtnScheduleClick'");
    target.btnSchedule = Utils.castView(view, R.id.btn_schedule, "field 'btnSchedule'", Button.class);
    btnScheduleView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onBtnScheduleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnScheduleClick();
      }
    });
    target.pbScheduleLesson = Utils.findRequiredViewAsType(source, R.id.pb_schedule_lesson, "field 'pbScheduleLesson'", ProgressBar.class);
    target.llSectionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sections_container, "field 'llSectionContainer'", LinearLayout.class);
    target.rlSchedulerSpinner = Utils.findRequiredViewAsType(source, R.id.rl_scheduler_spinner, "field 'rlSchedulerSpinner'", RelativeLayout.class);
    target.rlRetryHolder = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryHolder'", RelativeLayout.class);
    target.llContactDetailSection = Utils.findRequiredViewAsType(source, R.id.ll_contact_detail_section, "field 'llContactDetailSection'", LinearLayout.class);
    target.tvLessonDetailHeader = Utils.findRequiredViewAsType(source, R.id.lesson_details_header, "field 'tvLessonDetailHeader'", TextView.class);
    target.tvLessonDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_label, "field 'tvLessonDetailLabel'", TextView.class);
    // Looked up only to attach the click handler; the quoted text says it backs just the
    // retryConnectionBtnClick method.
    view = Utils.findRequiredView(source, R.id.tv_retry_btn, "method 'retryConnectionBtnClick'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryConnectionBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LessonSchedulerActivity target = this.target;
    // Fails loudly on a second call instead of silently clearing fields that may already belong to
    // a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnSchedule = null;
    target.pbScheduleLesson = null;
    target.llSectionContainer = null;
    target.rlSchedulerSpinner = null;
    target.rlRetryHolder = null;
    target.llContactDetailSection = null;
    target.tvLessonDetailHeader = null;
    target.tvLessonDetailLabel = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer keep it reachable.
    btnScheduleView.setOnClickListener(null);
    btnScheduleView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;

    // Base fields are cleared last, mirroring the order in which the constructor bound them.
    super.unbind();
  }
}
