/*
 * Binds the chat bubble words item layout, giving typed access to its LevelView and word text view
 * under a ConstraintLayout root. Either inflate method builds the tree and passes the root to
 * bind, which constructs the binding only once both views are found.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.player.module.R;

public final class ChatBubbleWordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind's assignment requires the view with this id to be a LevelView or a subclass.
   */
  @NonNull
  public final LevelView lvWordLevel;

  @NonNull
  public final AppCompatTextView tvWord;

  private ChatBubbleWordsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelView lvWordLevel, @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.lvWordLevel = lvWordLevel;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the item's own root.
    View root = inflater.inflate(R.layout.chat_bubble_words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleWordsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_word_level;
      LevelView lvWordLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvWordLevel == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ChatBubbleWordsItemBinding((ConstraintLayout) rootView, lvWordLevel, tvWord);
    }
    // With lv_word_level present and tv_word absent, id holds R.id.tv_word here and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
