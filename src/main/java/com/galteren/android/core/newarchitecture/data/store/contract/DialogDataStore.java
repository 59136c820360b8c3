/*
 * Base dialog contract, extended by CacheDialogDataStore and CloudDialogDataStore. It provides
 * progress for one dialog, a list or a set of ids, paged search by class, favourites, level and
 * title, and term search. It also provides lookups by id list and recommendations for a class and
 * course. All members return Observables.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DialogDataStore {

    Observable<DialogProgress> getDialogProgress(long dialogId);

    /**
     * Keys the result map by Dialog object, so lookups rely on Dialog equality, while
     * getDialogProgressByIds keys by id.
     */
    Observable<Map<Dialog, DialogProgress>> getDialogProgress(List<Dialog> dialogList);

    Observable<DialogSearch> search(Long classId, int isFavorites, LevelGroup levelGroup, String title,
                                    int offset, int limit,
                                    boolean searchLibrary);

    Observable<DialogSearchResult> searchDialogsByTerm(String searchTerm, int limit, int offset);

    Observable<List<Dialog>> getDialogsByIds(List<Long> dialogIds, String translationKey);

    Observable<Map<Long, DialogProgress>> getDialogProgressByIds(List<Long> dialogIds);

    Observable<List<Dialog>> getAccountRecommendedDialogs(int classId, int courseId);
}
