/*
 * Serves dialog content, dialog progress, access id lists, recommendations and term searches as
 * RxJava streams. It does this by wrapping blocking calls on the content and progress manager
 * singletons, mostly inside fromCallable, so no work starts before subscription. Manager records
 * are wrapped in the data layer's entity types. Most methods turn a null or empty manager result
 * into an empty list or an entity built from 0. The store holds no state beyond the Context and
 * the two managers set in the constructor.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.DialogEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogSearchEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogSearchResultEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcDialogOfTheDayUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton in the injection graph; it keeps no per-call state between requests.
 */
@Singleton
public class WSDialogStore implements CloudDialogDataStore {

    private static final String TAG = "WSDialogStore";

    private EcContentManager ecContentManager;
    private EcProgressManager ecProgressManager;

    private Context context;

    @Inject
    public WSDialogStore(Context context) {
        ecContentManager = EcContentManager.getInstance();
        ecProgressManager = EcProgressManager.getInstance();
        this.context = context;
    }

    @Override
    public Observable<DialogSearch> search(final Long courseId, final int sortBy, final LevelGroup dialogLevel, final String dialogName,
                                           final int page, final int pageSize, final boolean isCached) {
        return Observable.fromCallable(() -> {
            EcDialogSearch ecDialogSearch = ecContentManager.searchDialogs(
                    context,
                    courseId,
                    EcConstants.SortBy.parseSortBy(sortBy),
                    EcDialog.DifficultyLevel.parse(dialogLevel),
                    dialogName,
                    page,
                    pageSize,
                    isCached);
            if (ecDialogSearch == null) {
                return new DialogSearchEntity(0);
            }
            return new DialogSearchEntity(ecDialogSearch);
        });
    }

    @Override
    public Observable<Map<Long, DialogProgress>> getDialogProgressByIds(List<Long> ids) {
        return Observable.fromCallable(() -> {
            List<EcDialogProgress> ecDialogs = ecProgressManager.loadDialogProgressMacroByIds(context, ids);
            Map<Long, DialogProgress> result = new HashMap<>();
            for (EcDialogProgress ecDialog : ecDialogs) {
                result.put(ecDialog.getDialogId(), new DialogProgressEntity(ecDialog));
            }
            return result;
        });
    }

    @Override
    public Observable<Map<Dialog, DialogProgress>> getDialogProgress(final List<Dialog> dialogs) {
        return Observable.fromCallable(() -> {
            List<EcDialog> ecDialogs = EcDialog.toEcDialog(dialogs);
            Map<EcDialog, EcDialogProgress> progressMap = ecProgressManager.loadDialogProgressMacro(context, ecDialogs);
            Map<Dialog, DialogProgress> result = new HashMap<>();
            for (EcDialog ecDialog : progressMap.keySet()) {
                result.put(new DialogEntity(ecDialog), new DialogProgressEntity(progressMap.get(ecDialog)));
            }
            return result;
        });
    }

    @Override
    public Observable<DialogProgress> getDialogProgress(final long dialogId) {
        return Observable.fromCallable(() -> ecContentManager.loadDialogFromCache(context, dialogId))
                .filter(dialog -> dialog != null)
                .map(dialog -> {
                    try {
                        return ecProgressManager.loadDialogProgress(context, dialog);
                    } catch (EcException e) {
                        // loadDialogProgress throws the checked EcException, which a map lambda
                        // cannot throw. Exceptions.propagate wraps it in a RuntimeException so
                        // that it reaches subscribers through onError.
                        throw Exceptions.propagate(e);
                    }
                })
                .filter(progress -> progress != null)
                .map(DialogProgressEntity::new);
    }

    @Override
    public Observable<List<Dialog>> getDialogsByIds(final List<Long> ids, String language) {
        return Observable.fromCallable(() -> {
            List<EcDialog> ecDialogs = EcContentManager.getInstance().loadDialogMetadata(context, ids, language);
            // A null or empty result gives an immutable empty list. Otherwise each dialog is
            // wrapped in the order the manager returned it.
            if (ecDialogs == null || ecDialogs.isEmpty()) {
                return Collections.emptyList();
            }
            List<Dialog> dialogs = new ArrayList<>();
            for (EcDialog ecDialog : ecDialogs) {
                dialogs.add(new DialogEntity(ecDialog));
            }
            return dialogs;
        });
    }

