/*
 * Reads and writes cached word data for a dialog through the EcContentManager singleton and
 * exposes it as RxJava streams. Featured words of a course video are flattened into a map keyed by
 * word head id. Selected-word reads, posts and deletes first resolve the dialog's activity id for
 * the given activity type with findActivityId, then call the manager with that id. All cache work
 * runs inside fromCallable, so it happens at subscription time.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcSelectedWord;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.WordEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBWordStore implements CacheWordDataStore {

    private Context context;
    private EcContentManager ecContentManager;

    @Inject
    public DBWordStore(Context context) {
        this.context = context;
        ecContentManager = EcContentManager.getInstance();
    }

    @Override
    public Single<Map<Long, Word>> getCourseVideoWords(long dialogId, long courseVideoId) {
        return Single.fromCallable(() -> {
            // The dialog is loaded from cache on every call, and its course video's featured words
            // come back grouped by line id.
            Map<Long, List<EcWord>> ecFeatures = ecContentManager.loadDialogFromCache(context, dialogId)
                    .getCourseVideoFeaturedWords(courseVideoId);

            Map<Long, Word> words = new HashMap<>();
            for (Long lineId : ecFeatures.keySet()) {
                List<EcWord> lineFeatures = ecFeatures.get(lineId);
                for (EcWord feature : lineFeatures) {
                    Word wd = new WordEntity(feature);
                    wd.setLineId(lineId);
                    words.put(feature.getWordHeadId(), wd);
                }
            }
            return words;
        });
    }

    @Override
    public Observable<List<Long>> getSelectedWords(long dialogId, EcConstants.ActivityType activityType) {
        // The selected-word records are flattened, reduced to their word head ids and collected
        // back into one list, so the stream emits a single List<Long>.
        return Observable.fromCallable(() -> {
            // Null when the dialog has no activity of this type; the value is passed to the
            // manager as it is.
            final Long activityId = findActivityId(dialogId, activityType);
            return ecContentManager.getSelectedWordsFromCache(context, activityId);
        })
                .flatMap(Observable::fromIterable)
                .map(EcSelectedWord::getWordHeadId)
                .toList()
                .toObservable();
    }

    @Override
    public Completable postSelectedWords(long dialogId, List<Long> selectedWords, EcConstants.ActivityType activityType) {
        return Completable.fromCallable(() -> {
            Long activityId = findActivityId(dialogId, activityType);
            ecContentManager.postSelectedWordsToCache(context, activityId, selectedWords);
            // Completable discards the callable's result; the value is returned only because
            // fromCallable needs one.
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable deleteSelectedWords(long dialogId, List<Long> wordHeadIds, EcConstants.ActivityType activityType) {
        return Completable.fromCallable(() -> {
            Long activityId = findActivityId(dialogId, activityType);
            ecContentManager.deleteSelectedWordsToCache(context, activityId, wordHeadIds);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<WordSearchResult> searchWordsTerm(String term, int limit, int offset) {
        return null;
    }

    /**
     * Scans the dialog's activity matches in order and returns the id of the first activity whose
     * type id equals activityType's value. If none matches, it returns null.
     */
    private Long findActivityId(long dialogId, EcConstants.ActivityType activityType) throws Exception {
        for (EcDialogActivityMatch dam : ecContentManager.loadDialogFromCache(context, dialogId).getDialogActivityMatches()) {
            final EcActivity ecActivity = dam.getEcActivity();
            if (activityType.getValue() == ecActivity.getTypeId().intValue()) {
                return ecActivity.getActivityId();
            }
        }
        return null;
    }
}
