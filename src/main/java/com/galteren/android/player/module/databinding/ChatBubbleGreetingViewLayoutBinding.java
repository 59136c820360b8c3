/*
 * Gives typed access to the views of the chat bubble greeting view layout: a bubble frame, the
 * ivMimi image and a message text view. Callers inflate through either inflate method or wrap an
 * existing tree with bind. Both routes end in bind, which resolves all three children up front so
 * later code can use the public fields without null checks.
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

public final class ChatBubbleGreetingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final AppCompatImageView ivMimi;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ChatBubbleGreetingViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ChatBubbleGreetingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleGreetingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_greeting_view_layout, parent, false);
    // Adding the view here instead of letting the inflater attach it keeps root pointing at the
    // inflated layout; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleGreetingViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bubble;
      // The lookup searches rootView's descendants by id, and a null result sends control to the
      // throw below.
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

      return new ChatBubbleGreetingViewLayoutBinding((LinearLayout) rootView, flBubble, ivMimi,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
