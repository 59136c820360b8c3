/*
 * Binds R.layout.language_selector_sub_header, which has no child ids to resolve, so the binding
 * holds only its LinearLayout root.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galteren.android.identity.module.R;

public final class LanguageSelectorSubHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LanguageSelectorSubHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root directly because attach is false here.
    View root = inflater.inflate(R.layout.language_selector_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorSubHeaderBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is bind's only guard besides the cast; a null
    // rootView raises NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LanguageSelectorSubHeaderBinding((LinearLayout) rootView);
  }
}
