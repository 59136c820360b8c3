/*
 * Binds the chat_playback_speed_slider layout: a SeekBar and five AppFontTextView labels under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind finds the six
 * children in a fixed order and builds the binding only if all of them exist. Nothing here links
 * the SeekBar's position to the labels; the binding only holds the references.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class ChatPlaybackSpeedSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This SeekBar's range, progress and change listener are not set here. They come from the layout
   * or from whoever holds the binding.
   */
  @NonNull
  public final SeekBar playbackSeekbar;

  /**
   * This is one of five fields of the same type. Only the id used for each in bind decides which
   * label it refers to, so an id on the wrong line would compile and point the field at another
   * label.
   */
  @NonNull
  public final AppFontTextView tvSpeed05;

  @NonNull
  public final AppFontTextView tvSpeed075;

  @NonNull
  public final AppFontTextView tvSpeed125;

  @NonNull
  public final AppFontTextView tvSpeed15;

  @NonNull
  public final AppFontTextView tvSpeedNormal;

  private ChatPlaybackSpeedSliderBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar playbackSeekbar, @NonNull AppFontTextView tvSpeed05,
      @NonNull AppFontTextView tvSpeed075, @NonNull AppFontTextView tvSpeed125,
      @NonNull AppFontTextView tvSpeed15, @NonNull AppFontTextView tvSpeedNormal) {
    this.rootView = rootView;
    this.playbackSeekbar = playbackSeekbar;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed075 = tvSpeed075;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeedNormal = tvSpeedNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPlaybackSpeedSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPlaybackSpeedSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_playback_speed_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPlaybackSpeedSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // Example: playbackSeekbar, tvSpeed05 and tvSpeed075 are present but tvSpeed125 is absent.
      // id holds R.id.tvSpeed125 when the block exits and the message names it; tvSpeed15 and
      // tvSpeedNormal are never looked up.
      id = R.id.playbackSeekbar;
      SeekBar playbackSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playbackSeekbar == null) {
        break missingId;
      }

      id = R.id.tvSpeed05;
      AppFontTextView tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed05 == null) {
        break missingId;
      }

      id = R.id.tvSpeed075;
      AppFontTextView tvSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed075 == null) {
        break missingId;
      }

      id = R.id.tvSpeed125;
      AppFontTextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tvSpeed15;
      AppFontTextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tvSpeedNormal;
      AppFontTextView tvSpeedNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedNormal == null) {
        break missingId;
      }

      return new ChatPlaybackSpeedSliderBinding((LinearLayout) rootView, playbackSeekbar, tvSpeed05,
          tvSpeed075, tvSpeed125, tvSpeed15, tvSpeedNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
