/*
 * Assigns GoalProgressWheel's six view fields by finding each id under a source view and casting
 * it to the field's type, and nulls them again on unbind. ButterKnife.bind(this) in
 * GoalProgressWheel reaches this class by its name, with the wheel as the source.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class GoalProgressWheel_ViewBinding implements Unbinder {
  private GoalProgressWheel target;

  @UiThread
  public GoalProgressWheel_ViewBinding(GoalProgressWheel target) {
    // The target is also the view whose hierarchy is searched, since the wheel inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public GoalProgressWheel_ViewBinding(GoalProgressWheel target, View source) {
    this.target = target;

    target.progressValueNumerator = Utils.findRequiredViewAsType(source, R.id.progress_value_numerator_label, "field 'progressValueNumerator'", TextView.class);
    target.progressValueDenominator = Utils.findRequiredViewAsType(source, R.id.progress_value_denominator_label, "field 'progressValueDenominator'", TextView.class);
    target.progressValueLabel = Utils.findRequiredViewAsType(source, R.id.progress_value_label, "field 'progressValueLabel'", TextView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressWheel'", DonutProgress.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progressTitle'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalProgressWheel target = this.target;
    // target is nulled first, so a second unbind throws this exception instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressValueNumerator = null;
    target.progressValueDenominator = null;
    target.progressValueLabel = null;
    target.progressWheel = null;
    target.progressTitle = null;
    target.ivInfo = null;
  }
}
