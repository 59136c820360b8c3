/*
 * Loads the quiz questions for the current dialog, keeps only those not yet answered correctly,
 * and steps the view through them as page-transition events arrive. start reads the dialog id,
 * then chains the watched-question lookup into the question lookup and filter, ending in
 * displayFilteredQuestions. It also subscribes to page transitions, which advance the view or
 * redirect once the index passes the last question. Every subscription goes into one
 * CompositeDisposable that destroy clears, and the filtered list and its size are state shared
 * between the load path and the transition handler.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import com.galteren.android.core.newarchitecture.data.entity.contracts.WatchedComprehensionQuestion;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ComprehensionQuestionQuizPresenter implements ComprehensionQuestionQuizContract.ActionListener {
    private ComprehensionQuestionQuizContract.View view;
    /**
     * Holds every subscription; clear cancels them all but leaves the container usable for a later
     * start.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private QuestionsUseCase questionsUseCase;
    private CQActivityContextUseCase cqActivityContextUseCase;
    private CQPageTransitionUseCase cqPageTransitionUseCase;
    private WatchedComprehensionQuestionsRetriever watchedComprehensionQuestionsRetriever;

    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    private long dialogId;

    @Inject
    public ComprehensionQuestionQuizPresenter(QuestionsUseCase questionsUseCase,
                                              CQActivityContextUseCase cqActivityContextUseCase,
                                              CQPageTransitionUseCase cqPageTransitionUseCase,
                                              WatchedComprehensionQuestionsRetriever watchedComprehensionQuestionsRetriever,
                                              ThreadExecutorProvider threadExecutorProvider,
                                              PostExecutionThread postExecutionThread) {
        this.questionsUseCase = questionsUseCase;
        this.cqPageTransitionUseCase = cqPageTransitionUseCase;
        this.cqActivityContextUseCase = cqActivityContextUseCase;
        this.watchedComprehensionQuestionsRetriever = watchedComprehensionQuestionsRetriever;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(ComprehensionQuestionQuizContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Must be read first, because both lookups below take dialogId.
        dialogId = cqActivityContextUseCase.getDialogId();
        getQuestionList();
        initPageTranslationListener();
    }

    @Override
    public void destroy() {
        compositeDisposable.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private void initPageTranslationListener(){
        // Each transition position is delayed 600 ms and then delivered on the post-execution
        // scheduler before the view is touched.
        compositeDisposable.add(cqPageTransitionUseCase.pageTransitionListener()
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(postExecutionThread.getScheduler())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(position -> {
                    // Positions are zero-based and the counter is one-based. With 3 questions,
                    // position 2 shows page 3 of 3, while position 3 gives index 4 and leaves the
                    // quiz.
                    int pageIndex = position + 1;
                    // Runs before the bounds check, so the final out-of-range index also animates
                    // the bar.
                    view.animateProgressLine(pageIndex, questionTotalCount);
                    if (pageIndex <= questionTotalCount) {
                        view.changePage(position);
                        view.updateQuestionPageIndex(pageIndex, questionTotalCount);
                    } else {
                        directToEndScreen();
                    }
                }, Throwable::printStackTrace));
    }

    private void filterQuestions(List<WatchedComprehensionQuestion> watchedComprehensionQuestions){
        // The question lookup runs on the computation scheduler and its result arrives on the
        // post-execution scheduler.
        compositeDisposable.add(questionsUseCase.getQuestions(dialogId)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(questionModels -> {
                    // Keep questions that were never answered or were answered incorrectly
                    List<QuestionModel> filteredQuestions = new ArrayList<>();
                    for(QuestionModel questionModel : questionModels){
                        boolean isQuestionFound = false;
                        boolean isAnsweredIncorrectly = false;
                        // Every watched entry is scanned for each question, so the cost grows with
                        // the product of both list sizes.
                        for(WatchedComprehensionQuestion watchedQuestion : watchedComprehensionQuestions){
                            if(watchedQuestion.getQuestionID() == questionModel.getQuestionId()){
                                isQuestionFound = true;
                                // If the same question was watched several times, one incorrect
                                // entry is enough to keep it.
                                if(!watchedQuestion.isCorrect()){
                                    isAnsweredIncorrectly = true;
                                }
                            }
                        }
                        // Example: a question with no watched entry is kept, one with a single
                        // correct entry is dropped, and one with a correct and an incorrect entry
                        // is kept.
                        if(!isQuestionFound || isAnsweredIncorrectly){
                            filteredQuestions.add(questionModel);
                        }
                    }
                    displayFilteredQuestions(filteredQuestions);
                }, Throwable::printStackTrace));
    }

    private void getQuestionList(){
        compositeDisposable.add(watchedComprehensionQuestionsRetriever
                .retrieveWatchedComprehensionQuestions(dialogId)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::filterQuestions, throwable -> {
                    // If the watched lookup fails, filtering runs against an empty list, so every
                    // question is kept.
                    filterQuestions(new ArrayList<>());
                    throwable.printStackTrace();
                }));
    }

    private List<QuestionModel> questionModels = new ArrayList<>();
    private int questionTotalCount = 0;

    private void displayFilteredQuestions(List<QuestionModel> filteredQuestions){
        // Replaces the shared list and count that the transition handler reads, then shows page 1
        // of the new total.
        this.questionModels = filteredQuestions;
        questionTotalCount = questionModels.size();
        view.setQuestionModels(questionModels);
        view.animateProgressLine(1, questionTotalCount);
        view.updateQuestionPageIndex(1, questionTotalCount);
    }

    private void directToEndScreen(){
        cqActivityContextUseCase.redirectToScreen(2);
    }

}
