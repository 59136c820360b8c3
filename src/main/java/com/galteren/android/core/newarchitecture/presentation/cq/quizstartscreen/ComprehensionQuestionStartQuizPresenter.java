/*
 * Handles the quiz start screen's button actions. The ready action asks the shared
 * CQActivityContext to switch to screen 1. Watch again and skip each take a result code from
 * EcConstants and hand it to the view, which closes the activity. setView must be called before
 * either of those two, because they use the stored view without a null check; the lifecycle
 * methods do nothing.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ComprehensionQuestionStartQuizPresenter implements ComprehensionQuestionStartQuizContract.ActionListener {

    /**
     * Null until setView is called; holds the view passed most recently.
     */
    private ComprehensionQuestionStartQuizContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CQActivityContext cqRedirectionContext;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    @Inject
    public ComprehensionQuestionStartQuizPresenter(CQActivityContext cqRedirectionContext, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {

        this.cqRedirectionContext = cqRedirectionContext;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;

    }

    @Override
    public void setView(ComprehensionQuestionStartQuizContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {}

    /**
     * Does not touch the view; moving on to the quiz is left entirely to CQActivityContext.
     */
    @Override
    public void redirectToQuizScreen() {
        // 1 is the quiz screen
        cqRedirectionContext.redirectToScreen(1);
    }

    @Override
    public void onClickWatchAgain() {
        // The watch-again and skip handlers differ only in which EcConstants code they send back.
        int eventCode = EcConstants.CQ_ACTIVITY_WATCH_AGAIN_RESULT_CODE;
        this.view.finishActivityWithResultCode(eventCode);
    }

    @Override
    public void onClickSkip() {
        int eventCode = EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE;
        this.view.finishActivityWithResultCode(eventCode);
    }

}
