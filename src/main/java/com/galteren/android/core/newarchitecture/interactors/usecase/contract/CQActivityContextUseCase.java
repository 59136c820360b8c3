/*
 * Declares the shared per-activity state for the quiz flow. It covers screen redirects published
 * as an Observable of screen codes, the dialog, activity and course ids, a time-on-task value with
 * stopwatch controls, and a paywall check.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@PerActivity
public interface CQActivityContextUseCase {

    void redirectToScreen(Integer screen);

    Observable<Integer> screenRedirectionListener();

    void setDialogId(long dialogId);

    long getDialogId();

    void setActivityId(long activityId);

    void setCourseId(Long courseId);

    Long getCourseId();

    long getActivityId();

    void setTimeOnTask(long seconds);

    long getTimeOnTask();

    void pauseTimeOnTaskStopwatch();

    void resumeTimeOnTaskStopwatch();

    boolean isPaywallHit();

    /**
     * Source-retained, so the screen codes 0 to 2 exist only at compile time and reach runtime as
     * plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CQ_SCREEN {

        int CQ_QUIZ_START_SCREEN = 0;

        int CQ_QUIZ_SCREEN = 1;

        int CQ_QUIZ_END_SCREEN = 2;

    }

}
