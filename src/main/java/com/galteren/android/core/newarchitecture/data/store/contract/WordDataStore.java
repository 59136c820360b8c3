/*
 * Word contract for reading and writing a user's selected words per account and activity type,
 * loading a course video's words as a map, and paged term search. Writes return Completables, and
 * the post and delete calls take the same arguments.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface WordDataStore {

    Observable<List<Long>> getSelectedWords(long accountId, EcConstants.ActivityType activityType);

    Single<Map<Long,Word>> getCourseVideoWords(long courseId, long videoId);

    Observable<WordSearchResult> searchWordsTerm(String searchTerm, int limit, int offset);

    Completable postSelectedWords(long accountId, List<Long> selectedWordsByUser, EcConstants.ActivityType activityType);

    Completable deleteSelectedWords(long accountId, List<Long> selectedWordsByUser, EcConstants.ActivityType activityType);
}
