/*
 * Holds one activity's quiz state in memory and broadcasts screen changes. redirectToScreen pushes
 * a screen code into a PublishSubject that screenRedirectionListener returns, so a subscriber sees
 * only codes pushed after it subscribed. The ids are plain fields that collaborators set and read;
 * the progress helper reads the dialog id, activity id and time on task when its completion event
 * runs. Time on task is either a fixed value or, while that value is zero, the stopwatch's elapsed
 * seconds.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.util.EcPayWallUtils;
import com.galteren.android.core.util.EcShareCreditUtils;
import com.galteren.android.core.util.StopWatch;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

@PerActivity
public class CQActivityContext implements CQActivityContextUseCase {
    /**
     * No replay: a screen code pushed before anyone subscribes is lost.
     */
    PublishSubject<Integer> cqRedirectionSubject = PublishSubject.create();

    private Context context;

    private long dialogId;

    private long activityId;

    private long timeOnTask;

    private StopWatch timeOnTaskStopWatch;

    private Long courseId;

    @Inject
    public CQActivityContext(Context context) {
        this.context = context;
        timeOnTaskStopWatch = new StopWatch();
        dialogId = 0;
        activityId = 0;
        timeOnTask = 0;
    }

    @Override
    public void redirectToScreen(Integer screen) {
        cqRedirectionSubject.onNext(screen);
    }

    @Override
    public Observable<Integer> screenRedirectionListener() {
        return cqRedirectionSubject;
    }

    @Override
    public void setDialogId(long id) {
        this.dialogId = id;
    }

    @Override
    public long getDialogId() {
        return dialogId;
    }

    @Override
    public void setActivityId(long id) {
        this.activityId = id;
    }

    @Override
    public Long getCourseId() {
        return courseId;
    }

    @Override
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    @Override
    public long getActivityId() {
        return activityId;
    }

    @Override
    public void setTimeOnTask(long time) {
        // A time of zero means the time is measured by the stopwatch
        if (time == 0) {
            timeOnTaskStopWatch.start();
        } else {
            this.timeOnTask = time;
        }
    }

    @Override
    public long getTimeOnTask() {
        // Example: after setTimeOnTask(0) this returns the stopwatch's elapsed seconds. After
        // setTimeOnTask(45) it returns 45 whatever the stopwatch shows. A later setTimeOnTask(0)
        // starts the stopwatch but leaves 45 in place.
        return timeOnTask == 0 ? timeOnTaskStopWatch.getElapsedSec() : timeOnTask;
    }

    @Override
    public void pauseTimeOnTaskStopwatch() {
        timeOnTaskStopWatch.pause();
    }

    @Override
    public void resumeTimeOnTaskStopwatch() {
        // Calls the same start() that setTimeOnTask(0) uses.
        timeOnTaskStopWatch.start();
    }

    @Override
    public boolean isPaywallHit() {
        // True only when the paywall check for the current dialog and activity ids passes and the
        // user has no dialog share credits, so both ids must be set first.
        return EcPayWallUtils.getInstance().isPaywallHit(context, dialogId, activityId)
                && !EcShareCreditUtils.getInstance().hasDialogShareCredits(context);
    }
}
