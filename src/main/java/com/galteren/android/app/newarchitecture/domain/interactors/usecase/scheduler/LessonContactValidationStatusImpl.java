/*
 * Relays validation progress and results from the code that runs a check to the code that shows
 * them, through three PublishSubjects: one for progress percentages and one each for phone and
 * Skype outcomes. Writers call showValidationProgress or showValidationStatus, and readers
 * subscribe through the listener methods, which expose hide() views. Nothing is replayed, so
 * readers must subscribe before the events they need.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class LessonContactValidationStatusImpl implements LessonContactValidationStatus {

    private PublishSubject<Integer> progressSubject = PublishSubject.create();

    private PublishSubject<Boolean> skypeValidationSubject = PublishSubject.create();

    private PublishSubject<Boolean> phoneValidationSubject = PublishSubject.create();

    @Inject
    public LessonContactValidationStatusImpl() {
    }

    @Override
    public Observable<Integer> progressListener() {
        return progressSubject.hide();
    }

    @Override
    public Observable<Boolean> phoneValidationListener() {
        return phoneValidationSubject.hide();
    }

    @Override
    public Observable<Boolean> skypeValidationListener() {
        return skypeValidationSubject.hide();
    }

    @Override
    public void showValidationProgress(int percent) {
        progressSubject.onNext(percent);
    }

    /**
     * Routes a result by accountSettingId; an id other than 1 or 0 matches neither branch and is
     * dropped without notifying any stream.
     */
    @Override
    public void showValidationStatus(boolean status, int accountSettingId) {
        // 1: phone setting, 0: skype setting
        if (accountSettingId == 1) {
            phoneValidationSubject.onNext(status);
        } else if (accountSettingId == 0) {
            skypeValidationSubject.onNext(status);
        }
    }
}
