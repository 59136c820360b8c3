/*
 * Decides which comprehension question screen the view shows. The setters forward the intent's ids
 * to the activity-context use case, and the dialog id is also kept for the progress query, so the
 * setters must run before start(). start() subscribes to the use case's redirection stream and
 * runs the watched-questions query. Both do their work on the computation scheduler and deliver on
 * the post-execution scheduler. Each result becomes a directToScreen call, or the offer screen
 * when the quiz is requested behind a paywall. pause and resume drive the time-on-task stopwatch,
 * and destroy drops both subscriptions.
 */
package com.galteren.android.core.newarchitecture.presentation.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ComprehensionQuestionPresenter implements ComprehensionQuestionContract.ActionListener {

    /**
     * Null until setView runs; the subscription callbacks dereference it, so setView must come
     * before start().
     */
    private ComprehensionQuestionContract.View view;
    private CQActivityContextUseCase cqRedirectionUseCase;
    private WatchedComprehensionQuestionsRetrieverUseCase watchedComprehensionQuestionsRetrieverUseCase;
    private CQProgressEventHelperUseCase cqProgressEventHelperUseCase;
    /**
     * Holds both subscriptions made in start() so that destroy can end them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    /**
     * Stays 0 unless setDialogId runs before start().
     */
    private long dialogId;


    @Inject
    public ComprehensionQuestionPresenter(CQActivityContextUseCase cqRedirectionUseCase,
                                          CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
                                          WatchedComprehensionQuestionsRetrieverUseCase watchedComprehensionQuestionsRetrieverUseCase,
                                          ThreadExecutorProvider threadExecutorProvider,
                                          PostExecutionThread postExecutionThread) {
        this.watchedComprehensionQuestionsRetrieverUseCase = watchedComprehensionQuestionsRetrieverUseCase;
        this.cqProgressEventHelperUseCase = cqProgressEventHelperUseCase;
        this.cqRedirectionUseCase = cqRedirectionUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(ComprehensionQuestionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        initScreenRedirectionListener();
        getCQProgress();
    }

    /**
     * Only index 1 reaches this method, so a paywall hit shows the offer screen in place of the
     * quiz.
     */
    private void showOfferScreenIfPaywallHit(int integer) {
        if (cqRedirectionUseCase.isPaywallHit()) {
            view.showOfferScreen();
        } else {
            view.directToScreen(integer);
        }
    }

    // Already watched questions lead to the end screen, otherwise to the start screen
    private void getCQProgress() {
        // Any result the query emits routes to index 2, whatever its contents, and an error routes
        // to index 0.
        compositeDisposable.add(watchedComprehensionQuestionsRetrieverUseCase.retrieveWatchedComprehensionQuestions(dialogId)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(list -> {
                    view.directToScreen(2);
                }, e -> {
                    view.directToScreen(0);
                }));
    }

    private void initScreenRedirectionListener() {
        // An error is only printed. The stream then ends and receives no later redirections.
        compositeDisposable.add(cqRedirectionUseCase.screenRedirectionListener()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe( integer -> {
                            // flushEvents runs before the end screen, index 2, is shown.
                            if (integer == 2){
                                cqProgressEventHelperUseCase.flushEvents();
                            }
                            if(integer == 1) {
                                showOfferScreenIfPaywallHit(integer);
                            } else {
                                // Indices 0 and 2, and any other value, go straight to the view
                                // without the paywall check.
                                view.directToScreen(integer);
                            }
                        },
                        Throwable::printStackTrace));

    }

    @Override
    public void resume() {
        cqRedirectionUseCase.resumeTimeOnTaskStopwatch();
    }

    @Override
    public void pause() {
        // Time on task stops while the screen is away; resume() starts the stopwatch again.
        cqRedirectionUseCase.pauseTimeOnTaskStopwatch();
        cqProgressEventHelperUseCase.flushEvents();
    }

    @Override
    public void destroy() {
        // clear disposes both subscriptions but keeps the container usable, so a later start()
        // could subscribe again.
        compositeDisposable.clear();
    }

    @Override
    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
        cqRedirectionUseCase.setDialogId(dialogId);
    }

    @Override
    public void setCourseId(Long courseId) {
        cqRedirectionUseCase.setCourseId(courseId);
    }

    @Override
    public void setActivityId(long classroomActivityId) {
        cqRedirectionUseCase.setActivityId(classroomActivityId);
    }

    @Override
    public void setTimeOnTask(long timeOnTask) {
        cqRedirectionUseCase.setTimeOnTask(timeOnTask);
    }
}
