/*
 * Binds one row of the comprehension quiz result list: a ConstraintLayout root with a MarkView and
 * two texts for a question and its answer. inflate builds the row from its layout and passes it to
 * bind, which finds the three children by ID and throws on the first one missing. Because bind
 * takes any view, a caller that already holds an inflated row can bind it directly without
 * inflating again.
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

import com.galteren.android.core.lib.presentation.view.mark.MarkView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkView mvCqeMark;

  @NonNull
  public final AppFontTextView tvCqeAnswer;

  @NonNull
  public final AppFontTextView tvCqeQuestion;

  private ComprehensionQuizResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkView mvCqeMark, @NonNull AppFontTextView tvCqeAnswer,
      @NonNull AppFontTextView tvCqeQuestion) {
    this.rootView = rootView;
    this.mvCqeMark = mvCqeMark;
    this.tvCqeAnswer = tvCqeAnswer;
    this.tvCqeQuestion = tvCqeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row comes back detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root; with a parent given, the parent
    // only supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.comprehension_quiz_result_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizResultItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // The checks go mark, answer, question; a break leaves id at the first missing one, so if
    // tv_cqe_answer is absent, tv_cqe_question is never checked.
    missingId: {
      id = R.id.mv_cqe_mark;
      MarkView mvCqeMark = ViewBindings.findChildViewById(rootView, id);
      if (mvCqeMark == null) {
        break missingId;
      }

      id = R.id.tv_cqe_answer;
      AppFontTextView tvCqeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cqe_question;
      AppFontTextView tvCqeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeQuestion == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ComprehensionQuizResultItemBinding((ConstraintLayout) rootView, mvCqeMark,
          tvCqeAnswer, tvCqeQuestion);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
