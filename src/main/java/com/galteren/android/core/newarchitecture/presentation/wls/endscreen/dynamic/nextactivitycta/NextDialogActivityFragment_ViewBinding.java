/*
 * Binds the fragment's seven view fields to views found by id under the given root, and clears
 * them again in unbind. Each required lookup fails with the quoted field description when the id
 * is missing or the view has the wrong type. The binding must therefore be made against the
 * inflated layout before the fragment touches any of these fields.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class NextDialogActivityFragment_ViewBinding implements Unbinder {
  private NextDialogActivityFragment target;

  /**
   * Must run on the main thread, as all view lookups do.
   */
  @UiThread
  public NextDialogActivityFragment_ViewBinding(NextDialogActivityFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvPractise = Utils.findRequiredViewAsType(source, R.id.tv_practise, "field 'tvPractise'", TextView.class);
    target.gradeShadow = Utils.findRequiredView(source, R.id.view_shadow_1, "field 'gradeShadow'");
    target.llGradeHolder = Utils.findRequiredViewAsType(source, R.id.ll_grade_container, "field 'llGradeHolder'", LinearLayout.class);
    target.ivLetter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLineTap = Utils.findRequiredViewAsType(source, R.id.tv_line_tap_instruction, "field 'tvLineTap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared. A second unbind call then finds null and
    // throws instead of clearing twice.
    NextDialogActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the fragment is null until a new binding is made.
    target.btnNext = null;
    target.tvPractise = null;
    target.gradeShadow = null;
    target.llGradeHolder = null;
    target.ivLetter = null;
    target.recyclerView = null;
    target.tvLineTap = null;
  }
}
