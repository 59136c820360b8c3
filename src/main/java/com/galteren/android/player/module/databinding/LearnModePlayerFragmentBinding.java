/*
 * Holds typed references to the views of the learn_mode_player_fragment layout: a FrameLayout, two
 * AppCircularButton controls, an image view, a BasicExoPlayerView and a plain View. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all six IDs under that
 * root and builds the binding only when every one is found. If any is absent, it throws and names
 * the first missing ID. Fields are set once in the private constructor and never change, and the
 * root must be a LinearLayout.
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

import com.galteren.android.core.lib.presentation.view.button.AppCircularButton;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class LearnModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLmPlayer;

  @NonNull
  public final AppCircularButton ivLmNavPlayerBackward;

  @NonNull
  public final AppCircularButton ivLmNavPlayerForward;

  @NonNull
  public final AppCompatImageView ivLmPlayVideo;

  @NonNull
  public final BasicExoPlayerView rxLmPlayerView;

  @NonNull
  public final View vLearnModePlayerDimmed;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each public field is
   * non-null for the life of the binding.
   */
  private LearnModePlayerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLmPlayer, @NonNull AppCircularButton ivLmNavPlayerBackward,
      @NonNull AppCircularButton ivLmNavPlayerForward, @NonNull AppCompatImageView ivLmPlayVideo,
      @NonNull BasicExoPlayerView rxLmPlayerView, @NonNull View vLearnModePlayerDimmed) {
    this.rootView = rootView;
    this.flLmPlayer = flLmPlayer;
    this.ivLmNavPlayerBackward = ivLmNavPlayerBackward;
    this.ivLmNavPlayerForward = ivLmNavPlayerForward;
    this.ivLmPlayVideo = ivLmPlayVideo;
    this.rxLmPlayerView = rxLmPlayerView;
    this.vLearnModePlayerDimmed = vLearnModePlayerDimmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with no parent, the root's own layout_* attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the parent only supplies layout params
    // and attaching is left to addView below. A true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.learn_mode_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // not found, and the later IDs are never checked.
    missingId: {
      id = R.id.fl_lm_player;
      FrameLayout flLmPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flLmPlayer == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_player_backward;
      AppCircularButton ivLmNavPlayerBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavPlayerBackward == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_player_forward;
      AppCircularButton ivLmNavPlayerForward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavPlayerForward == null) {
        break missingId;
      }

      id = R.id.iv_lm_play_video;
      AppCompatImageView ivLmPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLmPlayVideo == null) {
        break missingId;
      }

      id = R.id.rx_lm_player_view;
      BasicExoPlayerView rxLmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxLmPlayerView == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_player_dimmed;
      View vLearnModePlayerDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModePlayerDimmed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new LearnModePlayerFragmentBinding((LinearLayout) rootView, flLmPlayer,
          ivLmNavPlayerBackward, ivLmNavPlayerForward, ivLmPlayVideo, rxLmPlayerView,
          vLearnModePlayerDimmed);
    }
    // Example: if only R.id.iv_lm_play_video is absent, the first three lookups succeed and the
    // fourth breaks. The message then ends in that ID's resource name, in the
    // package:id/iv_lm_play_video form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
