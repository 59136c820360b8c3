/*
 * Binds the views of the ui_testing_activity layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up five required children in a fixed order and fails fast on the first one absent.
 * bind can also be called directly on a tree inflated elsewhere. The object holds only final
 * references, so it stays tied to the tree it was bound to and is not refreshed if those views are
 * later replaced.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class UiTestingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnLaunchDialog;

  @NonNull
  public final AppFontButton btnLogout;

  @NonNull
  public final AppCompatEditText etDialogId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppFontTextView tvLogoutStatus;

  private UiTestingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnLaunchDialog, @NonNull AppFontButton btnLogout,
      @NonNull AppCompatEditText etDialogId, @NonNull LinearLayout linearLayout,
      @NonNull AppFontTextView tvLogoutStatus) {
    this.rootView = rootView;
    this.btnLaunchDialog = btnLaunchDialog;
    this.btnLogout = btnLogout;
    this.etDialogId = etDialogId;
    this.linearLayout = linearLayout;
    this.tvLogoutStatus = tvLogoutStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTestingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to build params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTestingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout root rather than parent, which is what bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ui_testing_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTestingActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Example: if btn_launch_dialog is found but btn_logout is absent, id still holds
    // R.id.btn_logout at the break, so the message names btn_logout and the last three views are
    // never looked up.
    missingId: {
      id = R.id.btn_launch_dialog;
      AppFontButton btnLaunchDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchDialog == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppFontButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_dialog_id;
      AppCompatEditText etDialogId = ViewBindings.findChildViewById(rootView, id);
      if (etDialogId == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_logout_status;
      AppFontTextView tvLogoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutStatus == null) {
        break missingId;
      }

      return new UiTestingActivityBinding((ConstraintLayout) rootView, btnLaunchDialog, btnLogout,
          etDialogId, linearLayout, tvLogoutStatus);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
