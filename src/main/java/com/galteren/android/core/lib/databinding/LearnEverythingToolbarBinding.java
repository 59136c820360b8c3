/*
 * Binds the learn_everything_toolbar layout to a settings button and a title text under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves both
 * children by ID, and if either is absent it throws with that view's resource name instead of
 * returning a partial binding.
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

public final class LearnEverythingToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMenuSettings;

  @NonNull
  public final AppFontTextView tvTitle;

  private LearnEverythingToolbarBinding(@NonNull LinearLayout rootView,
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
   * Produces a detached tree, which the caller must place into a hierarchy.
   */
  @NonNull
  public static LearnEverythingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEverythingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so inflate returns the layout root. The explicit add below relies on
    // parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.learn_everything_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEverythingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to its ID. The button is searched
    // first, so if both are absent the button is the one reported.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LearnEverythingToolbarBinding((LinearLayout) rootView, btnMenuSettings, tvTitle);
    }
    // Converts the numeric ID to its package:type/entry name so the exception points at the layout
    // entry, for example one ending in id/btn_menu_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
