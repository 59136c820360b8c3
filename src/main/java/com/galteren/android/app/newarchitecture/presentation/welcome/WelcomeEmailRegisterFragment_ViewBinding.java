/*
 * Binds the fragment's layout views to its fields and wires the language and register clicks,
 * looking up every view by ID in the given root. Butter Knife's findRequired lookups fail with an
 * exception naming the field when an ID is missing or has the wrong type. unbind reverses the
 * binding: it clears the fields and detaches both click listeners, and it may run only once per
 * binding.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WelcomeEmailRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks the binding as cleared.
   */
  private WelcomeEmailRegisterFragment target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View languageView;

  private View registerButtonView;

  @UiThread
  public WelcomeEmailRegisterFragment_ViewBinding(final WelcomeEmailRegisterFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.welcome_email_register_name, "field 'nameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.welcome_email_register_email, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.welcome_email_register_password, "field 'passwordEt'", EditText.class);
    // This view serves as both a field and a click target, so it is looked up once as a View and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.welcome_email_register_language, "field 'tvLanguage' and method 'onLanguageClick'");
    target.tvLanguage = Utils.castView(view, R.id.welcome_email_register_language, "field 'tvLanguage'", TextView.class);
    languageView = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick();
      }
    });
    target.termsCbx = Utils.findRequiredViewAsType(source, R.id.welcome_email_register_terms_checkbox, "field 'termsCbx'", CheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.welcome_email_register_progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.welcome_email_register_button, "field 'registerBtn' and method 'onRegisterClick'");
    target.registerBtn = Utils.castView(view, R.id.welcome_email_register_button, "field 'registerBtn'", Button.class);
    registerButtonView = view;
    // Register taps are debounced the same way before reaching onRegisterClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeEmailRegisterFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.tvLanguage = null;
    target.termsCbx = null;
    target.progressBar = null;
    target.registerBtn = null;

    // Removing the listeners stops later taps from calling into the fragment after its fields were
    // nulled.
    languageView.setOnClickListener(null);
    languageView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
