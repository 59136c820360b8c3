/*
 * Binds the chat bubble questions layout to six typed views under a LinearLayout root: a
 * question-selection container, a bubble frame, next and previous image buttons, the ivMimi image
 * and a text view for the discussion question. Inflation goes through bind, which resolves every
 * view before constructing the object. Once an instance exists the public fields are never null; a
 * layout lacking any of the views makes bind throw instead.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBubbleQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectQuestion;

  @NonNull
  public final FrameLayout flBubble;

  /**
   * Shares its type with ibPrevQuestion, so bind cannot tell them apart by type; only the next and
   * prev ids decide which button lands in which field.
   */
  @NonNull
  public final AppCompatImageButton ibNextQuestion;

  @NonNull
  public final AppCompatImageButton ibPrevQuestion;

  @NonNull
  public final AppCompatImageView ivMimi;

  /**
   * Typed as a plain TextView, unlike the AppCompat views elsewhere in this binding, so any
   * TextView subclass with this id fits.
   */
  @NonNull
  public final TextView tvDiscussionQuestion;

  private ChatBubbleQuestionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectQuestion, @NonNull FrameLayout flBubble,
      @NonNull AppCompatImageButton ibNextQuestion, @NonNull AppCompatImageButton ibPrevQuestion,
      @NonNull AppCompatImageView ivMimi, @NonNull TextView tvDiscussionQuestion) {
    this.rootView = rootView;
    this.clSelectQuestion = clSelectQuestion;
    this.flBubble = flBubble;
    this.ibNextQuestion = ibNextQuestion;
    this.ibPrevQuestion = ibPrevQuestion;
    this.ivMimi = ivMimi;
    this.tvDiscussionQuestion = tvDiscussionQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root instead of parent; the
    // explicit addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_bubble_questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_select_question;
      ConstraintLayout clSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clSelectQuestion == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.ib_next_question;
      AppCompatImageButton ibNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibNextQuestion == null) {
        break missingId;
      }

      id = R.id.ib_prev_question;
      AppCompatImageButton ibPrevQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevQuestion == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.tv_discussion_question;
      TextView tvDiscussionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionQuestion == null) {
        break missingId;
      }

      return new ChatBubbleQuestionsLayoutBinding((LinearLayout) rootView, clSelectQuestion,
          flBubble, ibNextQuestion, ibPrevQuestion, ivMimi, tvDiscussionQuestion);
    }
    // Example: a layout holding all views except tv_discussion_question passes the first five
    // checks and leaves id at R.id.tv_discussion_question, so the exception message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
