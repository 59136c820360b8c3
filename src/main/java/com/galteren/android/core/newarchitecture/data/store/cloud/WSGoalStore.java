/*
 * Fetches goal ids and goal data through the content manager and keeps each request as a replayed
 * RxJava stream. Repeated calls with matching arguments and useCache true therefore share one
 * network run and its results. For each kind of request, the last stream and the arguments it was
 * built for are held in fields. The stream is rebuilt when there is none yet, when useCache is
 * false, or when the arguments differ. Goal data loads in two steps: a network call fills the
 * manager's cache, and then the cache is read and wrapped in GoalEntity objects.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.newarchitecture.data.entity.GoalEntity;
import com.galteren.android.core.newarchitecture.data.entity.GoalIdEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSGoalStore implements CloudGoalDataStore {

    private static final String TAG = "WSGoalStore";

    private EcContentManager ecContentManager;

    private Context context;

    /**
     * Set on first use and replaced when a caller passes useCache false or asks for another
     * language, or, for goal data, for other goal ids.
     */
    private Observable<List<GoalId>> fetchGoalIdsObservable;
    /**
     * The language the current id stream was built for. It is compared with Objects.equals, so a
     * null language matches a stored null.
     */
    private String fetchGoalIdsLanguage;
    /**
     * The shared goal-data stream, rebuilt by the same rule as the id stream and also whenever the
     * requested ids change.
     */
    private Observable<List<Goal>> fetchGoalDataByIdObservable;
    /**
     * A copy of the ids the data stream was built for, so later changes to the caller's list
     * cannot alter the next comparison.
     */
    private List<Long> fetchGoalDataGoalIds;
    private String fetchGoalDataLanguage;

    @Inject
    public WSGoalStore(Context context) {
        ecContentManager = EcContentManager.getInstance();
        this.context = context;
    }

    @Override
    public Observable<List<GoalId>> getGoalIds(boolean useCache, String language) {

        // The shared observable is reused only when it exists and caching is requested for its language
        if (fetchGoalIdsObservable == null || (fetchGoalIdsObservable != null && !useCache)
                || !Objects.equals(language, fetchGoalIdsLanguage)) {
            fetchGoalIdsLanguage = language;
            // replay().autoConnect() starts the network call on the first subscription and replays
            // its list, or its error, to every later subscriber. For example, two calls with
            // useCache true and "en" return the same instance and reach the network once.
            fetchGoalIdsObservable = Observable.fromCallable(() -> {
                List<EcGoalId> ecGoalIds = ecContentManager.getGoalIdsFromNetwork(context, language);
                // A null or empty response gives a new empty list rather than a null.
                if (ecGoalIds == null || ecGoalIds.isEmpty()) {
                    return new ArrayList<GoalId>();
                }
                List<GoalId> goalIds = new ArrayList<>();
                for (int i = 0; i < ecGoalIds.size(); i++) {
                    goalIds.add(new GoalIdEntity(ecGoalIds.get(i)));
                }
                return goalIds;
            }).replay().autoConnect();
        }
        return fetchGoalIdsObservable;
    }

    @Override
    public Observable<List<Goal>> loadGoalsById(List<Long> goalIds, String language, boolean useCache) {
        if (fetchGoalDataByIdObservable == null || (fetchGoalDataByIdObservable != null && !useCache)
                || !Objects.equals(goalIds, fetchGoalDataGoalIds)
                || !Objects.equals(language, fetchGoalDataLanguage)) {
            // The stored copy is only used for comparison, while both callables below use the
            // caller's goalIds list.
            fetchGoalDataGoalIds = goalIds == null ? null : new ArrayList<>(goalIds);
            fetchGoalDataLanguage = language;
            fetchGoalDataByIdObservable = Observable.fromCallable(() -> {
                // The network call is made only to fill the manager's cache. IRRELEVANT_VALUE
                // gives flatMap one item, which triggers the cache read.
                ecContentManager.cacheGoalDataByIdsFromNetwork(context, goalIds, language);
                return Model.IRRELEVANT_VALUE;
            })
                    .flatMap(boolValue -> fetchGoalsFromCache(goalIds, language))
                    .replay()
                    .autoConnect();
        }
        return fetchGoalDataByIdObservable;
    }

    private Observable<List<Goal>> fetchGoalsFromCache(List<Long> goalIds, String language) {
        // Reads only the manager's cache. A null or empty result gives an immutable empty list,
        // and otherwise each goal is wrapped in order.
        return Observable.fromCallable(() -> {
            List<EcGoal> ecGoalIds = ecContentManager.getGoalDataByIdsFromCache(context, goalIds, language);
            if (ecGoalIds == null || ecGoalIds.isEmpty()) {
                return Collections.emptyList();
            }
            List<Goal> goals = new ArrayList<>();
            for (int i = 0; i < ecGoalIds.size(); i++) {
                goals.add(new GoalEntity(ecGoalIds.get(i)));
            }
            return goals;
        });

    }
}
