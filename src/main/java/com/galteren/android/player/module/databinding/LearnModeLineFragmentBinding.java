/*
 * Binds the learn_mode_line_fragment layout, a ConstraintLayout root, to typed fields for an
 * AppFontButton, a FillableSentenceTextView, a Guideline and two AppFontTextViews. bind finds the
 * five children in a fixed order and returns a binding only if all of them are present; otherwise
 * it throws naming the first missing id. Both inflate overloads inflate the layout detached,
 * attach it on request and call bind.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView;
import com.galteren.android.player.module.R;

public final class LearnModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnLearnModeTryAgain;

  @NonNull
  public final FillableSentenceTextView fstvLearnModeSentence;

  /**
   * A Guideline is a view in the hierarchy, so it is found by id like the others and must be
   * present.
   */
  @NonNull
  public final Guideline glLearnModeGuide;

  @NonNull
  public final AppFontTextView tvLearnModeSkipIncorrect;

  @NonNull
  public final AppFontTextView tvTranslation;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private LearnModeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnLearnModeTryAgain,
      @NonNull FillableSentenceTextView fstvLearnModeSentence, @NonNull Guideline glLearnModeGuide,
      @NonNull AppFontTextView tvLearnModeSkipIncorrect, @NonNull AppFontTextView tvTranslation) {
    this.rootView = rootView;
    this.btnLearnModeTryAgain = btnLearnModeTryAgain;
    this.fstvLearnModeSentence = fstvLearnModeSentence;
    this.glLearnModeGuide = glLearnModeGuide;
    this.tvLearnModeSkipIncorrect = tvLearnModeSkipIncorrect;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.learn_mode_line_fragment, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeLineFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_learn_mode_try_again;
      // Searches the views under rootView at any depth; rootView itself is not matched.
      AppFontButton btnLearnModeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnModeTryAgain == null) {
        break missingId;
      }

      id = R.id.fstv_learn_mode_sentence;
      FillableSentenceTextView fstvLearnModeSentence = ViewBindings.findChildViewById(rootView, id);
      if (fstvLearnModeSentence == null) {
        break missingId;
      }

      id = R.id.gl_learn_mode_guide;
      Guideline glLearnModeGuide = ViewBindings.findChildViewById(rootView, id);
      if (glLearnModeGuide == null) {
        break missingId;
      }

      id = R.id.tv_learn_mode_skip_incorrect;
      AppFontTextView tvLearnModeSkipIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnModeSkipIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      AppFontTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new LearnModeLineFragmentBinding((ConstraintLayout) rootView, btnLearnModeTryAgain,
          fstvLearnModeSentence, glLearnModeGuide, tvLearnModeSkipIncorrect, tvTranslation);
    }
    // If, say, gl_learn_mode_guide and tv_translation are both missing, the lookups stop at
    // gl_learn_mode_guide and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
