/*
 * Binds the word list row layout to an icon and three text views, and exposes its LinearLayout
 * root a second time as the container field. bind resolves the children by id in a fixed order and
 * takes the container from the root instead of searching for it. It builds the holder only when
 * every lookup succeeds, and inflate always ends in bind.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class WordListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWordListIcon;

  /**
   * Same object as rootView, so changes made through it, such as padding or click listeners,
   * affect the whole row returned by getRoot.
   */
  @NonNull
  public final LinearLayout llWordListContainer;

  @NonNull
  public final AppFontTextView tvWordListDesc;

  @NonNull
  public final AppFontTextView tvWordListName;

  @NonNull
  public final AppFontTextView tvWordListSize;

  /**
   * Private; bind supplies every argument only after its lookups succeed, so no field is null.
   */
  private WordListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivWordListIcon, @NonNull LinearLayout llWordListContainer,
      @NonNull AppFontTextView tvWordListDesc, @NonNull AppFontTextView tvWordListName,
      @NonNull AppFontTextView tvWordListSize) {
    this.rootView = rootView;
    this.ivWordListIcon = ivWordListIcon;
    this.llWordListContainer = llWordListContainer;
    this.tvWordListDesc = tvWordListDesc;
    this.tvWordListName = tvWordListName;
    this.tvWordListSize = tvWordListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is not attached during inflation, so bind gets the row itself. With attachToParent
   * true, the row is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static WordListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // ViewBindings.findChildViewById searches only the root's children, so it could not find an id
    // set on the root itself. The container therefore comes from a cast and needs no id or null
    // check.
    missingId: {
      id = R.id.iv_word_list_icon;
      AppCompatImageView ivWordListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWordListIcon == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llWordListContainer = (LinearLayout) rootView;

      id = R.id.tv_word_list_desc;
      AppFontTextView tvWordListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWordListDesc == null) {
        break missingId;
      }

      id = R.id.tv_word_list_name;
      AppFontTextView tvWordListName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordListName == null) {
        break missingId;
      }

      id = R.id.tv_word_list_size;
      AppFontTextView tvWordListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordListSize == null) {
        break missingId;
      }

      return new WordListItemViewBinding((LinearLayout) rootView, ivWordListIcon,
          llWordListContainer, tvWordListDesc, tvWordListName, tvWordListSize);
    }
    // If, say, tv_word_list_size is the only missing view, the three earlier steps pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
