/*
 * Exposes experience-point data from the progress manager singleton as deferred RxJava streams.
 * One stream wraps the loaded experience info in an entity, and the other reduces the activity
 * summary to a single total point count. Both make their manager call only on subscription and
 * replace a missing result with a zero value instead of emitting null.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.ExperiencePointsEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSExperiencePointsStore implements CloudExperiencePointDataStore {

    public static final String TAG = "WSExperiencePointsStore";
    private EcProgressManager progressManager;
    private Context context;

    @Inject
    public WSExperiencePointsStore(Context context) {
        this.context = context;
        progressManager = EcProgressManager.getInstance();
    }

    @Override
    public Observable<ExperiencePoints> experiencePoints() {
        return Observable.fromCallable(() -> {
            EcInfoExperiencePoints ecInfoExperiencePoints = progressManager.loadInfoExperiencePoints(context);
            // Missing info gives an entity built from 0, so the stream still emits one item.
            if (ecInfoExperiencePoints == null) {
                return new ExperiencePointsEntity(0);
            }
            return new ExperiencePointsEntity(ecInfoExperiencePoints);
        });
    }

    @Override
    public Observable<Integer> getAccumulatedExperiencePoints() {
        return Observable.fromCallable(() -> {
            EcActivitySummary summary = progressManager.getActivitySummary(context);
            // A missing summary and a summary with a null total both give 0. For example, a
            // summary with a total of 120 emits 120, and no summary emits 0.
            return summary != null && summary.getTotalActivityPoints() != null
                    ? summary.getTotalActivityPoints().intValue() : 0;
        });
    }
}
