/*
 * Binds the reset-password layout to typed fields. inflate builds
 * R.layout.reset_password_fragment_layout and passes its root to bind. bind requires twelve ids:
 * two buttons, two nested ConstraintLayout sections, an image, an email field with its layout, and
 * five texts. There is no nested binding here, so every field is a View found directly under the
 * root. If any id is missing, bind throws before an instance is built, so callers get all twelve
 * views or none.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordFragmentLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnChangePassword;

  @NonNull
  public final AppMaterialButton btnOk;

  /**
   * Found under the root alongside clResetPasswordSuccess; bind requires both sections to be
   * present in the layout at the same time.
   */
  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ConstraintLayout clResetPasswordSuccess;

  @NonNull
  public final AppCompatImageView ivEmailSent;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppFontTextView tvEmail;

  @NonNull
  public final AppFontTextView tvEmailSent;

  @NonNull
  public final AppFontTextView tvResetPasswordCaption;

  @NonNull
  public final AppFontTextView tvResetPasswordTitle;

  @NonNull
  public final AppFontTextView tvSuccess;

  /**
   * Private, so instances come only from bind once each of the twelve views has been located.
   */
  private ResetPasswordFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnChangePassword, @NonNull AppMaterialButton btnOk,
      @NonNull ConstraintLayout clResetPassword, @NonNull ConstraintLayout clResetPasswordSuccess,
      @NonNull AppCompatImageView ivEmailSent, @NonNull TextInputEditText tieEmail,
      @NonNull TextInputLayout tilEmail, @NonNull AppFontTextView tvEmail,
      @NonNull AppFontTextView tvEmailSent, @NonNull AppFontTextView tvResetPasswordCaption,
      @NonNull AppFontTextView tvResetPasswordTitle, @NonNull AppFontTextView tvSuccess) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnOk = btnOk;
    this.clResetPassword = clResetPassword;
    this.clResetPasswordSuccess = clResetPasswordSuccess;
    this.ivEmailSent = ivEmailSent;
    this.tieEmail = tieEmail;
    this.tilEmail = tilEmail;
    this.tvEmail = tvEmail;
    this.tvEmailSent = tvEmailSent;
    this.tvResetPasswordCaption = tvResetPasswordCaption;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root then receives no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root, which bind needs; a
    // parent, if passed, only supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.reset_password_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a lookup returns null, so after the break it identifies
    // the first missing view. If both btn_ok and tv_success are absent, btn_ok is reported because
    // it is checked second and tv_success last.
    missingId: {
      id = R.id.btn_change_password;
      AppMaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppMaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_reset_password;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.cl_reset_password_success;
      ConstraintLayout clResetPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordSuccess == null) {
        break missingId;
      }

      id = R.id.iv_email_sent;
      AppCompatImageView ivEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailSent == null) {
        break missingId;
      }

      id = R.id.tie_email;
      TextInputEditText tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppFontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_sent;
      AppFontTextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_caption;
      AppFontTextView tvResetPasswordCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordCaption == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_title;
      AppFontTextView tvResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppFontTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ResetPasswordFragmentLayoutBinding((ConstraintLayout) rootView, btnChangePassword,
          btnOk, clResetPassword, clResetPasswordSuccess, ivEmailSent, tieEmail, tilEmail, tvEmail,
          tvEmailSent, tvResetPasswordCaption, tvResetPasswordTitle, tvSuccess);
    }
    // Resolves the failing id to its package:id/entry name, for instance
    // …:id/cl_reset_password_success, so the thrown message says which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
