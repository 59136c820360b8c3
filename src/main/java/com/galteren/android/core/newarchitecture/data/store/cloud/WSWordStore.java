/*
 * Answers word queries for dialogs by delegating to the EcContentManager singleton captured at
 * construction. Each blocking call is wrapped in an RxJava source, so the work runs on
 * subscription rather than when the method is called. The selected-word methods first turn a
 * dialog id and an activity type into an activity id through findActivityId, which scans the
 * cached dialog's activity matches. The search method passes the term and paging straight through
 * and wraps the result in a WordSearchResultEntity.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.WordSearchResultEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Data store implementation to retrieve data from webservices.
 */

@Singleton
public class WSWordStore implements CloudWordDataStore {

    private Context context;
    /**
     * Assigned once in the constructor, so every method shares the same content manager instance.
     */
    private EcContentManager ecContentManager;

    @Inject
    public WSWordStore(Context context) {
        this.context = context;
        ecContentManager = EcContentManager.getInstance();
    }

    @Override
    public Single<Map<Long, Word>> getCourseVideoWords(long courseId, long videoId) {
        throw new Error("No implementation");
    }

    @Override
    public Observable<List<Long>> getSelectedWords(long dialogId, EcConstants.ActivityType activityTypeId) {
        // The lookup and fetch rerun on each subscription; the fetched list is flattened, each
        // entry is reduced to its word head id, and the ids are collected back into one List
        // emission, so an empty result still emits one empty list.
        return Observable.fromCallable(() -> {
            Long activityId = findActivityId(dialogId, activityTypeId);
            return ecContentManager.getSelectedWords(context, activityId);
        }).flatMap(list -> Observable.fromIterable(list))
                .map(word -> word.getWordHeadId()).toList().toObservable();
    }

    @Override
    public Completable postSelectedWords(long dialogId, List<Long> wordHeadIds, EcConstants.ActivityType activityTypeId) {
        // fromCallable keeps the write lazy and turns any exception from the lookup or the post
        // into onError; Completable discards the returned value.
        return Completable.fromCallable(() -> {
            Long activityId = findActivityId(dialogId, activityTypeId);
            ecContentManager.postSelectedWords(context, activityId, wordHeadIds);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable deleteSelectedWords(long dialogId, List<Long> wordHeadIds, EcConstants.ActivityType activityTypeId) {
        // The delete mirrors postSelectedWords: it resolves the same activity id first, and
        // failures surface as onError.
        return Completable.fromCallable(() -> {
            Long activityId = findActivityId(dialogId, activityTypeId);
            ecContentManager.deleteSelectedWords(context, activityId, wordHeadIds);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<WordSearchResult> searchWordsTerm(String term,int offset,int limit) {
        // offset and limit are forwarded unchanged, so their paging meaning is whatever the
        // content manager applies.
        return Observable.fromCallable(() -> {
            EcWordsSearchResult searchResult = ecContentManager.searchWords(context, term,offset,limit);
            return new WordSearchResultEntity(searchResult);
        });
    }

    /**
     * Returns the id of the first activity in the cached dialog's match list whose numeric type
     * equals activityTypeId's value, or null when none matches; for example, with matches of types
     * 3 and then 5 and a requested value of 5, the second activity's id is returned. Exceptions
     * from loading the dialog propagate to the calling stream.
     */
    private Long findActivityId(long dialogId, EcConstants.ActivityType activityTypeId) throws Exception{
        for (EcDialogActivityMatch match : ecContentManager.loadDialogFromCache(context, dialogId).getDialogActivityMatches()) {
            EcActivity activity = match.getEcActivity();
            if (activityTypeId.getValue() == activity.getTypeId().intValue()) {
                return activity.getActivityId();
            }
        }
        return null;
    }
}
