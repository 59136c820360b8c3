/*
 * Binds the chat bubble recording layout, a ConstraintLayout holding a bubble frame, a
 * TinyAudioPlayerView and a transcription text view. Callers get an instance only from bind,
 * reached directly or through either inflate method. Bind refuses to build one unless all three
 * views are found, throwing a NullPointerException that names the first absent id.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.audio.view.TinyAudioPlayerView;

public final class ChatBubbleRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  /**
   * Declared with the TinyAudioPlayerView type, so the view with this id must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TinyAudioPlayerView tapBubbleAudioPlayer;

  @NonNull
  public final AppCompatTextView tvTranscription;

  private ChatBubbleRecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBubble, @NonNull TinyAudioPlayerView tapBubbleAudioPlayer,
      @NonNull AppCompatTextView tvTranscription) {
    this.rootView = rootView;
    this.flBubble = flBubble;
    this.tapBubbleAudioPlayer = tapBubbleAudioPlayer;
    this.tvTranscription = tvTranscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from; the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is the layout's own ConstraintLayout; attaching afterwards
    // with addView gives the same end result but needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.tap_bubble_audio_player;
      TinyAudioPlayerView tapBubbleAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapBubbleAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_transcription;
      AppCompatTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded.
      return new ChatBubbleRecordingLayoutBinding((ConstraintLayout) rootView, flBubble,
          tapBubbleAudioPlayer, tvTranscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
