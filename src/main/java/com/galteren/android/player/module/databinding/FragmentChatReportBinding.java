/*
 * Holds direct references to the views of the fragment_chat_report layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up thirty-five child ids in a fixed order, stops at the first one it
 * cannot find, and throws with that id's resource name. Otherwise it passes every view to the
 * private constructor, which stores them in final fields that never change afterwards; getRoot
 * exposes the root.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.player.module.R;

/**
 * Instances come only from bind, because the constructor is private, so every binding object has
 * passed the full set of lookups.
 */
public final class FragmentChatReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object bind received, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. bind constructs the object
   * only after every lookup has returned non-null, so the NonNull annotations hold for any
   * instance.
   */
  @NonNull
  public final AppCompatImageButton btnCommentsGoogleTranslate;

  @NonNull
  public final AppCompatImageButton btnDialogGoalGoogleTranslate;

  @NonNull
  public final AppCompatImageView btnDqReportClose;

  @NonNull
  public final AppCompatImageView btnDqReportRefresh;

  @NonNull
  public final AppCompatImageButton btnFluencyReportGoogleTranslate;

  @NonNull
  public final CardView cvFixSentences;

  @NonNull
  public final CardView cvFluencyReport;

  @NonNull
  public final ImageView dividerGoalFeedback;

  @NonNull
  public final ImageView dividerMimiComment;

  @NonNull
  public final ImageView dividerMimiFluency;

  /**
   * errorAnim and errorView are looked up independently from the root, so the animation does not
   * have to sit inside errorView for bind to find it; the same holds for loadingAnim and
   * loadingView.
   */
  @NonNull
  public final LottieAnimationView errorAnim;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final CardView goalCardview;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivMimi;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDialogGoal;

  @NonNull
  public final AppCompatTextView tvDialogGoalFeedback;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvFluencyReport;

  @NonNull
  public final AppCompatTextView tvGoal;

  @NonNull
  public final AppCompatTextView tvGoalFeedbackTranslation;

  @NonNull
  public final AppCompatTextView tvMimiFeedbacks;

  @NonNull
  public final AppCompatTextView tvMimiFeedbacksTranslation;

  @NonNull
  public final AppCompatTextView tvMimiFluencyFeedbacks;

  @NonNull
  public final AppCompatTextView tvMimiFluencyFeedbacksTranslation;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  @NonNull
  public final AppCompatTextView tvSentencesFixes;

  @NonNull
  public final AppCompatTextView tvShowDialog;

  @NonNull
  public final AppCompatTextView tvStudyNow;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The parameter order must match the argument list in bind exactly. Several parameters share a
   * type, so swapping two of them would still compile but would store the wrong view in a field.
   */
  private FragmentChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCommentsGoogleTranslate,
      @NonNull AppCompatImageButton btnDialogGoalGoogleTranslate,
      @NonNull AppCompatImageView btnDqReportClose, @NonNull AppCompatImageView btnDqReportRefresh,
      @NonNull AppCompatImageButton btnFluencyReportGoogleTranslate,
      @NonNull CardView cvFixSentences, @NonNull CardView cvFluencyReport,
      @NonNull ImageView dividerGoalFeedback, @NonNull ImageView dividerMimiComment,
      @NonNull ImageView dividerMimiFluency, @NonNull LottieAnimationView errorAnim,
      @NonNull ConstraintLayout errorView, @NonNull CardView goalCardview,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivMimi,
      @NonNull LottieAnimationView loadingAnim, @NonNull ConstraintLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvDialogGoal, @NonNull AppCompatTextView tvDialogGoalFeedback,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull AppCompatTextView tvFluencyReport,
      @NonNull AppCompatTextView tvGoal, @NonNull AppCompatTextView tvGoalFeedbackTranslation,
      @NonNull AppCompatTextView tvMimiFeedbacks,
      @NonNull AppCompatTextView tvMimiFeedbacksTranslation,
      @NonNull AppCompatTextView tvMimiFluencyFeedbacks,
      @NonNull AppCompatTextView tvMimiFluencyFeedbacksTranslation,
      @NonNull AppCompatTextView tvNextQuestion, @NonNull AppCompatTextView tvSentencesFixes,
      @NonNull AppCompatTextView tvShowDialog, @NonNull AppCompatTextView tvStudyNow,
      @NonNull AppCompatTextView tvTryAgain, @NonNull AppCompatTextView tvWelcome) {
    // Plain one-to-one copies with no checks; non-null values rely on bind having rejected any
    // missing view first.
    this.rootView = rootView;
    this.btnCommentsGoogleTranslate = btnCommentsGoogleTranslate;
    this.btnDialogGoalGoogleTranslate = btnDialogGoalGoogleTranslate;
    this.btnDqReportClose = btnDqReportClose;
    this.btnDqReportRefresh = btnDqReportRefresh;
    this.btnFluencyReportGoogleTranslate = btnFluencyReportGoogleTranslate;
    this.cvFixSentences = cvFixSentences;
    this.cvFluencyReport = cvFluencyReport;
    this.dividerGoalFeedback = dividerGoalFeedback;
    this.dividerMimiComment = dividerMimiComment;
    this.dividerMimiFluency = dividerMimiFluency;
    this.errorAnim = errorAnim;
    this.errorView = errorView;
    this.goalCardview = goalCardview;
    this.ivCircle = ivCircle;
    this.ivMimi = ivMimi;
    this.loadingAnim = loadingAnim;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDialogGoal = tvDialogGoal;
    this.tvDialogGoalFeedback = tvDialogGoalFeedback;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFluencyReport = tvFluencyReport;
    this.tvGoal = tvGoal;
    this.tvGoalFeedbackTranslation = tvGoalFeedbackTranslation;
    this.tvMimiFeedbacks = tvMimiFeedbacks;
    this.tvMimiFeedbacksTranslation = tvMimiFeedbacksTranslation;
    this.tvMimiFluencyFeedbacks = tvMimiFluencyFeedbacks;
    this.tvMimiFluencyFeedbacksTranslation = tvMimiFluencyFeedbacksTranslation;
    this.tvNextQuestion = tvNextQuestion;
    this.tvSentencesFixes = tvSentencesFixes;
    this.tvShowDialog = tvShowDialog;
    this.tvStudyNow = tvStudyNow;
    this.tvTryAgain = tvTryAgain;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
    // can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_chat_report, parent, false);
    // Attachment is done here only on request. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Works the same whether or not the root was attached, since root is the layout's own top view
    // in both cases.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout that has every listed id somewhere beneath it. A
   * missing id ends in NullPointerException; a view of the wrong class under a listed id, or a
   * root that is not a ConstraintLayout, ends in ClassCastException.
   */
  @NonNull
  public static FragmentChatReportBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, for the error below.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the error code
    // after the block only when a lookup failed.
    missingId: {
      // id is assigned before each lookup, so at a break it names the view that just failed. If
      // both tv_goal and tv_welcome were absent, the error would name tv_goal, because it is
      // checked earlier.
      id = R.id.btn_comments_google_translate;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id. The result is cast to the declared local type at
      // this assignment.
      AppCompatImageButton btnCommentsGoogleTranslate = ViewBindings.findChildViewById(rootView, id);
      // Fails fast: later ids are not looked up, so one error reports at most one missing view
      // even when several are absent.
      if (btnCommentsGoogleTranslate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_goal_google_translate;
      AppCompatImageButton btnDialogGoalGoogleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogGoalGoogleTranslate == null) {
        break missingId;
      }

      id = R.id.btn_dq_report_close;
      AppCompatImageView btnDqReportClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDqReportClose == null) {
        break missingId;
      }

      id = R.id.btn_dq_report_refresh;
      AppCompatImageView btnDqReportRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnDqReportRefresh == null) {
        break missingId;
      }

      id = R.id.btn_fluency_report_google_translate;
      AppCompatImageButton btnFluencyReportGoogleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnFluencyReportGoogleTranslate == null) {
        break missingId;
      }

      id = R.id.cv_fix_sentences;
      CardView cvFixSentences = ViewBindings.findChildViewById(rootView, id);
      if (cvFixSentences == null) {
        break missingId;
      }

      id = R.id.cv_fluency_report;
      CardView cvFluencyReport = ViewBindings.findChildViewById(rootView, id);
      if (cvFluencyReport == null) {
        break missingId;
      }

      id = R.id.divider_goal_feedback;
      ImageView dividerGoalFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoalFeedback == null) {
        break missingId;
      }

      id = R.id.divider_mimi_comment;
      ImageView dividerMimiComment = ViewBindings.findChildViewById(rootView, id);
      if (dividerMimiComment == null) {
        break missingId;
      }

      id = R.id.divider_mimi_fluency;
      ImageView dividerMimiFluency = ViewBindings.findChildViewById(rootView, id);
      if (dividerMimiFluency == null) {
        break missingId;
      }

      id = R.id.error_anim;
      LottieAnimationView errorAnim = ViewBindings.findChildViewById(rootView, id);
      if (errorAnim == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.goal_cardview;
      CardView goalCardview = ViewBindings.findChildViewById(rootView, id);
      if (goalCardview == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use snake_case, so renaming it in the
      // layout to match the others would make this lookup fail.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dialog_goal;
      AppCompatTextView tvDialogGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoal == null) {
        break missingId;
      }

      id = R.id.tv_dialog_goal_feedback;
      AppCompatTextView tvDialogGoalFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoalFeedback == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_fluency_report;
      AppCompatTextView tvFluencyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyReport == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      AppCompatTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_feedback_translation;
      AppCompatTextView tvGoalFeedbackTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalFeedbackTranslation == null) {
        break missingId;
      }

      id = R.id.tv_mimi_feedbacks;
      AppCompatTextView tvMimiFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (tvMimiFeedbacks == null) {
        break missingId;
      }

      id = R.id.tv_mimi_feedbacks_translation;
      AppCompatTextView tvMimiFeedbacksTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvMimiFeedbacksTranslation == null) {
        break missingId;
      }

      id = R.id.tv_mimi_fluency_feedbacks;
      AppCompatTextView tvMimiFluencyFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (tvMimiFluencyFeedbacks == null) {
        break missingId;
      }

      id = R.id.tv_mimi_fluency_feedbacks_translation;
      AppCompatTextView tvMimiFluencyFeedbacksTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvMimiFluencyFeedbacksTranslation == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      AppCompatTextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sentences_fixes;
      AppCompatTextView tvSentencesFixes = ViewBindings.findChildViewById(rootView, id);
      if (tvSentencesFixes == null) {
        break missingId;
      }

      id = R.id.tv_show_dialog;
      AppCompatTextView tvShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDialog == null) {
        break missingId;
      }

      id = R.id.tv_study_now;
      AppCompatTextView tvStudyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNow == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The last check; passing it means all thirty-five lookups succeeded.
      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child was found, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentChatReportBinding((ConstraintLayout) rootView, btnCommentsGoogleTranslate,
          btnDialogGoalGoogleTranslate, btnDqReportClose, btnDqReportRefresh,
          btnFluencyReportGoogleTranslate, cvFixSentences, cvFluencyReport, dividerGoalFeedback,
          dividerMimiComment, dividerMimiFluency, errorAnim, errorView, goalCardview, ivCircle,
          ivMimi, loadingAnim, loadingView, recyclerView, title, tvDialogGoal, tvDialogGoalFeedback,
          tvErrorMessage, tvFluencyReport, tvGoal, tvGoalFeedbackTranslation, tvMimiFeedbacks,
          tvMimiFeedbacksTranslation, tvMimiFluencyFeedbacks, tvMimiFluencyFeedbacksTranslation,
          tvNextQuestion, tvSentencesFixes, tvShowDialog, tvStudyNow, tvTryAgain, tvWelcome);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, ending for example in id/tv_goal, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null in a field
    // annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
