/*
 * Maps the celebration chat bubble layout, whose root is a ConstraintLayout, onto a guideline, a
 * static image and a GifImageView. inflate() creates the tree without attaching it, optionally
 * adds it to a parent, and hands it to bind(). bind() checks the three children in turn and throws
 * with the first missing id, so a returned binding always has all three.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

import pl.droidsonroids.gif.GifImageView;

public final class ChatBubbleCelebrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline draws nothing and acts as a constraint anchor, yet bind() still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivMimi;

  /**
   * A GifImageView from the android-gif-drawable library, a view that can display animated GIF
   * drawables.
   */
  @NonNull
  public final GifImageView ivMimiCelebration;

  private ChatBubbleCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView ivMimi,
      @NonNull GifImageView ivMimiCelebration) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.ivMimi = ivMimi;
    this.ivMimiCelebration = ivMimiCelebration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleCelebrationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Checked first, then iv_mimi, then iv_mimi_celebration; a layout missing several of these
      // reports only the earliest.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The typing layout binding uses the same id constant, but this lookup searches only within
      // this rootView, so the layouts do not clash.
      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.iv_mimi_celebration;
      GifImageView ivMimiCelebration = ViewBindings.findChildViewById(rootView, id);
      if (ivMimiCelebration == null) {
        break missingId;
      }

      // The cast assumes the layout root stays a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ChatBubbleCelebrationBinding((ConstraintLayout) rootView, guideline4, ivMimi,
          ivMimiCelebration);
    }
    // id still holds the lookup that broke out, so the message below names that child's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
