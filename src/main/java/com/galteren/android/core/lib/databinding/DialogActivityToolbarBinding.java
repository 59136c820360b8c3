/*
 * Binds the dialog_activity_toolbar layout to typed fields for a settings button and a title text
 * under a LinearLayout root. inflate creates the tree and forwards its root to bind. bind locates
 * each child by ID and fails fast with the missing view's resource name if one is absent.
 */
package com.galteren.android.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class DialogActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMenuSettings;

  @NonNull
  public final AppFontTextView tvTitle;

  private DialogActivityToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnMenuSettings, @NonNull AppFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnMenuSettings = btnMenuSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so callers must add the returned root
   * themselves.
   */
  @NonNull
  public static DialogActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is always the layout
    // root. When attachToParent is true, parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.dialog_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id names the view that was not
    // found. The settings button is checked before the title.
    missingId: {
      id = R.id.btn_menu_settings;
      AppCompatImageButton btnMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // element is of another type.
      return new DialogActivityToolbarBinding((LinearLayout) rootView, btnMenuSettings, tvTitle);
    }
    // Reached only through a break. The message, for example, ends in id/tv_title when the button
    // exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
