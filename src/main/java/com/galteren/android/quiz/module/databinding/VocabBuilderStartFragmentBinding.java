/*
 * Binds the vocabulary start screen layout, whose top-level view is a FrameLayout, to ten required
 * descendants: buttons, option cards, a number selector, nested layouts and a text view. inflate
 * builds the tree and passes its root to bind. bind looks up each child in a fixed order and
 * creates the holder only if every one is found. The public final fields never change after
 * construction.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.FullOptionCardItem;
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem;
import com.galteren.android.quiz.module.common.SimpleOptionCardItem;

public final class VocabBuilderStartFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot gives callers the concrete container type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNewQuiz;

  @NonNull
  public final AppCompatButton btnStartQuiz;

  /**
   * flLoading and llStartLayout are containers inside the root, found by id like the other
   * children, not the root itself.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FullOptionCardItem focWordList;

  @NonNull
  public final AppCompatImageButton ibVocabSettings;

  @NonNull
  public final LinearLayout llStartLayout;

  @NonNull
  public final SimpleNumberSelectorItem snsNoOfStudyItems;

  @NonNull
  public final SimpleOptionCardItem socQuizType;

  @NonNull
  public final SimpleOptionCardItem socStudyMode;

  @NonNull
  public final AppFontTextView tvIncompleteQuiz;

  /**
   * Takes the root plus ten child views in the same order bind resolves them. Adding a view to the
   * layout means adding a field, a parameter here and a lookup in bind.
   */
  private VocabBuilderStartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnStartNewQuiz, @NonNull AppCompatButton btnStartQuiz,
      @NonNull FrameLayout flLoading, @NonNull FullOptionCardItem focWordList,
      @NonNull AppCompatImageButton ibVocabSettings, @NonNull LinearLayout llStartLayout,
      @NonNull SimpleNumberSelectorItem snsNoOfStudyItems, @NonNull SimpleOptionCardItem socQuizType,
      @NonNull SimpleOptionCardItem socStudyMode, @NonNull AppFontTextView tvIncompleteQuiz) {
    this.rootView = rootView;
    this.btnStartNewQuiz = btnStartNewQuiz;
    this.btnStartQuiz = btnStartQuiz;
    this.flLoading = flLoading;
    this.focWordList = focWordList;
    this.ibVocabSettings = ibVocabSettings;
    this.llStartLayout = llStartLayout;
    this.snsNoOfStudyItems = snsNoOfStudyItems;
    this.socQuizType = socQuizType;
    this.socStudyMode = socStudyMode;
    this.tvIncompleteQuiz = tvIncompleteQuiz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root passed to bind is the inflated FrameLayout even when a
   * parent is given. attachToParent true then adds it with addView and needs a non-null parent.
   */
  @NonNull
  public static VocabBuilderStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vocab_builder_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderStartFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // For example, if fl_loading and soc_quiz_type are both missing, the third lookup fails first
    // and only fl_loading is reported, because the block is left before later ids are assigned.
    missingId: {
      id = R.id.btn_start_new_quiz;
      AppCompatButton btnStartNewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewQuiz == null) {
        break missingId;
      }

      id = R.id.btn_start_quiz;
      AppCompatButton btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.foc_word_list;
      FullOptionCardItem focWordList = ViewBindings.findChildViewById(rootView, id);
      if (focWordList == null) {
        break missingId;
      }

      id = R.id.ib_vocab_settings;
      AppCompatImageButton ibVocabSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibVocabSettings == null) {
        break missingId;
      }

      id = R.id.ll_start_layout;
      LinearLayout llStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStartLayout == null) {
        break missingId;
      }

      id = R.id.sns_no_of_study_items;
      SimpleNumberSelectorItem snsNoOfStudyItems = ViewBindings.findChildViewById(rootView, id);
      if (snsNoOfStudyItems == null) {
        break missingId;
      }

      id = R.id.soc_quiz_type;
      SimpleOptionCardItem socQuizType = ViewBindings.findChildViewById(rootView, id);
      if (socQuizType == null) {
        break missingId;
      }

      id = R.id.soc_study_mode;
      SimpleOptionCardItem socStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (socStudyMode == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_quiz;
      AppFontTextView tvIncompleteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteQuiz == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new VocabBuilderStartFragmentBinding((FrameLayout) rootView, btnStartNewQuiz,
          btnStartQuiz, flLoading, focWordList, ibVocabSettings, llStartLayout, snsNoOfStudyItems,
          socQuizType, socStudyMode, tvIncompleteQuiz);
    }
    // getResourceName maps the stored id to its package:type/name form, so the message names the
    // missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
