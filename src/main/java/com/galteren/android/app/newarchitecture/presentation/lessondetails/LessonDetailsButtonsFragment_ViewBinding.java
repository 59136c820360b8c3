/*
 * Connects a LessonDetailsButtonsFragment to its inflated layout. The constructor looks up two
 * buttons and a progress bar by id, stores them in the fragment's fields, and routes clicks on the
 * buttons to the fragment's handlers. unbind reverses this, clearing the fields and click
 * listeners so the views no longer reach the fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LessonDetailsButtonsFragment_ViewBinding implements Unbinder {
  private LessonDetailsButtonsFragment target;

  private View addTutorToSkypeView;

  private View btnAddToCalendarView;

  @UiThread
  public LessonDetailsButtonsFragment_ViewBinding(final LessonDetailsButtonsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string only feeds
    // that error message.
    target.addTutorToSkypeButton = Utils.castView(view = Utils.findRequiredView(source, R.id.add_tutor_to_skype, "field 'addTutorToSkypeButton' and method 'onAddTutorToSkypeClick'"), R.id.add_tutor_to_skype, "field 'addTutorToSkypeButton'", Button.class);
    // The raw view is kept so unbind can detach its listener later.
    addTutorToSkypeView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable has run on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTutorToSkypeClick();
      }
    });
    target.addToTutorProgressBar = Utils.findRequiredViewAsType(source, R.id.add_tutor_to_skype_progress_bar, "field 'addToTutorProgressBar'", ProgressBar.class);
    target.btnAddToCalendar = Utils.castView(view = Utils.findRequiredView(source, R.id.lesson_add_to_calendar, "field 'btnAddToCalendar' and method 'onAddToCalendarClick'"), R.id.lesson_add_to_calendar, "field 'btnAddToCalendar'", Button.class);
    btnAddToCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCalendarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailsButtonsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTutorToSkypeButton = null;
    target.addToTutorProgressBar = null;
    target.btnAddToCalendar = null;

    addTutorToSkypeView.setOnClickListener(null);
    addTutorToSkypeView = null;
    btnAddToCalendarView.setOnClickListener(null);
    btnAddToCalendarView = null;
  }
}
