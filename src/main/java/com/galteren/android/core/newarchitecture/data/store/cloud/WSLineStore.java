/*
 * Reads, adds and removes the selected line ids for one activity of a dialog, working through the
 * process-wide EcContentManager. Each public method wraps its blocking content-manager call in an
 * RxJava fromCallable, so nothing runs until subscription, and the work runs on whatever scheduler
 * the caller subscribes on. All three methods first use findActivityId to turn the parent dialog
 * id and an activity type into an activity id, by scanning the activity matches of the dialog
 * loaded from cache.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcSelectedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSLineStore implements CloudLineDataStore {

    private Context context;
    private EcContentManager ecContentManager;

    @Inject
    public WSLineStore(Context context) {
        this.context = context;
        // The manager singleton is fetched once at construction and reused by every call.
        this.ecContentManager = EcContentManager.getInstance();
    }

    @Override
    public Observable<List<Long>> getSelectedLineIds(long parentId, EcConstants.ActivityType activityType) {
        // The callable returns the manager's selected-line records; they are flattened, mapped to
        // their line ids and collected back, so subscribers receive one List (empty when nothing
        // is selected) rather than one item per line.
        return Observable.fromCallable(() -> {
            Long activityId = findActivityId(parentId, activityType);
            return ecContentManager.getSelectedDialogLines(context, activityId);
        }).flatMap(Observable::fromIterable) //
                .map(EcSelectedLine::getLineId) //
                .toList() //
                .toObservable();
    }

    @Override
    public Completable postSelectedLines(long parentId, List<Long> selectedLineIds, EcConstants.ActivityType activityType) {
        return Completable.fromCallable(() -> {
            ecContentManager.postSelectedDialogLines(context, findActivityId(parentId, activityType), selectedLineIds);
            // Completable.fromCallable discards the returned value; the placeholder only satisfies
            // the Callable signature, and the Completable completes once the post call returns.
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable deleteSelectedLines(long parentId, List<Long> selectedLineIds, EcConstants.ActivityType activityType) {
        return Completable.fromCallable(() -> {
            ecContentManager.deleteSelectedDialogLines(context, findActivityId(parentId, activityType), selectedLineIds);
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * Returns the activity id of the first match whose activity type id equals
     * activityType.getValue(); for example, with matches of type ids 3 and 5 and a requested value
     * of 5, the second match's id is returned. When nothing matches it returns null, and callers
     * pass that null on to the content manager unchanged.
     */
    private Long findActivityId(long dialogId, EcConstants.ActivityType activityType) throws Exception {
        for (EcDialogActivityMatch dialogActivityMatch : ecContentManager.loadDialogFromCache(context, dialogId).getDialogActivityMatches()) {
            EcActivity ecActivity = dialogActivityMatch.getEcActivity();
            if (activityType.getValue() == ecActivity.getTypeId()) {
                return ecActivity.getActivityId();
            }
        }
        return null;
    }
}
