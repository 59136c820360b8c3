/*
 * Binds ReportRatingBarFragment's views, colours and strings from a view tree for Butter Knife,
 * and clears the view references on unbind.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

public class ReportRatingBarFragment_ViewBinding implements Unbinder {
  private ReportRatingBarFragment target;

  @UiThread
  public ReportRatingBarFragment_ViewBinding(ReportRatingBarFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails here rather than at first
    // use.
    target.ratingLabel = Utils.findRequiredViewAsType(source, R.id.report_rating_label, "field 'ratingLabel'", AutoResizeTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.report_rating_bar, "field 'ratingBar'", RatingBar.class);
    // Colours and strings are resolved from the source view's context, so they follow that
    // context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.yellow = ContextCompat.getColor(context, R.color.ec_yellow);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.gray_500 = ContextCompat.getColor(context, R.color.ec_gray_500);
    target.ratedLabel = res.getString(R.string.report_rated_label);
    target.unratedLabel = res.getString(R.string.report_unrated_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRatingBarFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour ints and label strings stay on the fragment.
    target.ratingLabel = null;
    target.ratingBar = null;
  }
}
