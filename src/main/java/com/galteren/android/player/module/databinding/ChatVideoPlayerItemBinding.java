/*
 * Binds the chat_video_player_item layout's LinearLayout root and its two required children, a
 * BasicExoPlayerView and an image view. inflate passes the new root to bind, which throws naming
 * the first missing id instead of returning a partial binding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class ChatVideoPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicExoPlayerView chatPlayerView;

  /**
   * R.id.iv_mimi is also looked up by ChatBubbleWordsLayoutBinding. The constant is shared, so
   * each layout must declare that id itself for its own bind to find it.
   */
  @NonNull
  public final AppCompatImageView ivMimi;

  private ChatVideoPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull BasicExoPlayerView chatPlayerView, @NonNull AppCompatImageView ivMimi) {
    this.rootView = rootView;
    this.chatPlayerView = chatPlayerView;
    this.ivMimi = ivMimi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the returned root is
    // the item view itself rather than the parent.
    View root = inflater.inflate(R.layout.chat_video_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoPlayerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.chat_player_view;
      BasicExoPlayerView chatPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (chatPlayerView == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ChatVideoPlayerItemBinding((LinearLayout) rootView, chatPlayerView, ivMimi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
