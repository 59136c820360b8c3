/*
 * Contract for reporting contact validation: writers push a progress percent and per-setting
 * results, and readers listen on three separate streams.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import io.reactivex.Observable;

public interface LessonContactValidationStatus {

    Observable<Integer> progressListener();

    Observable<Boolean> phoneValidationListener();

    Observable<Boolean> skypeValidationListener();

    void showValidationProgress(int percent);

    void showValidationStatus(boolean status, int accountSettingId);

}
