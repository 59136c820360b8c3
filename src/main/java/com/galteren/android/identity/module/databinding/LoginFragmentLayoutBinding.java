/*
 * Wraps the login screen layout in a typed holder whose views are all found once, at bind time.
 * inflate builds the tree from R.layout.login_fragment_layout and hands its root to bind. bind
 * looks up nine required ids; one of them, the social-media section, is wrapped in its own nested
 * binding. The found views are stored in final fields, so an instance exists only after every
 * lookup succeeds and callers need no null checks.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final AppMaterialButton btnLogin;

  /**
   * A nested binding rather than a View: the included social-media section's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final SocialMediaButtonsLayoutBinding llSocialMediaLogin;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppFontTextView tvErrorMessage;

  @NonNull
  public final AppFontTextView tvRegister;

  /**
   * Private so the only way in is bind, which passes a view it actually found for each argument.
   */
  private LoginFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull AppMaterialButton btnLogin,
      @NonNull SocialMediaButtonsLayoutBinding llSocialMediaLogin,
      @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tiePassword,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull AppFontTextView tvErrorMessage, @NonNull AppFontTextView tvRegister) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.tieEmail = tieEmail;
    this.tiePassword = tiePassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must size the root when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so the inflater returns the layout's own root and not the
    // parent. A non-null parent still supplies LayoutParams for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.login_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first required
    // view that was not found. Lookups run in the written order: a layout missing both tie_email
    // and tv_register reports tie_email.
    missingId: {
      id = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppMaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_social_media_login;
      View llSocialMediaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to SocialMediaButtonsLayoutBinding.bind.
      // Nothing here catches what that call throws, so its failure leaves this method as is.
      SocialMediaButtonsLayoutBinding binding_llSocialMediaLogin = SocialMediaButtonsLayoutBinding.bind(llSocialMediaLogin);

      id = R.id.tie_email;
      TextInputEditText tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tie_password;
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppFontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppFontTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new LoginFragmentLayoutBinding((ConstraintLayout) rootView, btnForgotPassword,
          btnLogin, binding_llSocialMediaLogin, tieEmail, tiePassword, tilEmail, tilPassword,
          tvErrorMessage, tvRegister);
    }
    // Turns the failing numeric id into its resource name, in package:id/entry form such as
    // …:id/tv_register, so the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
