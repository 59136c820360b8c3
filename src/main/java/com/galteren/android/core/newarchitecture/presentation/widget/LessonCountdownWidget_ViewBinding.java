/*
 * Binds the widget's three TextView fields to views found by id, and sets them back to null on
 * unbind.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class LessonCountdownWidget_ViewBinding implements Unbinder {
  private LessonCountdownWidget target;

  @UiThread
  public LessonCountdownWidget_ViewBinding(LessonCountdownWidget target) {
    // Uses the widget itself as the view root to search.
    this(target, target);
  }

  @UiThread
  public LessonCountdownWidget_ViewBinding(LessonCountdownWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a TextView.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvGotoClassroom = Utils.findRequiredViewAsType(source, R.id.tv_go_to_classroom, "field 'tvGotoClassroom'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonCountdownWidget target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdown = null;
    target.tvGotoClassroom = null;
    target.tvLabel = null;
  }
}
