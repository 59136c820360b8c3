/*
 * Binds the fragment's widgets to its fields. The constructor looks up each id in the inflated
 * source view and stores the result in the matching field. unbind nulls those fields again, so the
 * fragment keeps no references to views that are gone. The binding remembers its target only until
 * unbind runs, and unbind may run once.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportRecommendationsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here means the bindings were
   * already released.
   */
  private ReportRecommendationsFragment target;

  @UiThread
  public ReportRecommendationsFragment_ViewBinding(ReportRecommendationsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type. A layout change that drops or retypes one of these ids
    // therefore shows up at bind time.
    target.recommendationsTitle = Utils.findRequiredViewAsType(source, R.id.report_recommendations_title, "field 'recommendationsTitle'", TextView.class);
    target.recommendationsGreeting = Utils.findRequiredViewAsType(source, R.id.report_recommendations_greeting, "field 'recommendationsGreeting'", TextView.class);
    target.recommendationsCompliment = Utils.findRequiredViewAsType(source, R.id.report_recommendations_compliment, "field 'recommendationsCompliment'", TextView.class);
    target.recommendationsComments = Utils.findRequiredViewAsType(source, R.id.report_recommendations_comments, "field 'recommendationsComments'", TextView.class);
    target.recommendationsCourseMessage = Utils.findRequiredViewAsType(source, R.id.report_recommendations_course_message, "field 'recommendationsCourseMessage'", TextView.class);
    target.recommendationsVideoMessage = Utils.findRequiredViewAsType(source, R.id.report_recommendations_video_message, "field 'recommendationsVideoMessage'", TextView.class);
    target.reportTutor = Utils.findRequiredViewAsType(source, R.id.report_tutor, "field 'reportTutor'", TextView.class);
    target.videoRecommendationsContainer = Utils.findRequiredViewAsType(source, R.id.report_tutor_video_recommendations_container, "field 'videoRecommendationsContainer'", LinearLayout.class);
    target.courseRecommendationsContainer = Utils.findRequiredViewAsType(source, R.id.report_tutor_course_recommendations_container, "field 'courseRecommendationsContainer'", LinearLayout.class);
    target.recommendationsMainContainer = Utils.findRequiredViewAsType(source, R.id.report_recommendations_main_container, "field 'recommendationsMainContainer'", LinearLayout.class);
    // The two dividers are only needed as plain views, so the untyped lookup is enough.
    target.recommendationsVideoDivider = Utils.findRequiredView(source, R.id.report_recommendations_video_divider, "field 'recommendationsVideoDivider'");
    target.recommendationsTutorDivider = Utils.findRequiredView(source, R.id.report_recommendations_tutor_divider, "field 'recommendationsTutorDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecommendationsFragment target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks this binding as spent for the check above.
    this.target = null;

    // Nulling every field lets the old views be collected while the fragment lives on. Any view
    // access by the fragment after this point finds null.
    target.recommendationsTitle = null;
    target.recommendationsGreeting = null;
    target.recommendationsCompliment = null;
    target.recommendationsComments = null;
    target.recommendationsCourseMessage = null;
    target.recommendationsVideoMessage = null;
    target.reportTutor = null;
    target.videoRecommendationsContainer = null;
    target.courseRecommendationsContainer = null;
    target.recommendationsMainContainer = null;
    target.recommendationsVideoDivider = null;
    target.recommendationsTutorDivider = null;
  }
}
