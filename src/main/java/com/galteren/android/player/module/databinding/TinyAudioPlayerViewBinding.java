/*
 * Binds the tiny_audio_player_view layout, rooted in a LinearLayout, to four children: an image
 * button, a ProgressBar, a PlayerSeekBar and a text view. inflate builds the tree and hands it to
 * bind. bind looks each child up by id and, only when all four are found, casts the root and calls
 * the private constructor. If any child is missing, bind throws a NullPointerException naming its
 * id, so a returned binding has no null fields.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar;

public final class TinyAudioPlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnTapPlay;

  @NonNull
  public final ProgressBar pbTapPlay;

  @NonNull
  public final PlayerSeekBar sbTap;

  @NonNull
  public final AppFontTextView tvTapElapsedTime;

  /**
   * Stores the references as given; bind is its only caller.
   */
  private TinyAudioPlayerViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnTapPlay, @NonNull ProgressBar pbTapPlay,
      @NonNull PlayerSeekBar sbTap, @NonNull AppFontTextView tvTapElapsedTime) {
    this.rootView = rootView;
    this.btnTapPlay = btnTapPlay;
    this.pbTapPlay = pbTapPlay;
    this.sbTap = sbTap;
    this.tvTapElapsedTime = tvTapElapsedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, no layout params from one and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinyAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView after inflation, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tiny_audio_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinyAudioPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Leaving this block by break means a lookup failed; the only normal exit is the return inside
    // it.
    missingId: {
      id = R.id.btn_tap_play;
      AppCompatImageButton btnTapPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnTapPlay == null) {
        break missingId;
      }

      id = R.id.pb_tap_play;
      ProgressBar pbTapPlay = ViewBindings.findChildViewById(rootView, id);
      if (pbTapPlay == null) {
        break missingId;
      }

      id = R.id.sb_tap;
      PlayerSeekBar sbTap = ViewBindings.findChildViewById(rootView, id);
      if (sbTap == null) {
        break missingId;
      }

      id = R.id.tv_tap_elapsed_time;
      AppFontTextView tvTapElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTapElapsedTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new TinyAudioPlayerViewBinding((LinearLayout) rootView, btnTapPlay, pbTapPlay, sbTap,
          tvTapElapsedTime);
    }
    // Turns the int id into its resource name, such as one ending in id/sb_tap, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
