/*
 * Binds the views of a video player block: a cover FrameLayout, a play image button and a
 * ResponsiveExoPlayerView. Like FullOptionCardItemBinding, inflate adds the layout's views into
 * the required parent and binds the parent itself, so the parent is the binding's root. bind finds
 * the three children by ID under the view it receives and throws naming the first one missing.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.ResponsiveExoPlayerView;

public final class QuizExoplayerViewBinding implements ViewBinding {
  /**
   * A plain View because the root is the caller's parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AppCompatImageButton ibPlayVocabVideo;

  @NonNull
  public final ResponsiveExoPlayerView revVocabVideo;

  private QuizExoplayerViewBinding(@NonNull View rootView, @NonNull FrameLayout flCover,
      @NonNull AppCompatImageButton ibPlayVocabVideo,
      @NonNull ResponsiveExoPlayerView revVocabVideo) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ibPlayVocabVideo = ibPlayVocabVideo;
    this.revVocabVideo = revVocabVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizExoplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with the message "parent", since the views have nowhere else
    // to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the player views end up as
    // children of parent.
    inflater.inflate(R.layout.quiz_exoplayer_view, parent);
    // bind searches under parent, which now holds the new views; getRoot() will return this
    // parent.
    return bind(parent);
  }

  @NonNull
  public static QuizExoplayerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // The order is cover, play button, player view; if fl_cover is absent, id stays at its ID and
    // neither of the other two is looked up.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ib_play_vocab_video;
      AppCompatImageButton ibPlayVocabVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVocabVideo == null) {
        break missingId;
      }

      id = R.id.rev_vocab_video;
      ResponsiveExoPlayerView revVocabVideo = ViewBindings.findChildViewById(rootView, id);
      if (revVocabVideo == null) {
        break missingId;
      }

      return new QuizExoplayerViewBinding(rootView, flCover, ibPlayVocabVideo, revVocabVideo);
    }
    // Reached only through a break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
