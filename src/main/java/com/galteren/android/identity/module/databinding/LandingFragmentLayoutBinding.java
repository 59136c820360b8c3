/*
 * Binds R.layout.landing_fragment_layout, whose ConstraintLayout root holds two buttons, an image,
 * two font text views and an included sub-layout. Unlike the other bindings here, one field is
 * itself a binding. The view found under ll_social_media_login is passed to
 * SocialMediaButtonsLayoutBinding.bind, so this binding succeeds only if that nested one succeeds
 * too. Construction goes only through bind, after all six lookups succeed.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;
import com.google.android.material.button.MaterialButton;

public final class LandingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppMaterialButton btnRegister;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * This field is a nested binding rather than a view; reach its root through getRoot on this
   * object.
   */
  @NonNull
  public final SocialMediaButtonsLayoutBinding llSocialMediaLogin;

  @NonNull
  public final AppFontTextView tvErrorMessage;

  @NonNull
  public final AppFontTextView tvTagline;

  private LandingFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull AppMaterialButton btnRegister,
      @NonNull AppCompatImageView ivLogo, @NonNull SocialMediaButtonsLayoutBinding llSocialMediaLogin,
      @NonNull AppFontTextView tvErrorMessage, @NonNull AppFontTextView tvTagline) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.ivLogo = ivLogo;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks here with id still set. For example, a
    // missing iv_logo leaves id as R.id.iv_logo and skips the nested bind.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppMaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_social_media_login;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View llSocialMediaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }
      // Runs before tv_error_message and tv_tagline are searched. So an exception thrown inside
      // the nested bind leaves this method first, and its own message, not this method's,
      // describes the failure.
      SocialMediaButtonsLayoutBinding binding_llSocialMediaLogin = SocialMediaButtonsLayoutBinding.bind(llSocialMediaLogin);

      id = R.id.tv_error_message;
      AppFontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      AppFontTextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view, in llSocialMediaLogin; the root cast requires
      // a ConstraintLayout.
      return new LandingFragmentLayoutBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          ivLogo, binding_llSocialMediaLogin, tvErrorMessage, tvTagline);
    }
    // Builds the message from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
