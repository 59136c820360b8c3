/*
 * Binds the five AppCompatTextView children of the fragment_speech_overall_bottom_sheet layout,
 * whose root is a LinearLayout, into final fields. The binding only holds the views and sets no
 * text on them. Both inflate methods lead into bind, which resolves each ID in turn and throws on
 * the first one absent, so the constructor receives only non-null views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class FragmentSpeechOverallBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields share one type, so swapping two IDs in bind would still compile and would
   * quietly bind the wrong text view to a field.
   */
  @NonNull
  public final AppCompatTextView tvSpeechOverallDeductedForInsertedMistakes;

  @NonNull
  public final AppCompatTextView tvSpeechOverallDeductedForMissingWords;

  @NonNull
  public final AppCompatTextView tvSpeechOverallDeductedForNativeness;

  @NonNull
  public final AppCompatTextView tvSpeechOverallDeductedForPronunciationMistakes;

  @NonNull
  public final AppCompatTextView tvSpeechOverallSpeakingScore;

  /**
   * Receives the views in the same order that bind looks them up; since every parameter is an
   * AppCompatTextView, argument position is the only thing tying each view to its field.
   */
  private FragmentSpeechOverallBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSpeechOverallDeductedForInsertedMistakes,
      @NonNull AppCompatTextView tvSpeechOverallDeductedForMissingWords,
      @NonNull AppCompatTextView tvSpeechOverallDeductedForNativeness,
      @NonNull AppCompatTextView tvSpeechOverallDeductedForPronunciationMistakes,
      @NonNull AppCompatTextView tvSpeechOverallSpeakingScore) {
    this.rootView = rootView;
    this.tvSpeechOverallDeductedForInsertedMistakes = tvSpeechOverallDeductedForInsertedMistakes;
    this.tvSpeechOverallDeductedForMissingWords = tvSpeechOverallDeductedForMissingWords;
    this.tvSpeechOverallDeductedForNativeness = tvSpeechOverallDeductedForNativeness;
    this.tvSpeechOverallDeductedForPronunciationMistakes = tvSpeechOverallDeductedForPronunciationMistakes;
    this.tvSpeechOverallSpeakingScore = tvSpeechOverallSpeakingScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSpeechOverallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechOverallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; any
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_speech_overall_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeechOverallBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if only
    // tv_speech_overall_speaking_score is absent, the four earlier lookups succeed, id is left at
    // that entry, and the message names it.
    missingId: {
      id = R.id.tv_speech_overall_deducted_for_inserted_mistakes;
      AppCompatTextView tvSpeechOverallDeductedForInsertedMistakes = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOverallDeductedForInsertedMistakes == null) {
        break missingId;
      }

      id = R.id.tv_speech_overall_deducted_for_missing_words;
      AppCompatTextView tvSpeechOverallDeductedForMissingWords = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOverallDeductedForMissingWords == null) {
        break missingId;
      }

      id = R.id.tv_speech_overall_deducted_for_nativeness;
      AppCompatTextView tvSpeechOverallDeductedForNativeness = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOverallDeductedForNativeness == null) {
        break missingId;
      }

      id = R.id.tv_speech_overall_deducted_for_pronunciation_mistakes;
      AppCompatTextView tvSpeechOverallDeductedForPronunciationMistakes = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOverallDeductedForPronunciationMistakes == null) {
        break missingId;
      }

      id = R.id.tv_speech_overall_speaking_score;
      AppCompatTextView tvSpeechOverallSpeakingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOverallSpeakingScore == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new FragmentSpeechOverallBottomSheetBinding((LinearLayout) rootView,
          tvSpeechOverallDeductedForInsertedMistakes, tvSpeechOverallDeductedForMissingWords,
          tvSpeechOverallDeductedForNativeness, tvSpeechOverallDeductedForPronunciationMistakes,
          tvSpeechOverallSpeakingScore);
    }
    // The numeric ID is resolved to its resource name only here, on the failure path, so the
    // message shows a readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
