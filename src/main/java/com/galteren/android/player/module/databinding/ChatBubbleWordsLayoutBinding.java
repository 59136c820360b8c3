/*
 * Binds the four required views of the chat_bubble_words_layout layout to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks each child up by id and
 * calls the private constructor only when every one is found; otherwise it throws. A tree inflated
 * elsewhere can go straight to bind, as long as its root is a LinearLayout holding those ids.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class ChatBubbleWordsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervWords;

  @NonNull
  public final LinearLayout flBubble;

  @NonNull
  public final AppCompatImageView ivMimi;

  @NonNull
  public final AppCompatTextView tvWordsTitle;

  private ChatBubbleWordsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView ervWords, @NonNull LinearLayout flBubble,
      @NonNull AppCompatImageView ivMimi, @NonNull AppCompatTextView tvWordsTitle) {
    this.rootView = rootView;
    this.ervWords = ervWords;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
    this.tvWordsTitle = tvWordsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the add happens below, but passing parent still gives
    // the root layout parameters suited to it. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.chat_bubble_words_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.erv_words;
      EpoxyRecyclerView ervWords = ViewBindings.findChildViewById(rootView, id);
      if (ervWords == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      LinearLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.tv_words_title;
      AppCompatTextView tvWordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsTitle == null) {
        break missingId;
      }

      return new ChatBubbleWordsLayoutBinding((LinearLayout) rootView, ervWords, flBubble, ivMimi,
          tvWordsTitle);
    }
    // Example: erv_words and fl_bubble are found but iv_mimi is not. id still holds R.id.iv_mimi,
    // so the message ends in id/iv_mimi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
