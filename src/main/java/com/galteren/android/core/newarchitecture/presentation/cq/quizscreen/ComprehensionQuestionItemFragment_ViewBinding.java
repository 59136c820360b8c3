/*
 * Binds a question page fragment's question text and four answer buttons, and wires each button's
 * click to its handler on the fragment. The constructor stores the views in the fragment's fields
 * and keeps its own copy of each button. unbind uses those copies to detach the listeners and then
 * clears every reference. It must run after the constructor, and only once.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class ComprehensionQuestionItemFragment_ViewBinding implements Unbinder {
  private ComprehensionQuestionItemFragment target;

  /**
   * These four fields hold the same buttons as the fragment's fields, kept here so unbind can
   * remove the listeners after the fragment's fields are nulled.
   */
  private View view2131427384;

  private View view2131427385;

  private View view2131427386;

  private View view2131427387;

  @UiThread
  public ComprehensionQuestionItemFragment_ViewBinding(final ComprehensionQuestionItemFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // Looked up and cast in two steps because the plain view is also needed for the listener; a
    // missing or wrongly typed view fails with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.btn_choice_1, "field 'btnChoice1' and method 'setBtnChoice1Clicked'");
    target.btnChoice1 = Utils.castView(view, R.id.btn_choice_1, "field 'btnChoice1'", Button.class);
    view2131427384 = view;
    // The debouncing listener drops a click that comes right after another, so one quick double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBtnChoice1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choice_2, "field 'btnChoice2' and method 'setBtnChoice2Clicked'");
    target.btnChoice2 = Utils.castView(view, R.id.btn_choice_2, "field 'btnChoice2'", Button.class);
    view2131427385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBtnChoice2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choice_3, "field 'btnChoice3' and method 'setBtnChoice3Clicked'");
    target.btnChoice3 = Utils.castView(view, R.id.btn_choice_3, "field 'btnChoice3'", Button.class);
    view2131427386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBtnChoice3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choice_4, "field 'btnChoice4' and method 'setBtnChoice4Clicked'");
    target.btnChoice4 = Utils.castView(view, R.id.btn_choice_4, "field 'btnChoice4'", Button.class);
    view2131427387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBtnChoice4Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensionQuestionItemFragment target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.btnChoice1 = null;
    target.btnChoice2 = null;
    target.btnChoice3 = null;
    target.btnChoice4 = null;

    // Removing the listeners stops a tap on a still-attached button from calling into the fragment
    // after unbinding.
    view2131427384.setOnClickListener(null);
    view2131427384 = null;
    view2131427385.setOnClickListener(null);
    view2131427385 = null;
    view2131427386.setOnClickListener(null);
    view2131427386 = null;
    view2131427387.setOnClickListener(null);
    view2131427387 = null;
  }
}
