/*
 * Wires the reschedule dialog fragment's reschedule button when constructed and undoes that wiring
 * in unbind. The constructor finds the button in source, stores it in the fragment's btnReschedule
 * field and keeps it in view2131296416, so unbind can later detach the debounced click listener
 * that calls clickReschedule.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.reschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassroomRescheduleDialogFragment_ViewBinding implements Unbinder {
  private ClassroomRescheduleDialogFragment target;

  private View view2131296416;

  @UiThread
  public ClassroomRescheduleDialogFragment_ViewBinding(
      final ClassroomRescheduleDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_classroom_reschedule, "field 'btnReschedule' and method 'clickReschedule'");
    target.btnReschedule = Utils.castView(view, R.id.btn_classroom_reschedule, "field 'btnReschedule'", Button.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReschedule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomRescheduleDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReschedule = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
