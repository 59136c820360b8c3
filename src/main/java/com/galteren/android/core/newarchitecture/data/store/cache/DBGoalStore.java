/*
 * Reads goal ids and goal details from the local cache through EcContentManager and wraps each
 * cached record in an entity that implements the domain contract. Both reads are deferred by
 * Observable.fromCallable, so the cache is touched only when a subscriber arrives. A null or empty
 * result is reported as an error, never as an empty list.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.newarchitecture.data.entity.GoalEntity;
import com.galteren.android.core.newarchitecture.data.entity.GoalIdEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBGoalStore implements CacheGoalDataStore {
  private EcContentManager ecContentManager;
  private Context context;

  @Inject
  public DBGoalStore(Context context) {
    // The manager comes from the static getInstance rather than from injection, so the constructor
    // only supplies the Context.
    ecContentManager = EcContentManager.getInstance();
    this.context = context;
  }

  @Override
  public Observable<List<GoalId>> getGoalIds() {
    return Observable.fromCallable(() -> {
      List<EcGoalId> goalIds = ecContentManager.getGoalIdsFromCache(context);

      // Throwing here makes fromCallable signal onError, so subscribers see a cache miss as an
      // error instead of an empty emission.
      if (goalIds == null || goalIds.isEmpty()) {
        throw new RuntimeException("No Cached Goal ids.");
      }

      List<GoalId> result = new ArrayList<>();

      for (int i = 0; i < goalIds.size(); i++) {
        result.add(new GoalIdEntity(goalIds.get(i)));
      }

      return result;
    });
  }

  @Override
  public Observable<List<Goal>> getGoalsByIdFromCache(List<Long> ids, String calendarLang) {
    return Observable.fromCallable(() -> {
      // The ids and calendarLang go to the manager unchanged, and the same null-or-empty rule then
      // applies to the goals it returns.
      List<EcGoal> goals =
          ecContentManager.getGoalDataByIdsFromCache(context, ids, calendarLang);

      if (goals == null || goals.isEmpty()) {
        throw new RuntimeException("No Cached Goals");
      }

      List<Goal> result = new ArrayList<>();

      for (int i = 0; i < goals.size(); i++) {
        result.add(new GoalEntity(goals.get(i)));
      }

      return result;
    });
  }
}
