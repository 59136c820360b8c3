/*
 * Holds typed references to the views of the fragment_discussion_question_chat_setting layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind, and both roads end in bind. bind looks up
 * twenty-seven child views by resource ID in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup comes back null, bind stops at that view and throws, so a
 * constructed instance never holds a null view. The object keeps no other state, and every
 * reference is final and set once.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.chat.PlaybackSpeedSliderView;

public final class FragmentDiscussionQuestionChatSettingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot, which returns it already
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatCheckBox cbAmericanFemale;

  @NonNull
  public final AppCompatCheckBox cbAmericanMale;

  @NonNull
  public final AppCompatCheckBox cbChatGpt;

  @NonNull
  public final AppCompatCheckBox cbFamousFemale;

  @NonNull
  public final AppCompatCheckBox cbFamousMale;

  @NonNull
  public final AppCompatCheckBox cbGemini;

  @NonNull
  public final ConstraintLayout clMimiTts;

  @NonNull
  public final ConstraintLayout clVolumeAdjust;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final LinearLayout llAccentOptions;

  @NonNull
  public final LinearLayout llAmericanFemale;

  @NonNull
  public final LinearLayout llAmericanMale;

  @NonNull
  public final LinearLayout llChatGpt;

  @NonNull
  public final LinearLayout llFamousFemale;

  @NonNull
  public final LinearLayout llFamousMale;

  @NonNull
  public final LinearLayout llGemini;

  /**
   * Typed and looked up as a ConstraintLayout, unlike the other ll fields, which are LinearLayout,
   * so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llNlgOptions;

  @NonNull
  public final LinearLayout playbackSpeedHolder;

  /**
   * A custom slider view from the common chat package, held under its own type so its methods can
   * be called without a cast.
   */
  @NonNull
  public final PlaybackSpeedSliderView playbackSpeedSlider;

  @NonNull
  public final SwitchCompat scTalkingMimi;

  @NonNull
  public final SwitchCompat scTranslateTo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout translationLayout;

  @NonNull
  public final AppCompatTextView tvAdjustVolume;

  @NonNull
  public final AppCompatTextView tvNlgOptions;

  @NonNull
  public final AppCompatTextView tvTranslationLanguage;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; it just stores the references and does no lookups of its own.
   */
  private FragmentDiscussionQuestionChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatCheckBox cbAmericanFemale,
      @NonNull AppCompatCheckBox cbAmericanMale, @NonNull AppCompatCheckBox cbChatGpt,
      @NonNull AppCompatCheckBox cbFamousFemale, @NonNull AppCompatCheckBox cbFamousMale,
      @NonNull AppCompatCheckBox cbGemini, @NonNull ConstraintLayout clMimiTts,
      @NonNull ConstraintLayout clVolumeAdjust, @NonNull AppCompatImageView ivVolume,
      @NonNull LinearLayout llAccentOptions, @NonNull LinearLayout llAmericanFemale,
      @NonNull LinearLayout llAmericanMale, @NonNull LinearLayout llChatGpt,
      @NonNull LinearLayout llFamousFemale, @NonNull LinearLayout llFamousMale,
      @NonNull LinearLayout llGemini, @NonNull ConstraintLayout llNlgOptions,
      @NonNull LinearLayout playbackSpeedHolder,
      @NonNull PlaybackSpeedSliderView playbackSpeedSlider, @NonNull SwitchCompat scTalkingMimi,
      @NonNull SwitchCompat scTranslateTo, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout translationLayout, @NonNull AppCompatTextView tvAdjustVolume,
      @NonNull AppCompatTextView tvNlgOptions, @NonNull AppCompatTextView tvTranslationLanguage) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.cbAmericanFemale = cbAmericanFemale;
    this.cbAmericanMale = cbAmericanMale;
    this.cbChatGpt = cbChatGpt;
    this.cbFamousFemale = cbFamousFemale;
    this.cbFamousMale = cbFamousMale;
    this.cbGemini = cbGemini;
    this.clMimiTts = clMimiTts;
    this.clVolumeAdjust = clVolumeAdjust;
    this.ivVolume = ivVolume;
    this.llAccentOptions = llAccentOptions;
    this.llAmericanFemale = llAmericanFemale;
    this.llAmericanMale = llAmericanMale;
    this.llChatGpt = llChatGpt;
    this.llFamousFemale = llFamousFemale;
    this.llFamousMale = llFamousMale;
    this.llGemini = llGemini;
    this.llNlgOptions = llNlgOptions;
    this.playbackSpeedHolder = playbackSpeedHolder;
    this.playbackSpeedSlider = playbackSpeedSlider;
    this.scTalkingMimi = scTalkingMimi;
    this.scTranslateTo = scTranslateTo;
    this.seekBar = seekBar;
    this.translationLayout = translationLayout;
    this.tvAdjustVolume = tvAdjustVolume;
    this.tvNlgOptions = tvNlgOptions;
    this.tvTranslationLanguage = tvTranslationLanguage;
  }

  /**
   * Returns the same view that bind received, narrowed from the View type declared by ViewBinding
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and the root
   * is left detached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDiscussionQuestionChatSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching, when asked for, is done
   * afterward with addView.
   */
  @NonNull
  public static FragmentDiscussionQuestionChatSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater returns
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_discussion_question_chat_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to the very views now inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one inflated elsewhere; lookups run in a
   * fixed order and the first miss ends the method with an exception instead of a return.
   */
  @NonNull
  public static FragmentDiscussionQuestionChatSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below; only the
    // success path reaches the return inside it, so the code after the block runs only on a miss.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. Example: if cb_american_male is absent, the two earlier lookups succeed, id is left
      // at R.id.cb_american_male, and the message names that entry.
      id = R.id.appCompatTextView;
      // findChildViewById returns null rather than throwing when no child has the ID, which is why
      // every result is checked before moving on.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cb_american_female;
      AppCompatCheckBox cbAmericanFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbAmericanFemale == null) {
        break missingId;
      }

      id = R.id.cb_american_male;
      AppCompatCheckBox cbAmericanMale = ViewBindings.findChildViewById(rootView, id);
      if (cbAmericanMale == null) {
        break missingId;
      }

      id = R.id.cb_chat_gpt;
      AppCompatCheckBox cbChatGpt = ViewBindings.findChildViewById(rootView, id);
      if (cbChatGpt == null) {
        break missingId;
      }

      id = R.id.cb_famous_female;
      AppCompatCheckBox cbFamousFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFamousFemale == null) {
        break missingId;
      }

      id = R.id.cb_famous_male;
      AppCompatCheckBox cbFamousMale = ViewBindings.findChildViewById(rootView, id);
      if (cbFamousMale == null) {
        break missingId;
      }

      id = R.id.cb_gemini;
      AppCompatCheckBox cbGemini = ViewBindings.findChildViewById(rootView, id);
      if (cbGemini == null) {
        break missingId;
      }

      id = R.id.cl_mimi_tts;
      ConstraintLayout clMimiTts = ViewBindings.findChildViewById(rootView, id);
      if (clMimiTts == null) {
        break missingId;
      }

      id = R.id.cl_volume_adjust;
      ConstraintLayout clVolumeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (clVolumeAdjust == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_accent_options;
      LinearLayout llAccentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAccentOptions == null) {
        break missingId;
      }

      id = R.id.ll_american_female;
      LinearLayout llAmericanFemale = ViewBindings.findChildViewById(rootView, id);
      if (llAmericanFemale == null) {
        break missingId;
      }

      id = R.id.ll_american_male;
      LinearLayout llAmericanMale = ViewBindings.findChildViewById(rootView, id);
      if (llAmericanMale == null) {
        break missingId;
      }

      id = R.id.ll_chat_gpt;
      LinearLayout llChatGpt = ViewBindings.findChildViewById(rootView, id);
      if (llChatGpt == null) {
        break missingId;
      }

      id = R.id.ll_famous_female;
      LinearLayout llFamousFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFamousFemale == null) {
        break missingId;
      }

      id = R.id.ll_famous_male;
      LinearLayout llFamousMale = ViewBindings.findChildViewById(rootView, id);
      if (llFamousMale == null) {
        break missingId;
      }

      id = R.id.ll_gemini;
      LinearLayout llGemini = ViewBindings.findChildViewById(rootView, id);
      if (llGemini == null) {
        break missingId;
      }

      id = R.id.ll_nlg_options;
      ConstraintLayout llNlgOptions = ViewBindings.findChildViewById(rootView, id);
      if (llNlgOptions == null) {
        break missingId;
      }

      id = R.id.playbackSpeedHolder;
      LinearLayout playbackSpeedHolder = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedHolder == null) {
        break missingId;
      }

      id = R.id.playbackSpeedSlider;
      PlaybackSpeedSliderView playbackSpeedSlider = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSlider == null) {
        break missingId;
      }

      id = R.id.sc_talking_mimi;
      SwitchCompat scTalkingMimi = ViewBindings.findChildViewById(rootView, id);
      if (scTalkingMimi == null) {
        break missingId;
      }

      id = R.id.sc_translate_to;
      SwitchCompat scTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (scTranslateTo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      ConstraintLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.tv_adjust_volume;
      AppCompatTextView tvAdjustVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustVolume == null) {
        break missingId;
      }

      id = R.id.tv_nlg_options;
      AppCompatTextView tvNlgOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNlgOptions == null) {
        break missingId;
      }

      id = R.id.tv_translation_language;
      AppCompatTextView tvTranslationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root of another type; the null checks
      // above do not guard against that.
      return new FragmentDiscussionQuestionChatSettingBinding((LinearLayout) rootView,
          appCompatTextView, cbAmericanFemale, cbAmericanMale, cbChatGpt, cbFamousFemale,
          cbFamousMale, cbGemini, clMimiTts, clVolumeAdjust, ivVolume, llAccentOptions,
          llAmericanFemale, llAmericanMale, llChatGpt, llFamousFemale, llFamousMale, llGemini,
          llNlgOptions, playbackSpeedHolder, playbackSpeedSlider, scTalkingMimi, scTranslateTo,
          seekBar, translationLayout, tvAdjustVolume, tvNlgOptions, tvTranslationLanguage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing rather than by returning null, which keeps
    // the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
