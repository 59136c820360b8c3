/*
 * Reads, adds and removes the selected dialog lines kept in the local cache. Each operation first
 * turns the dialog id and activity type into an activity id with findActivityId, which loads the
 * dialog from the cache. It then calls the matching EcContentManager method with that id.
 * fromCallable defers all of this work until subscription.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBLineStore implements CacheLineDataStore {
  private EcContentManager ecContentManager;
  private Context context;

  @Inject
  public DBLineStore(Context context) {
    this.context = context;
    ecContentManager = EcContentManager.getInstance();
  }

  @Override
  public Observable<List<Long>> getSelectedLineIds(long dialogId, EcConstants.ActivityType type) {
    // The cached selection list is flattened, each entry is reduced to its line id, and the ids
    // are gathered back into one list. A single emission therefore carries every id in the order
    // the manager returned them, and an empty selection yields an empty list.
    return Observable.fromCallable(() -> {
      Long activityId = findActivityId(dialogId, type);
      // When no activity matches, activityId is null and is passed to the manager unchanged.
      return ecContentManager.getSelectedDialogLinesFromCache(context, activityId);
    })
        .flatMap(list -> Observable.fromIterable(list))
        .map(ecSelectedLine -> ecSelectedLine.getLineId())
        .toList()
        .toObservable();
  }

  @Override
  public Completable postSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType type) {
    return Completable.fromCallable(() -> {
      Long activityId = findActivityId(dialogId, type);

      ecContentManager.postSelectedDialogLinesToCache(context, activityId, lineIds);

      // Completable ignores the callable's value; the constant is returned only to satisfy the
      // Callable return type.
      return Model.IRRELEVANT_VALUE;
    });
  }
  @Override
  public Completable deleteSelectedLines(long dialogId, List<Long> lineIds, EcConstants.ActivityType type) {
    return Completable.fromCallable(() -> {
      Long activityId = findActivityId(dialogId, type);
      ecContentManager.deleteSelectedDialogLinesToCache(context, activityId, lineIds);
      return Model.IRRELEVANT_VALUE;
    });
  }

  // Returns the id of the first activity of the dialog with the given type, or null if none matches.
  private Long findActivityId(long dialogId, EcConstants.ActivityType type) throws Exception {
    for (EcDialogActivityMatch dialogActivityMatch
        : ecContentManager.loadDialogFromCache(context, dialogId).getDialogActivityMatches()) {
      EcActivity activity = dialogActivityMatch.getEcActivity();

      // The enum's int value is compared with the activity's boxed type id. For example, a type
      // whose value is 2 matches an activity with typeId 2, and the loop returns the first such
      // match in the dialog's match order.
      if (type.getValue() == activity.getTypeId().intValue()) {
        return activity.getActivityId();
      }
    }
    return null;
  }
}
