/*
 * Connects a WelcomeInitialFragment to views in its inflated layout through ButterKnife. The
 * constructor finds each view by id, stores four of them in fragment fields and attaches debounced
 * click listeners to five that call the fragment's sign-in and register handlers. The clicked
 * views are also kept here so unbind can remove their listeners and clear the fragment's fields.
 * The constructor must run on the UI thread, and unbind may run only once.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class WelcomeInitialFragment_ViewBinding implements Unbinder {
  private WelcomeInitialFragment target;

  /**
   * These views receive click listeners and are kept only so unbind can detach them; the Facebook
   * button gets no listener and is not held here.
   */
  private View view7f0908fd;

  private View view7f0908fe;

  private View view7f0908f8;

  private View view7f0908fa;

  private View view7f0908fb;

  @UiThread
  public WelcomeInitialFragment_ViewBinding(final WelcomeInitialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    target.accountFbLoginButton = Utils.findRequiredViewAsType(source, R.id.welcome_initial_fb_login_button, "field 'accountFbLoginButton'", LoginButton.class);
    // One lookup serves both the field and the click handler; castView fails if the view is not a
    // SignInButton.
    view = Utils.findRequiredView(source, R.id.welcome_initial_google_login_button, "field 'accountGoogleLoginButton' and method 'signInToGoogle'");
    target.accountGoogleLoginButton = Utils.castView(view, R.id.welcome_initial_google_login_button, "field 'accountGoogleLoginButton'", SignInButton.class);
    view7f0908fd = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls signInToGoogle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInToGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_initial_hkedcity, "field 'rlHkEdCity' and method 'onLoginHkEdCityClick'");
    target.rlHkEdCity = Utils.castView(view, R.id.welcome_initial_hkedcity, "field 'rlHkEdCity'", RelativeLayout.class);
    view7f0908fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginHkEdCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_initial_classi, "field 'rlClassi' and method 'onLoginClassiClick'");
    target.rlClassi = Utils.castView(view, R.id.welcome_initial_classi, "field 'rlClassi'", RelativeLayout.class);
    view7f0908f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClassiClick();
      }
    });
    // The email login and email register views are wired for clicks only and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.welcome_initial_email_login_button, "method 'onEmailLoginClick'");
    view7f0908fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_initial_email_register_button, "method 'onEmailRegisterClick'");
    view7f0908fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeInitialFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared and listeners removed so that neither the fragment nor these
    // views keeps the other alive after the layout is gone.
    target.accountFbLoginButton = null;
    target.accountGoogleLoginButton = null;
    target.rlHkEdCity = null;
    target.rlClassi = null;

    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f0908f8.setOnClickListener(null);
    view7f0908f8 = null;
    view7f0908fa.setOnClickListener(null);
    view7f0908fa = null;
    view7f0908fb.setOnClickListener(null);
    view7f0908fb = null;
  }
}
