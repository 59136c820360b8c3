/*
 * Binds the selection item layout: inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds the three required children by id and keeps them, with the root, in
 * final fields. Every path ends in bind, so an instance exists only when all views were found, and
 * a missing child throws instead of giving a partial binding.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class VocabBuilderSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectionItem;

  @NonNull
  public final AppFontTextView tvSelectionMetaData;

  @NonNull
  public final AppFontTextView tvSelectionName;

  /**
   * Private, so bind is the only caller, and every argument it passes is a non-null view found
   * under the same root.
   */
  private VocabBuilderSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectionItem, @NonNull AppFontTextView tvSelectionMetaData,
      @NonNull AppFontTextView tvSelectionName) {
    this.rootView = rootView;
    this.flSelectionItem = flSelectionItem;
    this.tvSelectionMetaData = tvSelectionMetaData;
    this.tvSelectionName = tvSelectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the inflated root itself rather than the parent, so
   * bind always receives the item view. The parent only supplies layout parameters, and passing
   * true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static VocabBuilderSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vocab_builder_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // The first failed lookup breaks out of the block, so when several views are absent only the
    // earliest in this order is named.
    missingId: {
      id = R.id.fl_selection_item;
      FrameLayout flSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (flSelectionItem == null) {
        break missingId;
      }

      id = R.id.tv_selection_meta_data;
      AppFontTextView tvSelectionMetaData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionMetaData == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      AppFontTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      return new VocabBuilderSelectionItemBinding((LinearLayout) rootView, flSelectionItem,
          tvSelectionMetaData, tvSelectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
