/*
 * Presenter for the Skype-and-phone contact screen that turns reactive streams into view updates.
 * start() subscribes to four streams: validation progress, phone validation results, Skype
 * validation results and contact-state changes. Every subscription runs on the io scheduler and
 * delivers on the post-execution scheduler, and all of them are collected in one
 * CompositeDisposable that destroy() clears. setView must be called before start(), because each
 * subscriber calls the view without a null check.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LessonDetailsSkypeAndPhonePresenter  implements LessonDetailsSkypeAndPhoneContract.ActionListener {
    private SchedulerUseCase schedulerUseCase;
    private LessonDetailsSkypeAndPhoneContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private LessonContactValidationStatus lessonContactValidationStatus;
    /**
     * Records that a Skype ID has been accepted since the last start(), so later state changes do
     * not switch the screen back to the phone panel.
     */
    private boolean hasSkype = false;

    @Inject
    public LessonDetailsSkypeAndPhonePresenter(LessonContactValidationStatus lessonContactValidationStatus, SchedulerUseCase schedulerUseCase, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.schedulerUseCase = schedulerUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.lessonContactValidationStatus = lessonContactValidationStatus;
    }

    @Override
    public void setView(LessonDetailsSkypeAndPhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Reset on each start so that a Skype result from an earlier start cycle does not block
        // the phone branch.
        hasSkype = false;
        setupValidationProgressListener();
        setupPhoneValidationListener();
        setupSkypeValidationListener();
        initContactDetailsListener();
    }

    @Override
    public void destroy() {
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // start() can subscribe again.
        disposables.clear();
    }

    private void initContactDetailsListener() {
        disposables.add(schedulerUseCase.notifyStateChangeObserver()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isStateChanged -> {
                    // For example, an emission of true while a Skype ID is set selects Skype and
                    // sets hasSkype; a later false emission with a phone number set then skips the
                    // phone branch because hasSkype is true, and only the dialog signal follows.
                    if (isStateChanged && schedulerUseCase.getSkypeId() != null) {
                        hasSkype = true;
                        view.toggleToSkypeView();
                        view.skypeIdValidated(true);
                    } else if (!hasSkype && schedulerUseCase.getPhoneNumber() != null) {
                        view.toggleToPhoneView();
                        view.phoneNumberValidated(true);
                    }
                    // Runs after either branch and also when neither matches, so every emission
                    // reaches the host listener.
                    view.showModularDialog();
                }));
    }

    private void setupValidationProgressListener() {
        disposables.add(lessonContactValidationStatus.progressListener()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    // Only 0 selects the Skype spinner; any other value, such as 1 or -1, shows
                    // the phone spinner. Both spinners are hidden again only by the matching
                    // validation result streams.
                    if (integer == 0) {
                        view.showSkypeProgress(true);
                    } else {
                        view.showPhoneProgress(true);
                    }
                }));
    }

    private void setupPhoneValidationListener() {
        disposables.add(lessonContactValidationStatus.phoneValidationListener()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isValid -> {
                    // The spinner is hidden before the result is shown, so a result always clears
                    // the progress state started by the progress stream.
                    view.showPhoneProgress(false);
                    view.phoneNumberValidated(isValid);
                }));
    }

    private void setupSkypeValidationListener() {
        disposables.add(lessonContactValidationStatus.skypeValidationListener()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isValid -> {
                    view.showSkypeProgress(false);
                    view.skypeIdValidated(isValid);
                }));
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
