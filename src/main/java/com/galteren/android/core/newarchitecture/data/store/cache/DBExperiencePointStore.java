/*
 * Reads experience-point data from the local cache through the EcProgressManager singleton,
 * deferring each read until subscription. experiencePoints wraps the cached info record and emits
 * ExperiencePointsEntity(0) when there is none. getAccumulatedExperiencePoints emits the manager's
 * total, or 0 if the manager throws.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.ExperiencePointsEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBExperiencePointStore implements CacheExperiencePointDataStore {

    public static final String TAG = "DBExperiencePointStore";

    /**
     * Taken once in the constructor and used by both reads.
     */
    private EcProgressManager progressManager;
    private Context context;

    @Inject
    public DBExperiencePointStore(Context context) {
        this.context = context;
        progressManager = EcProgressManager.getInstance();
    }

    @Override
    public Observable<ExperiencePoints> experiencePoints() {
        return Observable.fromCallable(new Callable<ExperiencePoints>() {
            @Override
            public ExperiencePoints call() throws Exception {
                EcInfoExperiencePoints ecInfoExperiencePoints =
                        progressManager.loadInfoExperiencePointsFromCache(context);

                // A missing record gives a placeholder entity, so the stream emits one item
                // instead of failing.
                if (ecInfoExperiencePoints == null) {
                    return new ExperiencePointsEntity(0);
                }
                ExperiencePoints experiencePoints = new ExperiencePointsEntity(ecInfoExperiencePoints);
                return experiencePoints;
            }
        });
    }

    @Override
    public Observable<Integer> getAccumulatedExperiencePoints() {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The value starts at 0 and changes only when the manager call returns. Catching
                // Throwable means even Errors are printed and swallowed, so the stream emits 0
                // instead of calling onError.
                Integer accumulatedExperiencePoints = 0;
                try {
                    accumulatedExperiencePoints = progressManager.getExperiencePoints(context);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return accumulatedExperiencePoints;
            }
        });
    }
}
