/*
 * Drives one question page. It hands the question text and each answer to the view and remembers
 * which answer is marked correct. On a tap it grades the choice, reports it and moves to the next
 * page. The fragment must call setView and setQuestionModel before start, since start reads both
 * at once. After a tap the view disables every button, which blocks further taps on that page. The
 * report is sent on the io scheduler, and its outcome is only logged.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.util.Log;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import java.util.List;

import javax.inject.Inject;

public class ComprehensionQuestionItemPresenter implements ComprehensionQuestionItemContract.ActionListener {

  private static final String TAG = "ComprehensionQuestionItemPresenter";

  private CQPageTransitionUseCase cqPageTransitionUseCase;

  private CQProgressEventHelperUseCase cqProgressEventHelperUseCase;

  /**
   * Supplies the activity and dialog ids sent with each answer report.
   */
  private CQActivityContextUseCase cqRedirectionUseCase;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThread postExecutionThread;

  private ComprehensionQuestionItemContract.View view;

  private QuestionModel questionModel;

  /**
   * Set while choices are shown, and the last answer marked correct wins. onChoiceClicked reads
   * it, so the question is expected to mark one answer correct.
   */
  private AnswerModel correctAnswerModel;

  @Inject
  public ComprehensionQuestionItemPresenter(CQPageTransitionUseCase cqPageTransitionUseCase,
                                            CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
                                            CQActivityContextUseCase cqRedirectionUseCase,
                                            ThreadExecutorProvider threadExecutorProvider,
                                            PostExecutionThread postExecutionThread) {
    this.cqPageTransitionUseCase = cqPageTransitionUseCase;
    this.cqProgressEventHelperUseCase = cqProgressEventHelperUseCase;
    this.cqRedirectionUseCase = cqRedirectionUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  @Override public void setView(ComprehensionQuestionItemContract.View view) {
    this.view = view;
  }

  @Override public void start() {
    processQuestionModelDisplay();
  }

  /**
   * Nothing to release or pause: the presenter holds no subscription or timer.
   */
  @Override public void destroy() {

  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void processQuestionModelDisplay() {
    view.showQuestionText(questionModel.getQuestionText());
    showQuestionChoices(questionModel.getAnswers());
  }

  @Override public void setQuestionModel(QuestionModel questionModel) {
    this.questionModel = questionModel;
  }

  /**
   * Example: with answer 3 correct, tapping answer 2 disables all buttons, pads button 2 and marks
   * it with the failed icon and incorrect color. It then reports the choice as wrong and, for
   * question sequence 1, asks for page 2.
   */
  @Override public void onChoiceClicked(AnswerModel answerModel) {

    view.disableAllChoices();
    final int clickedAnswerSequence = answerModel.getSequence();

    view.adjustTextUponSelection(clickedAnswerSequence);

    final int VALID_CORRECT_ANSWER_SEQUENCE = correctAnswerModel.getSequence();

    if (clickedAnswerSequence == VALID_CORRECT_ANSWER_SEQUENCE) {
      view.updateButtonStateAfterAnswer(clickedAnswerSequence, true);
    } else {
      view.updateButtonStateAfterAnswer(clickedAnswerSequence, false);
    }

    final boolean isAnswerCorrect = clickedAnswerSequence == correctAnswerModel.getSequence();
    sendWatchComprehensionEvent(answerModel, isAnswerCorrect);
    // The next page is the question's sequence plus one, whether the answer was right or wrong.
    cqPageTransitionUseCase.transitionQuestionNextPage(questionModel.getSequence() + 1);
  }

  private void sendWatchComprehensionEvent(AnswerModel clickedAnswerModel, boolean isAnswerCorrect) {
    final long correctAnswerId = correctAnswerModel.getAnswerId();
    final long activityId = cqRedirectionUseCase.getActivityId();
    final long questionId = questionModel.getQuestionId();
    final long answerId = clickedAnswerModel.getAnswerId();

    // The send runs on the io scheduler, and its result is logged on the post-execution scheduler.
    // The subscription is not kept, so it cannot be cancelled, and a failure never reaches the
    // view.
    cqProgressEventHelperUseCase
            .sendWatchComprehensionChoiceEvent(cqRedirectionUseCase.getDialogId(), correctAnswerId,
                    activityId, questionId, answerId, isAnswerCorrect)
            .observeOn(postExecutionThread.getScheduler())
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe(() -> Log.d(TAG, "queued WatchComprehensionChoiceEvent"),
                    throwable -> Log.e(TAG, "failed to send WatchComprehensionChoiceEvent", throwable));
  }

  /**
   * Answers are passed to the view in list order; a null list would throw here.
   */
  private void showQuestionChoices(List<AnswerModel> answerModels) {
    for (AnswerModel answerModel : answerModels) {
      if (answerModel.getCorrect()) {
        correctAnswerModel = answerModel;
      }
      view.showQuestionChoices(answerModel);
    }
  }
}
