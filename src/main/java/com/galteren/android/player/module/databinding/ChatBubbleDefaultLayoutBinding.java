/*
 * Binds the chat bubble default layout to typed fields for its bubble frame, ivMimi image and
 * message text. Both inflate methods build the view tree and pass its root to bind, which fetches
 * each required child once and then calls the private constructor, so every instance holds
 * non-null views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBubbleDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final AppCompatImageView ivMimi;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ChatBubbleDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBubble, @NonNull AppCompatImageView ivMimi,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not parent, which is what
    // bind needs; parent still supplies layout params. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.chat_bubble_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleDefaultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatBubbleDefaultLayoutBinding((LinearLayout) rootView, flBubble, ivMimi,
          tvMessage);
    }
    // When several views are missing, only the first in lookup order is named: with fl_bubble
    // present and both others absent, the message names iv_mimi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
