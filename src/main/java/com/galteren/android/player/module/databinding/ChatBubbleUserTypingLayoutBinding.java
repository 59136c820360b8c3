/*
 * Binds the chat bubble user typing layout, exposing its LottieAnimationView and bubble frame
 * under a ConstraintLayout root. Inflation and binding share one path: both inflate methods end in
 * bind, which resolves the two views and throws if either is missing.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.player.module.R;

public final class ChatBubbleUserTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the Lottie library; the view with this id must be a LottieAnimationView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flBubble;

  private ChatBubbleUserTypingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flBubble) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flBubble = flBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps root as the inflated ConstraintLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_user_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast fails if the layout's root element is not a ConstraintLayout.
      return new ChatBubbleUserTypingLayoutBinding((ConstraintLayout) rootView, animationView,
          flBubble);
    }
    // animation_view is checked first, so it is the name reported when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
