/*
 * Binds the selector_footer layout: a RelativeLayout root with one AppFontTextView message field.
 * inflate builds the layout and calls bind, which returns the binding or throws when the message
 * view is missing.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class SelectorFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView tvMessage;

  /**
   * Reached only from bind, which has already checked tvMessage for null.
   */
  private SelectorFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is always false. Attaching
    // happens by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.selector_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorFooterBinding bind(@NonNull View rootView) {
    // Only one ID is needed, so a missing tv_message throws directly, naming tv_message by its
    // resource name.
    int id = R.id.tv_message;
    AppFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a RelativeLayout.
    return new SelectorFooterBinding((RelativeLayout) rootView, tvMessage);
  }
}
