/*
 * ButterKnife binding for WelcomeEmailLoginFragment. The constructor finds the two EditTexts and
 * the two buttons in the source view, writes the fields into the fragment, and attaches click
 * listeners that call onLoginClick and onForgotPasswordClick. unbind reverses all of this and may
 * run only once; a second call throws IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WelcomeEmailLoginFragment_ViewBinding implements Unbinder {
  private WelcomeEmailLoginFragment target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View loginButtonView;

  private View forgotPasswordButtonView;

  @UiThread
  public WelcomeEmailLoginFragment_ViewBinding(final WelcomeEmailLoginFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the
    // description string names the field in that error.
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.welcome_email_login_email, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.welcome_email_login_password, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.welcome_email_login_button, "method 'onLoginClick'");
    loginButtonView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled, so a double tap does not submit the login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_email_login_forgot_password_button, "method 'onForgotPasswordClick'");
    forgotPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeEmailLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind trips the check just above.
    this.target = null;

    target.emailEt = null;
    target.passwordEt = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;
  }
}
