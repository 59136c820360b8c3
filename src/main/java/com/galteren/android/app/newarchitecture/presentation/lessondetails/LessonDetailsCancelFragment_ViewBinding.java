/*
 * Attaches the fragment's cancel container, progress bar and cancel text view to its fields, and
 * routes taps on that text view to onCancelLessonClick(). unbind() releases all of them once, and
 * a second call throws.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LessonDetailsCancelFragment_ViewBinding implements Unbinder {
  private LessonDetailsCancelFragment target;

  /**
   * Kept only so unbind() can still detach the click listener after the fragment's own field has
   * been set to null.
   */
  private View tvCancelLessonView;

  @UiThread
  public LessonDetailsCancelFragment_ViewBinding(final LessonDetailsCancelFragment target,
                                                 View source) {
    this.target = target;

    View view;
    target.flCancelContainer = Utils.findRequiredViewAsType(source, R.id.fl_cancel_container, "field 'flCancelContainer'", FrameLayout.class);
    target.pbCancel = Utils.findRequiredViewAsType(source, R.id.pb_cancel, "field 'pbCancel'", ProgressBar.class);
    // This is a required lookup, so binding fails here if the layout lacks tv_cancel_lesson. The
    // same view then serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_cancel_lesson, "field 'tvCancelLesson' and method 'onCancelLessonClick'");
    target.tvCancelLesson = Utils.castView(view, R.id.tv_cancel_lesson, "field 'tvCancelLesson'", TextView.class);
    tvCancelLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelLessonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailsCancelFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting the target to null first is what makes a repeated unbind() reach the exception
    // above.
    this.target = null;

    target.flCancelContainer = null;
    target.pbCancel = null;
    target.tvCancelLesson = null;

    tvCancelLessonView.setOnClickListener(null);
    tvCancelLessonView = null;
  }
}
