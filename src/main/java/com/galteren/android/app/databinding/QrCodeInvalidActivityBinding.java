/*
 * Binds the qr_code_invalid_activity layout: a ConstraintLayout root and one required
 * AppFontTextView, tvQrInvalidContactUs. Either inflate method inflates the layout and passes the
 * root to bind. bind searches below the root for tv_qr_invalid_contact_us and returns a binding
 * only when it is found. Otherwise it throws a NullPointerException whose message appends the id's
 * resource name.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class QrCodeInvalidActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontTextView tvQrInvalidContactUs;

  private QrCodeInvalidActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontTextView tvQrInvalidContactUs) {
    this.rootView = rootView;
    this.tvQrInvalidContactUs = tvQrInvalidContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeInvalidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeInvalidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ConstraintLayout root that bind casts. Attaching
    // is done afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qr_code_invalid_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeInvalidActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_qr_invalid_contact_us;
      AppFontTextView tvQrInvalidContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvQrInvalidContactUs == null) {
        break missingId;
      }

      return new QrCodeInvalidActivityBinding((ConstraintLayout) rootView, tvQrInvalidContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
