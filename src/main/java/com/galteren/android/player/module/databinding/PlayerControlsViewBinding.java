/*
 * Gives typed access to the five AppCompatImageButton controls of the player_controls_view layout
 * (play, backward, forward, slow and subtitles) under a LinearLayout root. inflate builds the
 * layout and hands the root to bind. bind resolves every button ID in order and returns a binding
 * only when all are present, or throws with the resource name of the first missing one.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class PlayerControlsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageButton btnPlayBackward;

  @NonNull
  public final AppCompatImageButton btnPlayForward;

  @NonNull
  public final AppCompatImageButton btnPlaySlow;

  @NonNull
  public final AppCompatImageButton btnShowSubtitles;

  /**
   * Only bind constructs instances, and only with five buttons it has already found, so each field
   * is non-null.
   */
  private PlayerControlsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton btnPlayBackward,
      @NonNull AppCompatImageButton btnPlayForward, @NonNull AppCompatImageButton btnPlaySlow,
      @NonNull AppCompatImageButton btnShowSubtitles) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnPlayBackward = btnPlayBackward;
    this.btnPlayForward = btnPlayForward;
    this.btnPlaySlow = btnPlaySlow;
    this.btnShowSubtitles = btnShowSubtitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the layout params. Attaching is done
    // by the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_controls_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break jumps to the error path with the ID that
    // was not found. Buttons after the missing one are not checked.
    missingId: {
      id = R.id.btn_play;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_backward;
      AppCompatImageButton btnPlayBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBackward == null) {
        break missingId;
      }

      id = R.id.btn_play_forward;
      AppCompatImageButton btnPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayForward == null) {
        break missingId;
      }

      id = R.id.btn_play_slow;
      AppCompatImageButton btnPlaySlow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySlow == null) {
        break missingId;
      }

      id = R.id.btn_show_subtitles;
      AppCompatImageButton btnShowSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubtitles == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new PlayerControlsViewBinding((LinearLayout) rootView, btnPlay, btnPlayBackward,
          btnPlayForward, btnPlaySlow, btnShowSubtitles);
    }
    // Example: if btn_play_slow is absent, play, backward and forward are found, the fourth lookup
    // breaks, and the exception names btn_play_slow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
