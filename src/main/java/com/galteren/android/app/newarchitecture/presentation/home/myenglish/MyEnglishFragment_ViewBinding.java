/*
 * Ties the countdown widget field of a MyEnglishFragment to the inflated view and clears it on
 * unbind.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;

public class MyEnglishFragment_ViewBinding implements Unbinder {
  private MyEnglishFragment target;

  @UiThread
  public MyEnglishFragment_ViewBinding(MyEnglishFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or of this type, so the field is non-null
    // right after binding.
    target.lessonCountdownWidget = Utils.findRequiredViewAsType(source, R.id.lesson_countdown_widget, "field 'lessonCountdownWidget'", LessonCountdownWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEnglishFragment target = this.target;
    // A second unbind throws. The first one clears both the target and the widget field, so later
    // fragment calls rely on their null checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lessonCountdownWidget = null;
  }
}
