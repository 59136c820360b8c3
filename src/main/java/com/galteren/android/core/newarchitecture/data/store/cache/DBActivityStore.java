/*
 * Serves activity progress, per-type completion counts, the activity summary and the completed
 * video count from the local progress cache. It does this by wrapping blocking EcProgressManager
 * calls in Observables built with fromCallable. Each Observable runs its lookup only when
 * subscribed and emits one item. A missing progress or summary record becomes a placeholder entity
 * built with 0, and a missing completion record becomes a count of 0, so subscribers get a value
 * rather than an error.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcCompletedActivity;
import com.galteren.android.core.newarchitecture.data.entity.ActivityProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.ActivitySummaryEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBActivityStore implements CacheActivityDataStore {

    private Context context;
    /**
     * Package-private and captured at construction; countCompletedActivityType and
     * getCompletedVideoCount call EcProgressManager.getInstance() again instead of using this
     * field.
     */
    EcProgressManager ecProgressManager;

    @Inject
    public DBActivityStore(Context context) {
        this.context = context;
        this.ecProgressManager = EcProgressManager.getInstance();
    }

    @Override
    public Observable<ActivityProgress> getActivityProgress(long activityId) {
        return Observable.fromCallable(() -> {
                    EcActivityProgress ecActivityProgress = ecProgressManager
                            .loadActivityProgress(context, activityId);
                    if (ecActivityProgress != null) {
                        return new ActivityProgressEntity(ecActivityProgress);
                    }
                    return new ActivityProgressEntity(0);
                });
    }

    /**
     * Emits the completed count stored for the type id, or 0 when no record exists for it, so a
     * missing record and a zero count look the same to the subscriber.
     */
    @Override
    public Observable<Integer> countCompletedActivityType(int typeId) {
        return Observable.fromCallable(() -> {
            EcCompletedActivity ecCompletedActivity = EcProgressManager.getInstance()
                    .getCompletedActivityByActivityTypeIdFromCache(context, typeId);
            return ecCompletedActivity != null ?
                    ecCompletedActivity.getCompletedActivities() : 0;
        });
    }

    @Override
    public Observable<ActivitySummary> getActivitySummary() {
        return Observable.fromCallable(() -> {
                    EcActivitySummary ecActivitySummary = ecProgressManager
                            .getActivitySummaryFromCache(context);
                    if (ecActivitySummary != null) {
                        return new ActivitySummaryEntity(ecActivitySummary);
                    }
                    return new ActivitySummaryEntity(0);
                });
    }

    /**
     * Emits the cached count as a boxed Integer, looked up again on each subscription.
     */
    @Override
    public Observable<Integer> getCompletedVideoCount() {
        return Observable.fromCallable(() -> 
                EcProgressManager.getInstance().getCompletedVideoCountFromCache(context));
    }
}
