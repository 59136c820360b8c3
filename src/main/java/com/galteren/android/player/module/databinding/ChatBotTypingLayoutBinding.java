/*
 * Maps the chat bot typing indicator layout, whose root is a LinearLayout, onto three typed
 * fields: a Lottie animation, a bubble frame and an image view. inflate() creates the view tree
 * and bind() fills the fields. bind() returns a binding only when all three children are present
 * and otherwise throws with the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.player.module.R;

public final class ChatBotTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Lottie view that plays a vector animation; bind() looks it up first.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final AppCompatImageView ivMimi;

  private ChatBotTypingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flBubble,
      @NonNull AppCompatImageView ivMimi) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout's root; a true flag then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.chat_bot_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotTypingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // The lookups run in the order animation_view, fl_bubble, iv_mimi, and only the first
      // missing one is reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      // This id constant is also used by the celebration bubble layout, but the lookup searches
      // only this rootView's tree, so the two layouts do not interfere.
      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type causes ClassCastException rather than
      // the missing-view error.
      return new ChatBotTypingLayoutBinding((LinearLayout) rootView, animationView, flBubble,
          ivMimi);
    }
    // id holds whichever lookup failed. For example, it holds fl_bubble when the animation view
    // was found but the bubble was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
