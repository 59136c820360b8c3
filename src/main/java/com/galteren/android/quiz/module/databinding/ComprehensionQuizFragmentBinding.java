/*
 * Binds the seven child views of the comprehension quiz fragment layout under a ConstraintLayout
 * root: a multiple-choice view, question and question-progress texts, a stick progress bar, and a
 * watch-again group with its own button and text. Callers either inflate, which builds the tree
 * and then calls bind, or bind a view tree they already hold. bind checks the children in a fixed
 * order and stops at the first missing one, so the exception names only that view even when
 * several are absent.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView;
import com.galteren.android.core.lib.presentation.view.progress.stick.StickProgress;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnCqWatchAgain;

  /**
   * A second ConstraintLayout nested inside the root, holding the watch-again views; it is not the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llCqWatchAgain;

  @NonNull
  public final MultipleChoiceView mcCompQuiz;

  @NonNull
  public final StickProgress spCqProgress;

  @NonNull
  public final AppFontTextView tvCqQuestion;

  @NonNull
  public final AppFontTextView tvCqQuestionProgress;

  @NonNull
  public final AppFontTextView tvCqWatchAgain;

  private ComprehensionQuizFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnCqWatchAgain, @NonNull ConstraintLayout llCqWatchAgain,
      @NonNull MultipleChoiceView mcCompQuiz, @NonNull StickProgress spCqProgress,
      @NonNull AppFontTextView tvCqQuestion, @NonNull AppFontTextView tvCqQuestionProgress,
      @NonNull AppFontTextView tvCqWatchAgain) {
    this.rootView = rootView;
    this.btnCqWatchAgain = btnCqWatchAgain;
    this.llCqWatchAgain = llCqWatchAgain;
    this.mcCompQuiz = mcCompQuiz;
    this.spCqProgress = spCqProgress;
    this.tvCqQuestion = tvCqQuestion;
    this.tvCqQuestionProgress = tvCqQuestionProgress;
    this.tvCqWatchAgain = tvCqWatchAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view is returned detached and the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching during
    // inflate would return the parent, which bind would then treat as the root. The manual addView
    // below attaches afterwards when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.comprehension_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Lookups run from btn_cq_watch_again through tv_cq_watch_again. If both mc_comp_quiz and
    // tv_cq_question are missing, the break happens at mc_comp_quiz with id still holding its
    // value, and only that name appears in the exception.
    missingId: {
      id = R.id.btn_cq_watch_again;
      AppFontButton btnCqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCqWatchAgain == null) {
        break missingId;
      }

      id = R.id.ll_cq_watch_again;
      ConstraintLayout llCqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (llCqWatchAgain == null) {
        break missingId;
      }

      id = R.id.mc_comp_quiz;
      MultipleChoiceView mcCompQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mcCompQuiz == null) {
        break missingId;
      }

      id = R.id.sp_cq_progress;
      StickProgress spCqProgress = ViewBindings.findChildViewById(rootView, id);
      if (spCqProgress == null) {
        break missingId;
      }

      id = R.id.tv_cq_question;
      AppFontTextView tvCqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCqQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cq_question_progress;
      AppFontTextView tvCqQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCqQuestionProgress == null) {
        break missingId;
      }

      id = R.id.tv_cq_watch_again;
      AppFontTextView tvCqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvCqWatchAgain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new ComprehensionQuizFragmentBinding((ConstraintLayout) rootView, btnCqWatchAgain,
          llCqWatchAgain, mcCompQuiz, spCqProgress, tvCqQuestion, tvCqQuestionProgress,
          tvCqWatchAgain);
    }
    // Reached only through a break, so id is the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
