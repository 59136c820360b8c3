/*
 * Builds the end screen's results and drives the view. start reads the dialog and course ids.
 * createListItems then zips the dialog's questions with the stored watched answers on the io
 * scheduler and converts them into rows. On the post-execution scheduler it hands the rows to the
 * view, picks one of three outcome screens plus the score label, and may send a watch-completed
 * event. isAllAnswersCorrect links conversion and that event: it starts true and conversion can
 * only set it to false. setView must precede start, because results go to the view.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.util.Log;

import com.galteren.android.core.newarchitecture.data.entity.contracts.WatchedComprehensionQuestion;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CQEndScreenListItemModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.model.CQEndScreenListItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CQEndScreenPresenter implements CQEndScreenContract.ActionListener {

    private static final String TAG = CQEndScreenPresenter.class.getSimpleName();

    private CQEndScreenContract.View view;


    private CQActivityContextUseCase cqActivityContextUseCase;

    /**
     * Starts true; convertDataToListItem sets it to false for any unanswered or wrongly answered
     * question, and sendCompletedEvent reads it afterwards.
     */
    private boolean isAllAnswersCorrect = true;

    private WatchedComprehensionQuestionsRetrieverUseCase watchedComprehensionQuestionsRetrieverUseCase;

    private QuestionsUseCase questionsUseCase;

    private ThreadExecutorProvider threadExecutorProvider;

    private PostExecutionThread postExecutionThread;

    private CQProgressEventHelperUseCase cqProgressEventHelperUseCase;

    private long dialogId;

    private Long courseId;

    /**
     * Holds the list-loading subscription so destroy can dispose it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Constructor.
     *
     * @param cqActivityContextUseCase cqActivityContextUseCase
     */
    @Inject
    public CQEndScreenPresenter(CQActivityContextUseCase cqActivityContextUseCase, WatchedComprehensionQuestionsRetrieverUseCase watchedComprehensionQuestionsRetrieverUseCase, CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
                                QuestionsUseCase questionsUseCase, PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
        this.watchedComprehensionQuestionsRetrieverUseCase = watchedComprehensionQuestionsRetrieverUseCase;
        this.questionsUseCase = questionsUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.cqActivityContextUseCase = cqActivityContextUseCase;
        this.cqProgressEventHelperUseCase = cqProgressEventHelperUseCase;
    }


    @Override
    public void setView(CQEndScreenContract.View view) {
        this.view = view;
    }


    @Override
    public void start() {
        // Both ids are read when the screen starts: dialogId selects the questions and watched
        // answers, and courseId goes with the completed event.
        dialogId = cqActivityContextUseCase.getDialogId();
        courseId = cqActivityContextUseCase.getCourseId();
        createListItems();
    }

    /**
     * zip waits for one list from each source and pairs them, so rows are built only once both
     * have arrived; an error from getQuestions only reaches printStackTrace, and in that case the
     * view receives nothing.
     */
    private void createListItems() {
        // a failed lookup of watched questions is treated as no answers
        compositeDisposable.add(Observable.zip(this.questionsUseCase.getQuestions(dialogId), this.watchedComprehensionQuestionsRetrieverUseCase.retrieveWatchedComprehensionQuestions(dialogId).onErrorReturn(throwable -> new ArrayList<>()), (s1, s2) -> convertDataToListItem(s1, s2))
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(items -> {
                    // Rows go to the view first, then the outcome screen and label, then the
                    // event, which depends on the flag set during conversion inside the zip
                    // function.
                    view.displayQuestions(items);
                    displayUIBasedOnAnsweredQuestions(items);
                    sendCompletedEvent();
                }, Throwable::printStackTrace));
    }

    /**
     * Sends only while the flag is still true; the work runs on the io scheduler and the log line
     * runs on the post-execution scheduler.
     */
    private void sendCompletedEvent() {
        if (isAllAnswersCorrect) {
            cqProgressEventHelperUseCase.sendWatchCompletedEvent(courseId)
                    .observeOn(this.postExecutionThread.getScheduler())
                    .subscribeOn(this.threadExecutorProvider.ioScheduler())
                    .subscribe(() -> Log.d(TAG, "queued WatchCompletedEvent"), Throwable::printStackTrace);
        }
    }

    /**
     * For each question, every watched entry with the same question id adds a row with the
     * selected answer's text and its correctness. A question with no match adds a row with null
     * answer and null correctness. Example: questions 7 and 9 where only 7 was answered correctly
     * gives rows [7 correct, 9 unanswered] and sets the flag to false. Two watched entries for one
     * question give two rows.
     */
    private List<CQEndScreenListItemModel> convertDataToListItem(List<QuestionModel> questions, List<WatchedComprehensionQuestion> watchedQuestions) {
        List<CQEndScreenListItemModel> items = new ArrayList<>();

        for (QuestionModel question : questions) {
            boolean isSelected = false;
            for (WatchedComprehensionQuestion watchedQuestion : watchedQuestions) {
                if (watchedQuestion.getQuestionID() == question.getQuestionId()) {
                    isSelected = true;
                    AnswerModel answer = getAnswer(question.getAnswers(), watchedQuestion.getSelectedAnswerID());
                    if (!watchedQuestion.isCorrect()) {
                        isAllAnswersCorrect = false;
                    }
                    // When the selected answer id matches none of the question's answers, the row
                    // still counts as watched but carries null as its answer text.
                    items.add(new CQEndScreenListItem(question.getQuestionId(), question.getQuestionText(), answer != null ? answer.getAnswerText() : null, watchedQuestion.isCorrect()));
                }
            }
            if (!isSelected) {
                isAllAnswersCorrect = false;
                items.add(new CQEndScreenListItem(question.getQuestionId(), question.getQuestionText(), null, null));
            }
        }

        return items;
    }

    /**
     * Scans in order and returns the first answer whose id equals answerId, or null when none
     * match or the list is empty.
     */
    private AnswerModel getAnswer(List<AnswerModel> answers, long answerId) {
        AnswerModel selectedAnswer = null;

        for (AnswerModel answer : answers) {
            if (answerId == answer.getAnswerId()) {
                selectedAnswer = answer;
                break;
            }
        }

        return selectedAnswer;
    }

    /**
     * Counts only rows that have an answer. Any wrong answer selects the wrong-answer screen;
     * otherwise the completed screen requires all rows to be correct; anything else is incomplete.
     * Example: 3 rows with 2 correct and 1 unanswered gives 0 wrong, and since 2 is not 3 the
     * incomplete screen shows with label (2, 3). An empty list gives 0 == 0 and shows the
     * completed screen.
     */
    private void displayUIBasedOnAnsweredQuestions(List<CQEndScreenListItemModel> items) {
        int correctAnswers = 0;
        int wrongAnswers = 0;
        for (CQEndScreenListItemModel item : items) {
            if (item.getAnswer() != null) {
                if (item.isCorrect()) {
                    correctAnswers += 1;
                } else {
                    wrongAnswers += 1;
                }
            }
        }

        int questionCount = items.size();

        if (wrongAnswers > 0) {
            view.displayCQWWrongAnswerUI();
        } else if (correctAnswers == questionCount) {
            view.displayCQCompletedUI();
        } else {
            view.displayCQIncompleteUI();
        }

        // The second argument is the total number of rows, answered or not.
        view.setEndScreenLabel(correctAnswers, questionCount);
    }


    @Override
    public void destroy() {
        // clear disposes the tracked subscription but leaves the composite usable for later
        // additions.
        compositeDisposable.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onClickTryAgain() {
        // Navigation is delegated to the context use case with the value passed here.
        cqActivityContextUseCase.redirectToScreen(1);
    }


}
