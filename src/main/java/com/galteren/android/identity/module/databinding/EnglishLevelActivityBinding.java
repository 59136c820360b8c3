/*
 * Binds R.layout.english_level_activity to a LinearLayout root and three children: an image
 * button, a button subclass and a LevelSelectorViewPager. inflate builds the tree and hands it to
 * bind, which resolves each child by id in field order. bind constructs the binding only when all
 * three are present, so callers can use the fields without null checks.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.identity.module.R;
import com.galteren.android.identity.module.presentation.view.pager.LevelSelectorViewPager;

public final class EnglishLevelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnLevelSelectorClose;

  @NonNull
  public final AppFontButton btnSelectEnglishLevel;

  @NonNull
  public final LevelSelectorViewPager lsvpEnglishSelector;

  private EnglishLevelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnLevelSelectorClose,
      @NonNull AppFontButton btnSelectEnglishLevel,
      @NonNull LevelSelectorViewPager lsvpEnglishSelector) {
    this.rootView = rootView;
    this.btnLevelSelectorClose = btnLevelSelectorClose;
    this.btnSelectEnglishLevel = btnSelectEnglishLevel;
    this.lsvpEnglishSelector = lsvpEnglishSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's LayoutParams here; whether the root is
    // added to it is decided by attachToParent below.
    View root = inflater.inflate(R.layout.english_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishLevelActivityBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, and the first one to return null jumps past the return, leaving
    // id at that view's id for the error message. Example: with only lsvp_english_selector
    // missing, the two buttons are found and the throw names lsvp_english_selector.
    missingId: {
      id = R.id.btn_level_selector_close;
      AppCompatImageButton btnLevelSelectorClose = ViewBindings.findChildViewById(rootView, id);
      if (btnLevelSelectorClose == null) {
        break missingId;
      }

      id = R.id.btn_select_english_level;
      AppFontButton btnSelectEnglishLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEnglishLevel == null) {
        break missingId;
      }

      id = R.id.lsvp_english_selector;
      LevelSelectorViewPager lsvpEnglishSelector = ViewBindings.findChildViewById(rootView, id);
      if (lsvpEnglishSelector == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new EnglishLevelActivityBinding((LinearLayout) rootView, btnLevelSelectorClose,
          btnSelectEnglishLevel, lsvpEnglishSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
