/*
 * Shows the end screen after a dialog activity: a grade, a text line and one call to action chosen
 * by the presenter. onCreateView reads the arguments and hides the dynamic views. It then wires
 * the adapter into a three-column grid and gives the presenter the view, the details and a start
 * call, in that order. The presenter later calls exactly one of the show methods. Every CTA button
 * and every recommended-item tap sets a result code on the host activity and finishes it, so the
 * host learns the choice only from that code.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.widget.GridLayoutManagerIOOBWrapper;
import com.galteren.android.core.newdesign.fragment.EcFeedbackDialogFragment;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

import javax.inject.Inject;

public class NextDialogActivityFragment extends BaseFragment implements
    NextDialogActivityContract.View, OnItemClickListener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.btn_next) Button btnNext;
  @BindView(R.id.tv_practise) TextView tvPractise;
  @BindView(R.id.view_shadow_1) View gradeShadow;
  @BindView(R.id.iv_letter) ImageView ivLetter;
  @BindView(R.id.ll_grade_container) LinearLayout llGradeHolder;
  @BindView(R.id.tv_line_tap_instruction) TextView tvLineTap;

  /**
   * dialogId defaults to 0 and courseId to -1 when their argument keys are absent.
   */
  private long dialogId, courseId;
  private String dialogSpeakGrade;
  private int endScreenMode;

  /**
   * The same keys serve both the argument bundle and the result intent in onItemClicked, so the
   * host reads the picked dialog back with them.
   */
  private static final String DIALOG_ID = "dialogId";
  private static final String COURSE_ID = "courseId";
  private static final String MODE = "endScreenMode";

  @Inject RecommendationVideoAdapter recommendationVideoAdapter;
  @Inject NextDialogActivityContract.ActionListener presenter;
  @Inject AppRatingUseCase appRatingUseCase;
  private EcFeedbackDialogFragment appFeedback;

  public NextDialogActivityFragment() {
  }

  /**
   * Puts all four values into the fragment arguments, which Android keeps across fragment
   * recreation. extractExtras reads them back with the same keys, and the speak grade uses its own
   * literal key.
   */
  public static NextDialogActivityFragment newInstance(int mode, long dialogId, Long courseId, String gradeSpeak) {
    Bundle args = new Bundle();
    NextDialogActivityFragment fragment = new NextDialogActivityFragment();
    args.putLong(DIALOG_ID, dialogId);
    args.putLong(COURSE_ID, courseId);
    args.putInt(MODE, mode);
    args.putString("speakGrade", gradeSpeak);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.next_dialog_activity_layout;
  }

  @Override
  protected void onCreateView(Bundle bundle) {

    // extractExtras must run before setDetails, because it fills endScreenMode, dialogId and
    // courseId. showInitialUI hides the dynamic views, so nothing appears until the presenter
    // picks a CTA.
    extractExtras();
    showInitialUI();
    recommendationVideoAdapter.setItemClick(this);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManagerIOOBWrapper(getActivity(), 3));
    recyclerView.setAdapter(recommendationVideoAdapter);

    // The adapter and grid are ready before start, so any show callback finds its views in place.
    presenter.setView(this);
    presenter.setDetails(endScreenMode, dialogId, courseId);
    presenter.start();
  }

  private void extractExtras() {
    Bundle bundle = getArguments();
    dialogId = bundle.getLong(DIALOG_ID, 0);
    courseId = bundle.getLong(COURSE_ID, -1);
    int mode = bundle.getInt(MODE);
    dialogSpeakGrade = bundle.getString("speakGrade");
    // 0 is the main (learn) mode; every other mode is treated as 1
    endScreenMode = (mode == 0) ? 0 : 1;
  }

  @Override
  public void onDestroy() {
    // The presenter disposes all its subscriptions, so no pending result reaches this fragment
    // after it is destroyed.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void showDoneCta() {
    // Reuses the Next setup, including its result code, and changes only the label.
    showNextCta();
    btnNext.setText(getString(R.string.done));
  }

  @Override
  public void showNextCta() {
    tvPractise.setVisibility(View.GONE);
    btnNext.setVisibility(View.VISIBLE);
    btnNext.setText(getString(R.string.next));
    // The result codes (END_SCREEN_NEXT_ACTIVITY_CODE, END_SCREEN_GO_LIVE_CODE, END_SCREEN_FL_CODE,
    // NEXT_DIALOG_RESULT_CODE) are the only signal of which choice was made. Keep them in step with
    // the activity that reads the result.
    btnNext.setOnClickListener(v -> {
          Activity activity = getActivity();
          activity.setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
          activity.finish();
        }
    );
  }

  @Override
  public void showGLCta() {
    tvPractise.setVisibility(View.VISIBLE);
    btnNext.setVisibility(View.VISIBLE);
    // endScreenMode 0 picks the learned-words text. Any other value, which extractExtras always
    // reduces to 1, picks the general tutor text.
    if (endScreenMode == 0) {
      tvPractise.setText(getString(R.string.practise_learned_words_with_tutor));
    } else {
      tvPractise.setText(getString(R.string.practise_with_tutor));
    }
    btnNext.setText(getString(R.string.book_free_golive));
    btnNext.setOnClickListener(v -> {
          Activity activity = getActivity();
          activity.setResult(EcConstants.END_SCREEN_GO_LIVE_CODE);
          activity.finish();
        }
    );
  }

  @Override
  public void showFLCta() {
    // Uses the same text choice as showGLCta but a different label and result code. The host tells
    // the two apart only by END_SCREEN_FL_CODE versus END_SCREEN_GO_LIVE_CODE.
    if (endScreenMode == 0) {
      tvPractise.setText(getString(R.string.practise_learned_words_with_tutor));
    } else {
      tvPractise.setText(getString(R.string.practise_with_tutor));
    }
    tvPractise.setVisibility(View.VISIBLE);
    btnNext.setVisibility(View.VISIBLE);
    btnNext.setText(getString(R.string.go_live_book_free_level_test));
    btnNext.setOnClickListener(v -> {
          Activity activity = getActivity();
          activity.setResult(EcConstants.END_SCREEN_FL_CODE);
          activity.finish();
        }
    );
  }

  @Override
  public void showRecommendedVideos(List<DialogModel> dialogModels) {

    // The button is hidden, so leaving with a choice here goes through an item tap handled in
    // onItemClicked.
    tvPractise.setVisibility(View.VISIBLE);
    tvPractise.setText(getString(R.string.recommended_for_you));
    recyclerView.setVisibility(View.VISIBLE);
    btnNext.setVisibility(View.GONE);
    recommendationVideoAdapter.setItems(dialogModels);
  }

  @Override
  public void setSpeakOverAllGrade(String dialogGrade) {
    // The grade container starts GONE from showInitialUI and becomes visible only here.
    ivLetter.setImageResource(getImageResources(dialogGrade));
    gradeShadow.setVisibility(View.VISIBLE);
    llGradeHolder.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTapLineInstruction(boolean isComplete) {
    tvLineTap.setVisibility(View.VISIBLE);
    // A completed activity gets the try-again wording, and an incomplete one gets the plain tap
    // instruction.
    if (isComplete) {
      tvLineTap.setText(getString(R.string.tap_line_to_try_again));
    } else {
      tvLineTap.setText(getString(R.string.tap_line));
    }
  }

  @Override
  public void onItemClicked(long dialogId, int position) {
    // The dialogId parameter shadows the field, so the result carries the tapped item's id
    // together with this screen's courseId. The host receives both under DIALOG_ID and COURSE_ID
    // with NEXT_DIALOG_RESULT_CODE.
    Activity activity = getActivity();
    Intent intent = new Intent();
    intent.putExtra(COURSE_ID, courseId);
    intent.putExtra(DIALOG_ID, dialogId);
    activity.setResult(EcConstants.NEXT_DIALOG_RESULT_CODE, intent);
    activity.finish();
  }

  private void showInitialUI() {
    // The button and practise text are INVISIBLE, so they keep their layout space until the
    // presenter fills them. The grade views and tap instruction are GONE and take no space.
    btnNext.setVisibility(View.INVISIBLE);
    tvPractise.setVisibility(View.INVISIBLE);
    gradeShadow.setVisibility(View.GONE);
    llGradeHolder.setVisibility(View.GONE);
    tvLineTap.setVisibility(View.GONE);
  }

  /**
   * Matching is exact and case-sensitive. For example, "B+" gives grade_b_plus, while "F", "a" or
   * "A-" all fall through to grade_f.
   */
  private int getImageResources(String dialogSpeakGrade) {

    if (dialogSpeakGrade.equals("A")) {

      return R.drawable.grade_a;

    } else if (dialogSpeakGrade.equals("A+")) {

      return R.drawable.grade_a_plus;

    } else if (dialogSpeakGrade.equals("B")) {

      return R.drawable.grade_b;

    } else if (dialogSpeakGrade.equals("B+")) {

      return R.drawable.grade_b_plus;

    } else if (dialogSpeakGrade.equals("C")) {

      return R.drawable.grade_c;

    } else if (dialogSpeakGrade.equals("C+")) {

      return R.drawable.grade_c_plus;

    } else if (dialogSpeakGrade.equals("D")) {

      return R.drawable.grade_d;

    } else if (dialogSpeakGrade.equals("D+")) {

      return R.drawable.grade_d_plus;

    } else {
      return R.drawable.grade_f;
    }
  }

  @Override
  public void showFeedbackDialog() {
    // The presenter posts this call once the activity is complete, and the use case then decides
    // whether the dialog actually appears. The bundle flag is set to false and the dialog is shown
    // under the tag "App Feedback".
    if (appRatingUseCase.shouldShowFeedbackDialog()) {
      appFeedback = new EcFeedbackDialogFragment();
      Bundle args = new Bundle();
      args.putBoolean("userFeedback", false);
      appFeedback.setArguments(args);
      appFeedback.show(getActivity().getSupportFragmentManager(), "App Feedback");
    }
  }
}
