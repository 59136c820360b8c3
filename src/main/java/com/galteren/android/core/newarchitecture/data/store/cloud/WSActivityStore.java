/*
 * Reads activity progress through the shared progress manager and exposes each result as a lazy
 * Observable built with fromCallable. When a lookup returns nothing, it is replaced with a zero
 * count or an ActivitySummaryEntity built from 0. This way subscribers still receive one value
 * rather than an error. The Context and manager are captured at construction and used by every
 * call.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcCompletedActivity;
import com.galteren.android.core.newarchitecture.data.entity.ActivitySummaryEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSActivityStore implements CloudActivityDataStore {

    private Context context;
    /**
     * This field is package-private and set from getInstance() once in the constructor.
     */
    EcProgressManager ecProgressManager;

    @Inject
    public WSActivityStore(Context context) {
        this.context = context;
        this.ecProgressManager = EcProgressManager.getInstance();
    }

    @Override
    public Observable<ActivityProgress> getActivityProgress(long id) {
        //todo implement 
        throw new Error("No Implementation");
    }

    @Override
    public Observable<Integer> countCompletedActivityType(int activityTypeId) {
        return Observable.fromCallable(() -> {
            EcCompletedActivity ecCompletedActivity = ecProgressManager.getCompletedActivityByActivityTypeId(context, activityTypeId);
            // If there is no record for the type, the result is 0 rather than an error.
            return ecCompletedActivity != null ? ecCompletedActivity.getCompletedActivities() : 0;
        });
    }

    @Override
    public Observable<Integer> getCompletedVideoCount() {
        return Observable.fromCallable(() -> {
            List<Long> activityTypeIds = new ArrayList<>();
            // The three dialog activity type ids are cast to long because the manager takes a
            // List<Long>. Whatever the manager returns for these three ids is emitted.
            activityTypeIds.add((long) EcConstants.ActivityType.DIALOG_WATCH.getValue());
            activityTypeIds.add((long) EcConstants.ActivityType.DIALOG_LEARN.getValue());
            activityTypeIds.add((long) EcConstants.ActivityType.DIALOG_SPEAK.getValue());
            return ecProgressManager.getCompletedActivityByActivityTypeIds(context, activityTypeIds);
        });
    }

    @Override
    public Observable<ActivitySummary> getActivitySummary() {
        return Observable.fromCallable(() -> {
            EcActivitySummary ecActivitySummary = ecProgressManager.getActivitySummary(context);
            // A null summary falls back to ActivitySummaryEntity(0), so the stream still emits one
            // item.
            return ecActivitySummary != null ? new ActivitySummaryEntity(ecActivitySummary) : new ActivitySummaryEntity(0);
        });
    }

    @Override
    public Observable<ActivitySummary> getUserActivitySummaryWithRange(Date from, Date to) {
        return Observable.fromCallable(() -> {
            // Both range bounds go to the manager unchanged, and the same fallback applies when it
            // returns null.
            EcActivitySummary ecActivitySummary = ecProgressManager.getActivitySummaryWithRange(context, from, to);
            return ecActivitySummary != null ? new ActivitySummaryEntity(ecActivitySummary) : new ActivitySummaryEntity(0);
        });
    }
}
