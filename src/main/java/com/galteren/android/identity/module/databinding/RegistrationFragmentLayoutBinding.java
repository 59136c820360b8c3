/*
 * Gives typed access to the registration form layout. inflate builds
 * R.layout.registration_fragment_layout and hands the root to bind, which looks up thirteen
 * required ids in a fixed order. Among the ids are a nested ConstraintLayout for the terms row and
 * the social-media include, which is wrapped in the same nested binding type the login layout
 * uses. Every found view goes into a final field; if any id is absent, bind throws before an
 * instance exists. Callers can therefore rely on each field being non-null.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  /**
   * A ConstraintLayout found beneath the root, so a different object from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout clTerms;

  /**
   * Nested binding for the included social-media section, not the section's View; its children are
   * reached through this object.
   */
  @NonNull
  public final SocialMediaButtonsLayoutBinding llSocialMediaLogin;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppFontTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppFontTextView tvTncError;

  /**
   * Private so that bind, having checked each of the thirteen lookups, is the only caller.
   */
  private RegistrationFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnRegister, @NonNull AppCompatCheckBox cbTerms,
      @NonNull ConstraintLayout clTerms, @NonNull SocialMediaButtonsLayoutBinding llSocialMediaLogin,
      @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tieName,
      @NonNull TextInputEditText tiePassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull AppFontTextView tvLogin, @NonNull AppCompatTextView tvTerms,
      @NonNull AppFontTextView tvTncError) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbTerms = cbTerms;
    this.clTerms = clTerms;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.tieEmail = tieEmail;
    this.tieName = tieName;
    this.tiePassword = tiePassword;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tvLogin = tvLogin;
    this.tvTerms = tvTerms;
    this.tvTncError = tvTncError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the root's layout_ attributes yield
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so it returns the layout's root rather than the
    // parent; a parent, when given, only shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.registration_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves it on the first required view that was
    // not found, in the written order. For example, a layout lacking cb_terms and tv_login reports
    // cb_terms, because that lookup comes first.
    missingId: {
      id = R.id.btn_register;
      AppMaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.ll_social_media_login;
      View llSocialMediaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }
      // The include's root View is passed to SocialMediaButtonsLayoutBinding.bind; this method
      // does not catch anything that call throws.
      SocialMediaButtonsLayoutBinding binding_llSocialMediaLogin = SocialMediaButtonsLayoutBinding.bind(llSocialMediaLogin);

      id = R.id.tie_email;
      TextInputEditText tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tie_name;
      TextInputEditText tieName = ViewBindings.findChildViewById(rootView, id);
      if (tieName == null) {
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

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppFontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_tnc_error;
      AppFontTextView tvTncError = ViewBindings.findChildViewById(rootView, id);
      if (tvTncError == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; casting a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new RegistrationFragmentLayoutBinding((ConstraintLayout) rootView, btnRegister, cbTerms,
          clTerms, binding_llSocialMediaLogin, tieEmail, tieName, tiePassword, tilEmail, tilName,
          tilPassword, tvLogin, tvTerms, tvTncError);
    }
    // Converts the failing id to its package:id/entry resource name, for example
    // …:id/tv_tnc_error, so the NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
