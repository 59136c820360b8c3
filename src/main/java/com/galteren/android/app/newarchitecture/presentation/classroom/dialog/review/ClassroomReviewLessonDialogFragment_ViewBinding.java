/*
 * Connects the review dialog fragment's views to its fields and handler methods, and removes those
 * connections in unbind. For each id the constructor finds the required view in source, which
 * makes ButterKnife throw when the id is missing, naming the field or method. It then casts the
 * view, stores it on the fragment and keeps a private reference for later detaching. Phone text
 * edits go to onPhoneNumberChanged, spinner choices go to selectedTime, and country, submit, retry
 * and close clicks go to their methods through debounced listeners.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view.PhoneNumberEditText;

public class ClassroomReviewLessonDialogFragment_ViewBinding implements Unbinder {
  private ClassroomReviewLessonDialogFragment target;

  private View view2131296939;

  /**
   * Kept because removeTextChangedListener needs the very same watcher instance that was added.
   */
  private TextWatcher view2131296939TextWatcher;

  private View view2131298037;

  private View view2131297117;

  private View view2131296418;

  private View view2131296438;

  private View view2131296417;

  @UiThread
  public ClassroomReviewLessonDialogFragment_ViewBinding(
      final ClassroomReviewLessonDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_classroom_review_phone_number, "field 'etPhoneNumber' and method 'onPhoneNumberChanged'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_classroom_review_phone_number, "field 'etPhoneNumber'", PhoneNumberEditText.class);
    view2131296939 = view;
    // Only afterTextChanged forwards, passing the whole Editable as a CharSequence, so the handler
    // sees the full text after each edit, including programmatic setText calls.
    view2131296939TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneNumberChanged(Utils.castParam(p0, "afterTextChanged", 0, "onPhoneNumberChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296939TextWatcher);
    view = Utils.findRequiredView(source, R.id.sp_classroom_review_time, "field 'spnTime' and method 'selectedTime'");
    target.spnTime = Utils.castView(view, R.id.sp_classroom_review_time, "field 'spnTime'", Spinner.class);
    view2131298037 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectedTime(Utils.castParam(p0, "onItemSelected", 0, "selectedTime", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_classroom_country_no, "field 'btnCountryNumber' and method 'showCountryPicker'");
    target.btnCountryNumber = Utils.castView(view, R.id.ib_classroom_country_no, "field 'btnCountryNumber'", ImageButton.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCountryPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_classroom_review_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_classroom_review_submit, "field 'btnSubmit'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // These two views have no handlers, so no private reference is kept for them.
    target.llClassroomContract = Utils.findRequiredView(source, R.id.ll_classroom_contact, "field 'llClassroomContract'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading_review_lesson, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_review_lesson_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_review_lesson_retry, "field 'btnRetry'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // The close button is bound only to its method; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_classroom_review_close, "method 'closeButtonClicked'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomReviewLessonDialogFragment target = this.target;
    // Unbinding twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, then listeners are detached through the saved
    // references, which still point at the views.
    target.etPhoneNumber = null;
    target.spnTime = null;
    target.btnCountryNumber = null;
    target.btnSubmit = null;
    target.llClassroomContract = null;
    target.pbLoading = null;
    target.btnRetry = null;

    ((TextView) view2131296939).removeTextChangedListener(view2131296939TextWatcher);
    view2131296939TextWatcher = null;
    view2131296939 = null;
    ((AdapterView<?>) view2131298037).setOnItemSelectedListener(null);
    view2131298037 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
