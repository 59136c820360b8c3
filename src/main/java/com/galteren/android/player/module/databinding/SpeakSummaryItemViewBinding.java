/*
 * Binds the speak_summary_item_view layout, whose root is a RelativeLayout, to five typed child
 * references. inflate builds the tree and passes it to bind. bind finds each child by id and
 * throws a NullPointerException naming the first id it cannot find; otherwise it casts the root
 * and calls the private constructor. After that, the fields and getRoot only hand back the same
 * views, so a binding never holds a null child.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.CircularGradeView;

public final class SpeakSummaryItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularGradeView cgvScore;

  @NonNull
  public final FrameLayout flAddSentence;

  @NonNull
  public final AppCompatImageButton ibAddToSentence;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  @NonNull
  public final AppFontTextView tvAdded;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private SpeakSummaryItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularGradeView cgvScore, @NonNull FrameLayout flAddSentence,
      @NonNull AppCompatImageButton ibAddToSentence, @NonNull SpokenLineTextView sltvTranscript,
      @NonNull AppFontTextView tvAdded) {
    this.rootView = rootView;
    this.cgvScore = cgvScore;
    this.flAddSentence = flAddSentence;
    this.ibAddToSentence = ibAddToSentence;
    this.sltvTranscript = sltvTranscript;
    this.tvAdded = tvAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a manual addView after inflation. That needs a non-null parent;
    // otherwise addView is called on null.
    View root = inflater.inflate(R.layout.speak_summary_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw below. The block cannot
    // finish normally, since it ends in a return.
    missingId: {
      id = R.id.cgv_score;
      CircularGradeView cgvScore = ViewBindings.findChildViewById(rootView, id);
      if (cgvScore == null) {
        break missingId;
      }

      id = R.id.fl_add_sentence;
      FrameLayout flAddSentence = ViewBindings.findChildViewById(rootView, id);
      if (flAddSentence == null) {
        break missingId;
      }

      id = R.id.ib_add_to_sentence;
      AppCompatImageButton ibAddToSentence = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToSentence == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      id = R.id.tv_added;
      AppFontTextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new SpeakSummaryItemViewBinding((RelativeLayout) rootView, cgvScore, flAddSentence,
          ibAddToSentence, sltvTranscript, tvAdded);
    }
    // Converts the int id back to its resource name for the message, so a missing tv_added shows
    // as a name ending in id/tv_added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
