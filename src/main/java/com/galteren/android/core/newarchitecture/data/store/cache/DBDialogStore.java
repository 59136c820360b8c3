/*
 * Serves cached dialog data to the layers above: term search, metadata by id, class listings by
 * level or progress, per-dialog and per-activity progress, recent-progress feeds, recommendations
 * and completion counts. Content reads go to EcContentManager and progress reads to
 * EcProgressManager, and each raw record is wrapped in its entity type before it is emitted. Most
 * methods defer their work with Observable.fromCallable so the cache is read only on subscription.
 * hasStartedOrCompletedActivity and getDialogIdFromCacheByActivityId instead run at once on the
 * caller's thread. On a cache miss, single-item reads emit a placeholder entity built with 0, and
 * collection reads emit empty lists or maps instead of errors.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.ActivityProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogProgressEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogSearchEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBDialogStore implements CacheDialogDataStore {

    private static final String TAG = "DBDialogStore";

    /**
     * Passed to every manager call, so the store must not outlive the Context it was given.
     */
    private Context context;
    private EcContentManager ecContentManager;
    private EcProgressManager ecProgressManager;

    @Inject
    public DBDialogStore(Context context) {
        // Both managers are taken once here and reused by almost every method below.
        ecContentManager = EcContentManager.getInstance();
        ecProgressManager = EcProgressManager.getInstance();
        this.context = context;
    }

    /**
     * Searches the cached dialogs.
     * */
    @Override
    public Observable<DialogSearch> search(final Long accountId,
                                           final int sortBy,
                                           final LevelGroup levelGroup,
                                           final String term,
                                           final int pageIndex,
                                           final int pageSize,
                                           final boolean isCompleteSearch) {
        return Observable.fromCallable(new Callable<DialogSearch>() {
            @Override
            public DialogSearch call() throws Exception {

                // The sortBy integer is parsed into a SortBy and the level group into a
                // DifficultyLevel before the cache search. Term, paging and the complete-search
                // flag pass through unchanged.
                EcDialogSearch ecDialogSearch = ecContentManager.searchDialogsFromCache(context,
                        accountId,
                        EcConstants.SortBy.parseSortBy(sortBy),
                        EcDialog.DifficultyLevel.parse(levelGroup),
                        term,
                        pageIndex,
                        pageSize,
                        isCompleteSearch);

                // A null search result becomes DialogSearchEntity(0), so subscribers still receive
                // one item instead of an error.
                if(ecDialogSearch == null){
                    return new DialogSearchEntity(0);
                }
                return new DialogSearchEntity(ecDialogSearch);
            }
        });
    }

    @Override
    public Observable<Map<Long, DialogProgress>> getDialogProgressByIds(final List<Long> dialogIdList) {
        return Observable.fromCallable(new Callable<Map<Long, DialogProgress>>() {
            @Override
            public Map<Long, DialogProgress> call() throws Exception {
                // Each entry is keyed by the dialog id the progress record reports, not by its
                // position in dialogIdList. Ids without cached progress are therefore missing from
                // the map, and when two records share an id the later one replaces the earlier.
                List<EcDialogProgress> ecDialogProgressList = ecProgressManager.loadDialogProgressFromCache(context, dialogIdList);
                Map<Long, DialogProgress> progressMap = new HashMap<>();
                for (EcDialogProgress dialogProgress : ecDialogProgressList){
                    progressMap.put(dialogProgress.getDialogId(), new DialogProgressEntity(dialogProgress));
                }
                return progressMap;
            }
        });

    }

    @Override
    public Observable<Map<Dialog, DialogProgress>> getDialogProgress(final List<Dialog> dialogList) {
        return Observable.fromCallable(new Callable<Map<Dialog, DialogProgress>>() {
            @Override
            public Map<Dialog, DialogProgress> call() throws Exception {
                // The entities are turned back into EcDialog for the manager, and each result key
                // is a new DialogEntity built from the manager's EcDialog. The keys are therefore
                // new objects, and looking one up with a caller's own Dialog depends on that
                // type's equals and hashCode.
                List<EcDialog> ecDialogList = EcDialog.toEcDialog(dialogList);
                Map<EcDialog, EcDialogProgress> ecProgressMacroMap = ecProgressManager.loadDialogProgressMacroFromCache(context, ecDialogList);

                Map<Dialog, DialogProgress> dialogProgressMap = new HashMap<>();
                for(EcDialog ecDialog : ecProgressMacroMap.keySet()){
                    DialogProgress dialogProgress = new DialogProgressEntity(ecProgressMacroMap.get(ecDialog));
                    Dialog dialog = new DialogEntity(ecDialog);
                    dialogProgressMap.put(dialog, dialogProgress);
                }
                return dialogProgressMap;
            }
        });
    }

    @Override
    public boolean hasStartedOrCompletedActivity() {
        // This runs synchronously on the calling thread and is true when at least one activity is
        // counted as started or completed.
        return (ecProgressManager.countStartedAndCompletedActivities(context) > 0);
    }

    @Override
    public Observable<DialogProgress> getDialogProgress(final long dialogId) {
        return Observable.fromCallable(new Callable<DialogProgress>() {
            @Override
            public DialogProgress call() throws Exception {

                // A dialog with no cached progress gives DialogProgressEntity(0), so the stream
                // always emits exactly one item.
                EcDialogProgress ecProgress = ecProgressManager.loadDialogProgressFromCache(context, dialogId);
                if (ecProgress != null) {
                    DialogProgressEntity progressEntity = new DialogProgressEntity(ecProgress);
                    return progressEntity;
                }

                return new DialogProgressEntity(0);
            }
        });
    }

    @Override
    public Observable<List<DialogProgress>> recentDialogProgressByStatus(final int progressStatus,
                                                                         final Date latestProgressKey,
                                                                         final int limit) {
        return Observable.fromCallable(new Callable<List<DialogProgress>>() {
            @Override
            public List<DialogProgress> call() throws Exception {

                // When a date is given, it is wrapped in an otherwise empty EcDialogProgress that
                // carries only the session time key. That record is the reference point handed to
                // the recent-down load, and a null date is passed through as null.
                EcDialogProgress latestProgressTimeKey = null;
                if (latestProgressKey != null) {
                    latestProgressTimeKey = new EcDialogProgress();
                    latestProgressTimeKey.setSessionTimeKey(latestProgressKey);
                }

                // The integer status goes through ProgressStatus.toEnum before the load, and the
                // limit is passed on unchanged.
                List<EcDialogProgress> ecDialogProgressList = ecProgressManager
                        .loadDialogProgressMacroRecentDownFromCache(context,
                                latestProgressTimeKey,
                                EcConstants.ProgressStatus.toEnum(progressStatus),
                                limit);

                if (ecDialogProgressList != null && !ecDialogProgressList.isEmpty()) {
                    List<DialogProgress> dialogProgressList = new ArrayList<>();
                    for (EcDialogProgress ecProgress : ecDialogProgressList) {
                        DialogProgress dialogProgress = new DialogProgressEntity(ecProgress);
                        dialogProgressList.add(dialogProgress);
                    }
                    return dialogProgressList;
                }
                // An empty or null load gives the immutable Collections.emptyList, so callers must
                // copy it before adding to it.
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<List<DialogProgress>> recentDialogProgressByLevel(final LevelGroup levelGroup,
                                                                        final Date latestProgressKey,
                                                                        final int limit) {
        return Observable.fromCallable(new Callable<List<DialogProgress>>() {
            @Override
            public List<DialogProgress> call() throws Exception {

                // The cursor is built the same way as in recentDialogProgressByStatus, but here
                // the load is filtered by the difficulty level derived from the level group
                // instead of by a progress status.
                EcDialogProgress latestProgressTimeKey = null;
                if (latestProgressKey != null) {
                    latestProgressTimeKey = new EcDialogProgress();
                    latestProgressTimeKey.setSessionTimeKey(latestProgressKey);
                }

                List<EcDialogProgress> ecDialogProgressList = ecProgressManager
                        .loadDialogProgressMacroRecentDownFromCache(context,
                                latestProgressTimeKey,
                                EcDialog.DifficultyLevel.levelGroupToDifficultyLvl(levelGroup),
                                limit);

                if (ecDialogProgressList != null && !ecDialogProgressList.isEmpty()) {
                    List<DialogProgress> dialogProgressList = new ArrayList<>();
                    for (EcDialogProgress ecProgress : ecDialogProgressList) {
                        DialogProgress dialogProgress = new DialogProgressEntity(ecProgress);
                        dialogProgressList.add(dialogProgress);
                    }
                    return dialogProgressList;
                }
                // As with the status variant, a miss gives an immutable empty list.
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<List<Dialog>> getDialogsByIds(final List<Long> dialogIdList, final String langCode) {
        return Observable.fromCallable(new Callable<List<Dialog>>() {
            @Override
            public List<Dialog> call() throws Exception {

                // Metadata is loaded by id alone, so the result holds whatever dialogs the cache
                // returns for those ids, in the cache's order.
                List<EcDialog> dialogList = ecContentManager.loadDialogMetadataFromCache(context,
                        dialogIdList);

                if (dialogList != null && !dialogList.isEmpty()) {
                    List<Dialog> result = new ArrayList<>();
                    for (EcDialog ecDialog : dialogList) {
                        Dialog dialog = new DialogEntity(ecDialog);
                        result.add(dialog);
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<List<Dialog>> getClassDialogByLevel(final LevelGroup levelGroup,
                                                          final String langCode,
                                                          final int levelUpLimit,
                                                          final int levelDownLimit) {
        return Observable.fromCallable(new Callable<List<Dialog>>() {
            @Override
            public List<Dialog> call() throws Exception {
                // The level group is mapped to a difficulty level and both limits pass through.
                // Each returned record becomes one DialogEntity, keeping the manager's order.
                List<EcDialog> difficultyLevelDialogList = ecContentManager.loadClassDialogsMetadata(context,
                        EcDialog.DifficultyLevel.levelGroupToDifficultyLvl(levelGroup),
                        langCode,
                        levelUpLimit,
                        levelDownLimit,
                        false);

                if (difficultyLevelDialogList != null && !difficultyLevelDialogList.isEmpty()) {
                    List<Dialog> result = new ArrayList<>();
                    for (EcDialog ecDialog : difficultyLevelDialogList) {
                        Dialog dialog = new DialogEntity(ecDialog);
                        result.add(dialog);
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<Dialog> getDialogById(final long dialogId) {
        return Observable.fromCallable(new Callable<Dialog>() {
            @Override
            public Dialog call() throws Exception {

                // An uncached dialog gives DialogEntity(0), so subscribers get one item instead of
                // an error.
                EcDialog ecDialog = ecContentManager.loadDialogFromCache(context, dialogId);
                if (ecDialog != null) {
                    return new DialogEntity(ecDialog);
                }
                return new DialogEntity(0);
            }
        });
    }

    @Override
    public Observable<List<Dialog>> getClassDialogByProgress(final int progressStatus,
                                                             final String langCode,
                                                             final int levelUpLimit,
                                                             final int levelDownLimit) {
        return Observable.fromCallable(new Callable<List<Dialog>>() {
            @Override
            public List<Dialog> call() throws Exception {
                // The integer status is converted with ProgressStatus.toEnum, and the load goes
                // through the progress manager because progress decides which dialogs are listed.
                List<EcDialog> dialogList = ecProgressManager.loadClassDialogsMetadata(context,
                        EcConstants.ProgressStatus.toEnum(progressStatus),
                        langCode, levelUpLimit, levelDownLimit);
                if (dialogList != null && !dialogList.isEmpty()) {
                    List<Dialog> result = new ArrayList<>();
                    for (EcDialog ecDialog : dialogList) {
                        DialogEntity dialogEntity = new DialogEntity(ecDialog);
                        result.add(dialogEntity);
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        });
    }

    @Override
    public long getDialogIdFromCacheByActivityId(long activityId) {
        // The id stays 0 whenever the lookup throws EcException. The exception is only printed, so
        // callers receive 0 when the lookup fails rather than an exception.
        long dialogId = 0;
        try {
            dialogId = ecContentManager.loadDialogIdFromCacheUsingActivityId(context, activityId);
        }catch (EcException e){
            e.printStackTrace();
        }
        return dialogId;
    }

    @Override
    public Observable<List<Dialog>> getAccountRecommendedDialogs(final int languageCode, final int pageSize) {
        return Observable.fromCallable(new Callable<List<Dialog>>() {
            @Override
            public List<Dialog> call() throws Exception {
                List<EcDialog> ecDialogList = EcContentManager.getInstance()
                        .getDialogRecommendationPaginatedFromCache(context, languageCode, pageSize);

                // A null or empty page ends early with the immutable empty list.
                if (ecDialogList == null || ecDialogList.isEmpty()) {
                    return Collections.emptyList();
                }

                List<Dialog> dialogList = new ArrayList<>();
                for (EcDialog ecDialog : ecDialogList) {
                    // Null entries are skipped, so the result can be shorter than the page. For
                    // example, [d1, null, d2] gives two dialogs.
                    if (ecDialog == null) {
                        continue;
                    }
                    Dialog dialog = new DialogEntity(ecDialog);
                    dialogList.add(dialog);
                }
                return dialogList;
            }
        });

    }


    @Override
    public Observable<ActivityProgress> getDialogActivityProgress(final long dialogId,
                                                                  final EcConstants.ActivityType activityType) {
        return Observable.fromCallable(new Callable<ActivityProgress>() {
            @Override
            public ActivityProgress call() throws Exception {
                // The dialog is loaded once and passed to whichever activity getter matches the
                // type. The getter is chosen by comparing references with ==.
                EcDialog ecDialogActivity = ecContentManager.loadDialogFromCache(context, dialogId);

                EcActivityProgress ecActivityProgress = null;
                if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
                    ecActivityProgress = ecProgressManager.
                            getDialogSpeakActivityProgress(context, ecDialogActivity);
                } else if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                    ecActivityProgress = ecProgressManager
                            .getDialogLearnActivityProgress(context, ecDialogActivity);
                } else if (activityType == EcConstants.ActivityType.DIALOG_WATCH) {
                    ecActivityProgress = ecProgressManager
                            .getDialogWatchActivityProgress(context, ecDialogActivity);
                }

                // A type other than SPEAK, LEARN or WATCH, or a null type, leaves the progress
                // null, and so does a getter that finds nothing. Either way the stream emits
                // ActivityProgressEntity(0).
                if (ecActivityProgress != null) {
                    return new ActivityProgressEntity(ecActivityProgress);
                }
                return new ActivityProgressEntity(0);
            }
        });
    }

    @Override
    public Observable<Integer> getSyncedDialogCount() {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The count stays 0 when the load throws EcException or returns nothing, so this
                // stream does not error on that exception.
                int count = 0;
                try {
                    // This is a recent-down load of completed records with both leading arguments
                    // null and a limit of 5. The value reported is the size of that result, not a
                    // total; countCompletedDialogs asks the manager for the full count.
                    List<EcDialogProgress> dialogProgressMacroMaps =
                            EcProgressManager.getInstance().loadDialogProgressMacroRecentDownFromCache(
                                    context,
                                    null,
                                    null,
                                    EcConstants.ProgressStatus.COMPLETED,
                                    5);
                    if (dialogProgressMacroMaps != null && !dialogProgressMacroMaps.isEmpty()) {
                        count = dialogProgressMacroMaps.size();
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                    count = 0;
                }
                return count;
            }
        });
    }

    @Override
    public Observable<Long> countCompletedDialogs() {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // The count is deferred like the other reads and comes straight from the progress
                // manager, with no fallback value.
                return EcProgressManager.getInstance().countCompletedDialogs(context);
            }
        });
    }

    @Override
    public Observable<DialogSearchResult> searchDialogsByTerm(String term, int pageIndex, int pageSize) {
        return null;
    }
}
