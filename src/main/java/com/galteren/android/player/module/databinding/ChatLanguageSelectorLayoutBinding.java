/*
 * Binds the chat_language_selector_layout layout: a LinearLayout root holding another
 * LinearLayout, a RecyclerView, a search field and a text view. inflate creates the tree and
 * passes the root to bind. bind requires all four ids and otherwise throws before any binding is
 * built. No adapter, listener or text is set here; the fields only expose the views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ChatLanguageSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a second LinearLayout found under the root by id. It is never the root itself, since
   * the lookup searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout languageSelectionView;

  @NonNull
  public final RecyclerView rvAllLanguages;

  @NonNull
  public final TextInputEditText searchBar;

  @NonNull
  public final AppFontTextView tvSelectedLanguage;

  private ChatLanguageSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageSelectionView, @NonNull RecyclerView rvAllLanguages,
      @NonNull TextInputEditText searchBar, @NonNull AppFontTextView tvSelectedLanguage) {
    this.rootView = rootView;
    this.languageSelectionView = languageSelectionView;
    this.rvAllLanguages = rvAllLanguages;
    this.searchBar = searchBar;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here. Adding the root is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_language_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLanguageSelectorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.language_selection_view;
      LinearLayout languageSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionView == null) {
        break missingId;
      }

      // Example: language_selection_view is found but rv_all_languages is not. id holds
      // R.id.rv_all_languages and the exception names it; searchBar and tv_selected_language are
      // never checked.
      id = R.id.rv_all_languages;
      RecyclerView rvAllLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvAllLanguages == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextInputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      AppFontTextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all four children are present.
      return new ChatLanguageSelectorLayoutBinding((LinearLayout) rootView, languageSelectionView,
          rvAllLanguages, searchBar, tvSelectedLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
