/*
 * Binds the quiz keyboard layout: it inflates the layout, finds the skip button and the typing
 * keyboard by id, and keeps them as final fields alongside the root LinearLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view that already exists. If a required
 * view is missing, the whole binding fails with a NullPointerException that names that view's
 * resource.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView;
import com.galteren.android.quiz.module.R;

public final class QuizKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnQuizSkip;

  @NonNull
  public final LinearLayout llKeyboardContainer;

  @NonNull
  public final TypingKeyboardView tkKeyboard;

  private QuizKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnQuizSkip, @NonNull LinearLayout llKeyboardContainer,
      @NonNull TypingKeyboardView tkKeyboard) {
    this.rootView = rootView;
    this.btnQuizSkip = btnQuizSkip;
    this.llKeyboardContainer = llKeyboardContainer;
    this.tkKeyboard = tkKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the parent only supplies layout parameters
    // during inflation. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.quiz_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_quiz_skip;
      AppFontButton btnQuizSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout. No id
      // lookup is made for this field.
      LinearLayout llKeyboardContainer = (LinearLayout) rootView;

      id = R.id.tk_keyboard;
      TypingKeyboardView tkKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tkKeyboard == null) {
        break missingId;
      }

      return new QuizKeyboardLayoutBinding((LinearLayout) rootView, btnQuizSkip,
          llKeyboardContainer, tkKeyboard);
    }
    // Converts the numeric id into its full package:type/entry name so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
