/*
 * Binds the transcript_word_selector_item layout, a ConstraintLayout root holding a
 * SentenceTextView and an AppFontTextView. inflate builds the tree and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first absent one;
 * otherwise it casts the root and builds the binding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView;
import com.galteren.android.player.module.R;

public final class TranscriptWordSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SentenceTextView svTranscript;

  @NonNull
  public final AppFontTextView tvBullet;

  private TranscriptWordSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SentenceTextView svTranscript, @NonNull AppFontTextView tvBullet) {
    this.rootView = rootView;
    this.svTranscript = svTranscript;
    this.tvBullet = tvBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscriptWordSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true means a manual addView on parent after inflation, so parent must then be
   * non-null. parent is passed to inflate only for layout params.
   */
  @NonNull
  public static TranscriptWordSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transcript_word_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptWordSelectorItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // A break here skips the return and goes to the throw. sv_transcript is checked before
    // tv_bullet, so it is the one named when both are missing.
    missingId: {
      id = R.id.sv_transcript;
      SentenceTextView svTranscript = ViewBindings.findChildViewById(rootView, id);
      if (svTranscript == null) {
        break missingId;
      }

      id = R.id.tv_bullet;
      AppFontTextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      // The cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TranscriptWordSelectorItemBinding((ConstraintLayout) rootView, svTranscript,
          tvBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