    @Override
    public Observable<List<Long>> searchUserDialogAccess(LevelGroup difficultyLevel,
                                                         Long courseId,
                                                         String filter,
                                                         Integer status,
                                                         int pageSize) {
        return Observable.fromCallable(() -> {
            EcDialog.DifficultyLevel difficult = EcDialog.DifficultyLevel.parse(difficultyLevel);
            List<Long> searchDialogIds = ecProgressManager.searchUserDialogAccess(context, difficult, courseId, filter, status, pageSize);
            return searchDialogIds == null ? Collections.emptyList() : searchDialogIds;
        });
    }

    @Override
    public Observable<List<Long>> getClassDialogAccess(long classId, long accountId, int offset, int limit, int status) {
        return Observable.fromCallable(() -> {
            List<Long> searchDialogIds = ecProgressManager.searchClassDialogAccess(context, classId, accountId, offset, limit, status);
            return searchDialogIds == null ? Collections.emptyList() : searchDialogIds;
        });
    }

    @Override
    public Observable<List<Dialog>> getAccountRecommendedDialogs(int limit, int page) {
        return Observable.fromCallable(() -> {
            List<EcDialog> ecDialogs = EcContentManager.getInstance().getAccountRecommendedDialogFromNetwork(context, limit, page);
            if (ecDialogs == null || ecDialogs.isEmpty()) {
                return Collections.emptyList();
            }
            List<Dialog> dialogs = new ArrayList<>();
            for (EcDialog ecDialog : ecDialogs) {
                // Null entries are skipped, so the list can be shorter than what the manager
                // returned. For example, [d1, null, d2] gives two entities.
                if (ecDialog == null) {
                    continue;
                }
                dialogs.add(new DialogEntity(ecDialog));
            }
            return dialogs;
        });
    }

    @Override
    public Observable<List<Dialog>> getDialogRecommendation(long dialogId, Long courseId) {
        return Observable.fromCallable(() -> {
            List<EcDialog> recommendedEcDialogs;
            EcAccount activeAccount = EcAccountManager.getInstance().getActiveAccount(context);

            // A positive courseId selects the course-scoped recommendation overload, so for
            // example courseId 12 asks within course 12. A value of 0 or less uses the overload
            // without a course.
            if (courseId > 0) {
                recommendedEcDialogs = EcContentManager.getInstance().getDialogRecommendation(context, dialogId, courseId, activeAccount.getAccountId());
            } else {
                recommendedEcDialogs = EcContentManager.getInstance().getDialogRecommendation(context, dialogId, activeAccount.getAccountId());
            }
            if (recommendedEcDialogs == null || recommendedEcDialogs.isEmpty()) {
                return Collections.emptyList();
            }
            List<Dialog> recommendedDialogs = new ArrayList<>();
            for (EcDialog ecDialog : recommendedEcDialogs) {
                // As with account recommendations, null entries are dropped while the order of the
                // rest is kept.
                if (ecDialog == null) {
                    continue;
                }
                recommendedDialogs.add(new DialogEntity(ecDialog));
            }
            return recommendedDialogs;
        });
    }

    @Override
    public Completable loadDialogsOfTheDay() {
        // Completable.fromCallable ignores the returned value, so IRRELEVANT_VALUE only satisfies
        // Callable. The Completable completes when the loader returns and errors if the loader
        // throws.
        return Completable.fromCallable(() -> {
            EcDialogOfTheDayUtils.getInstance().loadDialogsOfTheDay(context);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<DialogSearchResult> searchDialogsByTerm(String searchTerm, int page, int pageSize) {
        return Observable.fromCallable(() -> {
            // The search term, page and page size go to the manager unchanged, and its result is
            // wrapped in a DialogSearchResultEntity.
            EcDialogsSearchResult searchResults = EcContentManager.getInstance().searchDialogs(context, searchTerm, page, pageSize);
            return new DialogSearchResultEntity(searchResults);
        });
    }
}
