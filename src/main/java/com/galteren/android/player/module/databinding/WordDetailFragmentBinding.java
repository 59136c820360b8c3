/*
 * Binds the word_detail_fragment layout to typed public fields: a ConstraintLayout root with
 * fourteen required children, including a button, a check box, a progress bar, image views and
 * several text views. Each inflate overload ends in bind. bind looks up the fourteen ids one by
 * one, in the same order as the constructor parameters, and returns a binding only when all are
 * found. The first absent id stops the lookups and is reported through a NullPointerException, so
 * a caller never receives a binding with a null field.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.TalkingTextView;
import com.galteren.android.player.module.R;

/**
 * Every field is final and assigned only in the private constructor, so the references stay fixed
 * to the views found at bind time.
 */
public final class WordDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnWordDetailContinue;

  @NonNull
  public final AppCompatCheckBox cbLikeWord;

  @NonNull
  public final AppCompatImageView ivListenWord;

  @NonNull
  public final AppCompatImageView ivReportIcon;

  @NonNull
  public final LinearLayoutCompat llReportButton;

  /**
   * This field is typed as ConstraintLayout, so code using it gets ConstraintLayout APIs, not
   * LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llWordContainer;

  @NonNull
  public final ProgressBar pbLikeWord;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppFontTextView tvWordDefinition;

  /**
   * This field is typed as LevelView rather than as a text view class; bind casts the view found
   * under tv_word_diff_level to that type.
   */
  @NonNull
  public final LevelView tvWordDiffLevel;

  @NonNull
  public final AppFontTextView tvWordExample;

  @NonNull
  public final TalkingTextView tvWordName;

  @NonNull
  public final AppFontTextView tvWordPos;

  @NonNull
  public final TalkingPhonemeTextView tvWordPronunciation;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share the AppFontTextView
   * type, so swapping two of them at the call site would still compile and bind the wrong views.
   */
  private WordDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnWordDetailContinue, @NonNull AppCompatCheckBox cbLikeWord,
      @NonNull AppCompatImageView ivListenWord, @NonNull AppCompatImageView ivReportIcon,
      @NonNull LinearLayoutCompat llReportButton, @NonNull ConstraintLayout llWordContainer,
      @NonNull ProgressBar pbLikeWord, @NonNull AppCompatTextView tvReport,
      @NonNull AppFontTextView tvWordDefinition, @NonNull LevelView tvWordDiffLevel,
      @NonNull AppFontTextView tvWordExample, @NonNull TalkingTextView tvWordName,
      @NonNull AppFontTextView tvWordPos, @NonNull TalkingPhonemeTextView tvWordPronunciation) {
    this.rootView = rootView;
    this.btnWordDetailContinue = btnWordDetailContinue;
    this.cbLikeWord = cbLikeWord;
    this.ivListenWord = ivListenWord;
    this.ivReportIcon = ivReportIcon;
    this.llReportButton = llReportButton;
    this.llWordContainer = llWordContainer;
    this.pbLikeWord = pbLikeWord;
    this.tvReport = tvReport;
    this.tvWordDefinition = tvWordDefinition;
    this.tvWordDiffLevel = tvWordDiffLevel;
    this.tvWordExample = tvWordExample;
    this.tvWordName = tvWordName;
    this.tvWordPos = tvWordPos;
    this.tvWordPronunciation = tvWordPronunciation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives matching layout params. Attachment happens
    // separately below, only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.word_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_word_detail_continue;
      AppFontButton btnWordDetailContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWordDetailContinue == null) {
        break missingId;
      }

      id = R.id.cb_like_word;
      // If the view under this id is not an AppCompatCheckBox, the generic lookup's implicit cast
      // throws ClassCastException here rather than breaking to the missing-id path.
      AppCompatCheckBox cbLikeWord = ViewBindings.findChildViewById(rootView, id);
      if (cbLikeWord == null) {
        break missingId;
      }

      id = R.id.iv_listen_word;
      AppCompatImageView ivListenWord = ViewBindings.findChildViewById(rootView, id);
      if (ivListenWord == null) {
        break missingId;
      }

      id = R.id.iv_report_icon;
      AppCompatImageView ivReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.ll_report_button;
      LinearLayoutCompat llReportButton = ViewBindings.findChildViewById(rootView, id);
      if (llReportButton == null) {
        break missingId;
      }

      id = R.id.ll_word_container;
      ConstraintLayout llWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWordContainer == null) {
        break missingId;
      }

      id = R.id.pb_like_word;
      ProgressBar pbLikeWord = ViewBindings.findChildViewById(rootView, id);
      if (pbLikeWord == null) {
        break missingId;
      }

      id = R.id.tv_report;
      // tv_report is looked up directly from the root, separately from ll_report_button, so both
      // ids must be present in the layout.
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_word_definition;
      AppFontTextView tvWordDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvWordDefinition == null) {
        break missingId;
      }

      id = R.id.tv_word_diff_level;
      LevelView tvWordDiffLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWordDiffLevel == null) {
        break missingId;
      }

      id = R.id.tv_word_example;
      AppFontTextView tvWordExample = ViewBindings.findChildViewById(rootView, id);
      if (tvWordExample == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TalkingTextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      id = R.id.tv_word_pos;
      AppFontTextView tvWordPos = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPos == null) {
        break missingId;
      }

      id = R.id.tv_word_pronunciation;
      TalkingPhonemeTextView tvWordPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPronunciation == null) {
        break missingId;
      }

      // This return is reached only after all fourteen lookups succeed; the cast requires the
      // inflated root itself to be a ConstraintLayout.
      return new WordDetailFragmentBinding((ConstraintLayout) rootView, btnWordDetailContinue,
          cbLikeWord, ivListenWord, ivReportIcon, llReportButton, llWordContainer, pbLikeWord,
          tvReport, tvWordDefinition, tvWordDiffLevel, tvWordExample, tvWordName, tvWordPos,
          tvWordPronunciation);
    }
    // For example, with tv_word_name absent, id was last set to R.id.tv_word_name, so that name is
    // reported and tv_word_pos and tv_word_pronunciation are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
