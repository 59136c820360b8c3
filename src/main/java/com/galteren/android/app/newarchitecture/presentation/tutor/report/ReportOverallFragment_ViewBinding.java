/*
 * Connects ReportOverallFragment's annotated fields to the views and colors of an inflated layout
 * and later releases them. The constructor looks up each view by id, checks its type, and resolves
 * the four color resources from the source view's context. unbind nulls the view fields and can
 * run only once for each binding.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.core.widget.progress.ProgressWheel;

public class ReportOverallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already released.
   */
  private ReportOverallFragment target;

  @UiThread
  public ReportOverallFragment_ViewBinding(ReportOverallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted field name appears in that error message.
    target.otherDetailsContainer = Utils.findRequiredViewAsType(source, R.id.report_other_details_container, "field 'otherDetailsContainer'", ViewGroup.class);
    target.overallLabel = Utils.findRequiredViewAsType(source, R.id.report_overall_label, "field 'overallLabel'", TextView.class);
    target.overallProgressWheel = Utils.findRequiredViewAsType(source, R.id.report_overall_progress_wheel, "field 'overallProgressWheel'", ProgressWheel.class);
    target.overallScore = Utils.findRequiredViewAsType(source, R.id.report_overall_score, "field 'overallScore'", TextView.class);
    target.overallTotalScore = Utils.findRequiredViewAsType(source, R.id.report_overall_total_score, "field 'overallTotalScore'", TextView.class);
    target.overallLevel = Utils.findRequiredViewAsType(source, R.id.report_overall_level, "field 'overallLevel'", TextView.class);
    // The colors are resolved from the inflated view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    target.red_500 = ContextCompat.getColor(context, R.color.ec_red_500);
    target.gray_500 = ContextCompat.getColor(context, R.color.ec_gray_500);
    target.red_500_transparent = ContextCompat.getColor(context, R.color.ec_red_500_transparent);
    target.gray_500_transparent = ContextCompat.getColor(context, R.color.ec_gray_500_transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportOverallFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the int color fields keep their values.
    target.otherDetailsContainer = null;
    target.overallLabel = null;
    target.overallProgressWheel = null;
    target.overallScore = null;
    target.overallTotalScore = null;
    target.overallLevel = null;
  }
}
