/*
 * Binds the fragment's views from the inflated layout and connects the button click to
 * onForgotPasswordClick; unbind reverses both. The target and the clicked view are kept so that
 * unbind can null the fragment's view fields and remove the listener. A second unbind throws
 * IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WelcomeForgotPasswordFragment_ViewBinding implements Unbinder {
  private WelcomeForgotPasswordFragment target;

  /**
   * Holds the button view so unbind can detach its click listener after the fragment's own field
   * is cleared.
   */
  private View view2131298548;

  @UiThread
  public WelcomeForgotPasswordFragment_ViewBinding(final WelcomeForgotPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found in source or the view has another type; the quoted text names
    // the field in the error message.
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.welcome_forgot_password_email, "field 'emailEt'", EditText.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.welcome_forgot_password_button, "field 'forgotPasswordBtn' and method 'onForgotPasswordClick'");
    target.forgotPasswordBtn = Utils.castView(view, R.id.welcome_forgot_password_button, "field 'forgotPasswordBtn'", Button.class);
    view2131298548 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // which limits duplicate reset requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.welcome_forgot_password_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.emailEt = null;
    target.forgotPasswordBtn = null;
    target.progressBar = null;

    // Removing the listener stops a later click from calling into a fragment whose views were
    // released.
    view2131298548.setOnClickListener(null);
    view2131298548 = null;
  }
}
