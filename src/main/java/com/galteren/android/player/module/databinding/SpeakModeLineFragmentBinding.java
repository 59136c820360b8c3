/*
 * Wraps the speak_mode_line_fragment layout, whose root is a ConstraintLayout, and exposes four of
 * its children as typed fields: a GradeView, an image view, a SpokenLineTextView and a text view.
 * The inflate overloads create the view tree and delegate to bind. bind finds each child by ID in
 * turn and throws on the first one it cannot find. That leaves a returned binding with no null
 * fields.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.GradeView;

public final class SpeakModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradeView gvScore;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  @NonNull
  public final AppFontTextView tvTranslation;

  private SpeakModeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradeView gvScore, @NonNull AppCompatImageView ivInfo,
      @NonNull SpokenLineTextView sltvTranscript, @NonNull AppFontTextView tvTranslation) {
    this.rootView = rootView;
    this.gvScore = gvScore;
    this.ivInfo = ivInfo;
    this.sltvTranscript = sltvTranscript;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.speak_mode_line_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModeLineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so a break carries the first missing ID
    // out of the block; if iv_info is absent, sltv_transcript and tv_translation are not looked
    // up.
    missingId: {
      id = R.id.gv_score;
      // The generic lookup casts to the declared type at this assignment, so a child with this ID
      // but a different class throws ClassCastException rather than the missing-view error.
      GradeView gvScore = ViewBindings.findChildViewById(rootView, id);
      if (gvScore == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      AppFontTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound layout's root is not a ConstraintLayout.
      return new SpeakModeLineFragmentBinding((ConstraintLayout) rootView, gvScore, ivInfo,
          sltvTranscript, tvTranslation);
    }
    // The numeric ID is turned into its resource name so the message reads as the ID declared in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
