/*
 * Connects a ReportRecommendationsCourseItem to the views of its inflated layout. The constructor
 * looks up every bound child by id inside the source view, stores each in the item's
 * package-visible fields, and wires the view-course button to courseButtonClicked. unbind reverses
 * this by clearing those fields and the button's listener, and it may be called only once per
 * binding. Construction and unbind are marked for the UI thread, since both touch views.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportRecommendationsCourseItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private ReportRecommendationsCourseItem target;

  /**
   * Kept separately so that unbind can still detach the click listener after the target's own
   * field has been cleared.
   */
  private View courseButtonView;

  /**
   * Used when the item itself is the root to search, as it is once its layout has been inflated
   * into it.
   */
  @UiThread
  public ReportRecommendationsCourseItem_ViewBinding(ReportRecommendationsCourseItem target) {
    this(target, target);
  }

  @UiThread
  public ReportRecommendationsCourseItem_ViewBinding(final ReportRecommendationsCourseItem target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type. A layout change that drops or retypes a view therefore shows up at
    // bind time, not as a later null dereference.
    target.courseItemMainContainer = Utils.findRequiredViewAsType(source, R.id.report_recommendations_course_item, "field 'courseItemMainContainer'", LinearLayout.class);
    target.goalMessage = Utils.findRequiredViewAsType(source, R.id.report_goal_message, "field 'goalMessage'", TextView.class);
    target.courseItemThumbnailContainer = Utils.findRequiredViewAsType(source, R.id.report_course_thumbnail_container, "field 'courseItemThumbnailContainer'", RelativeLayout.class);
    target.courseThumbnail = Utils.findRequiredViewAsType(source, R.id.report_course_thumbnail, "field 'courseThumbnail'", ImageView.class);
    target.goalContainer = Utils.findRequiredViewAsType(source, R.id.report_goal_container, "field 'goalContainer'", RelativeLayout.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.report_course_name, "field 'courseName'", TextView.class);
    target.courseVideoCount = Utils.findRequiredViewAsType(source, R.id.report_course_video_count, "field 'courseVideoCount'", TextView.class);
    target.courseDivider = Utils.findRequiredViewAsType(source, R.id.report_course_divider, "field 'courseDivider'", TextView.class);
    target.courseUnitCount = Utils.findRequiredViewAsType(source, R.id.report_course_unit_count, "field 'courseUnitCount'", TextView.class);
    target.courseDifficultyContainer = Utils.findRequiredViewAsType(source, R.id.report_course_difficulty_container, "field 'courseDifficultyContainer'", LinearLayout.class);
    target.courseDifficultyIcon = Utils.findRequiredViewAsType(source, R.id.report_course_difficulty_icon, "field 'courseDifficultyIcon'", ImageView.class);
    target.courseDifficulty = Utils.findRequiredViewAsType(source, R.id.report_course_difficulty, "field 'courseDifficulty'", TextView.class);
    // The button is found once as a plain View and then cast for the field, so one lookup serves
    // both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.report_view_course_button, "field 'courseButton' and method 'courseButtonClicked'");
    target.courseButton = Utils.castView(view, R.id.report_view_course_button, "field 'courseButton'", Button.class);
    courseButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the item's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.courseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second call fail with IllegalStateException
    // instead of running again.
    ReportRecommendationsCourseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the item's setters that touch these fields must not be called, because each
    // field is now null.
    target.courseItemMainContainer = null;
    target.goalMessage = null;
    target.courseItemThumbnailContainer = null;
    target.courseThumbnail = null;
    target.goalContainer = null;
    target.courseName = null;
    target.courseVideoCount = null;
    target.courseDivider = null;
    target.courseUnitCount = null;
    target.courseDifficultyContainer = null;
    target.courseDifficultyIcon = null;
    target.courseDifficulty = null;
    target.courseButton = null;

    // Removing the listener drops the reference to the item that the button held through the
    // anonymous class.
    courseButtonView.setOnClickListener(null);
    courseButtonView = null;
  }
}
