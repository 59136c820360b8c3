/*
 * Finds the classroom button in the lesson-started layout and stores it on a LessonStartedDialog,
 * throwing if the id is missing or the view is not a Button. unbind clears the field and throws if
 * called a second time.
 */
package com.galteren.android.core.newarchitecture.presentation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class LessonStartedDialog_ViewBinding implements Unbinder {
  private LessonStartedDialog target;

  @UiThread
  public LessonStartedDialog_ViewBinding(LessonStartedDialog target, View source) {
    this.target = target;

    target.btnClassroom = Utils.findRequiredViewAsType(source, R.id.btn_classroom, "field 'btnClassroom'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonStartedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClassroom = null;
  }
}
