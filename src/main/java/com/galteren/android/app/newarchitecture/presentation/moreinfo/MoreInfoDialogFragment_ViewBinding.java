/*
 * Binds MoreInfoDialogFragment's annotated fields and click handlers to views inside the dialog's
 * root view, and clears them again on unbind. The constructor looks up each view by id. It keeps
 * the three clickable views so their listeners can be removed later, and sends their clicks to the
 * fragment's handler methods. unbind may be called only once.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class MoreInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private MoreInfoDialogFragment target;

  private View bookFreeBtnView;
  private View closeBtnView;
  private View doNotShowCheckboxView;

  @UiThread
  public MoreInfoDialogFragment_ViewBinding(final MoreInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is missing or the view has the wrong type.
    target.tvA20Minute = Utils.findRequiredViewAsType(source, R.id.a_20_minute, "field 'tvA20Minute'", TextView.class);
    target.tvAnEvaluation = Utils.findRequiredViewAsType(source, R.id.an_evaluation, "field 'tvAnEvaluation'", TextView.class);
    target.tvAPersonalizedStudyPlan = Utils.findRequiredViewAsType(source, R.id.a_personalized_study_plan, "field 'tvAPersonalizedStudyPlan'", TextView.class);
    target.tvHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'tvHeaderText'", TextView.class);
    // The book button is both a field and a click target, so it is looked up once, cast to Button
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.book_free_btn, "field 'btScheduleAFreeLesson' and method 'onBookFreeBtnClicked'");
    target.btScheduleAFreeLesson = Utils.castView(view, R.id.book_free_btn, "field 'btScheduleAFreeLesson'", Button.class);
    bookFreeBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBookFreeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.do_not_show_checkbox, "method 'dontShowMoreInfoToggle'");
    doNotShowCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dontShowMoreInfoToggle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails at the check above instead of running
    // the clearing again.
    this.target = null;

    target.tvA20Minute = null;
    target.tvAnEvaluation = null;
    target.tvAPersonalizedStudyPlan = null;
    target.tvHeaderText = null;
    target.btScheduleAFreeLesson = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    bookFreeBtnView.setOnClickListener(null);
    bookFreeBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    doNotShowCheckboxView.setOnClickListener(null);
    doNotShowCheckboxView = null;
  }
}
