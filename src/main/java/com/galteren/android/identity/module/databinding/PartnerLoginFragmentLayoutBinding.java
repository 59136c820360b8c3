/*
 * Typed holder for the partner login layout. inflate builds R.layout.partner_login_fragment_layout
 * and passes the root to bind. bind finds six required children by id (four buttons, a logo image
 * and a tagline text) and keeps them, with the root ConstraintLayout, in final fields. bind is the
 * single path to an instance, so every object that exists has all fields set. A layout lacking one
 * of the ids fails inside bind, with that id's resource name in the message.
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

public final class PartnerLoginFragmentLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind was given after casting it to ConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnClassiLogin;

  @NonNull
  public final AppMaterialButton btnHkedcityLogin;

  @NonNull
  public final AppMaterialButton btnLogin;

  @NonNull
  public final AppMaterialButton btnRegister;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppFontTextView tvTagline;

  /**
   * Private, so instances come only from bind after each of the six views has been found.
   */
  private PartnerLoginFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnClassiLogin, @NonNull AppMaterialButton btnHkedcityLogin,
      @NonNull AppMaterialButton btnLogin, @NonNull AppMaterialButton btnRegister,
      @NonNull AppCompatImageView ivLogo, @NonNull AppFontTextView tvTagline) {
    this.rootView = rootView;
    this.btnClassiLogin = btnClassiLogin;
    this.btnHkedcityLogin = btnHkedcityLogin;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.ivLogo = ivLogo;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root then gets no LayoutParams from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind needs; a
    // given parent only provides LayoutParams for it.
    View root = inflater.inflate(R.layout.partner_login_fragment_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first absent view. If
    // btn_login and iv_logo were both missing, the break happens at btn_login and only that one is
    // reported.
    missingId: {
      id = R.id.btn_classi_login;
      AppMaterialButton btnClassiLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnClassiLogin == null) {
        break missingId;
      }

      id = R.id.btn_hkedcity_login;
      AppMaterialButton btnHkedcityLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnHkedcityLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppMaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_tagline;
      AppFontTextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new PartnerLoginFragmentLayoutBinding((ConstraintLayout) rootView, btnClassiLogin,
          btnHkedcityLogin, btnLogin, btnRegister, ivLogo, tvTagline);
    }
    // Maps the last assigned id to its package:id/entry name so the thrown message states which
    // required view the layout does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
