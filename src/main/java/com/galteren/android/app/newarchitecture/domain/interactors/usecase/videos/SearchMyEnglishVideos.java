/*
 * Builds pages of video dialogs, with progress attached, for two kinds of search driven by the
 * parameters stored by setParam, which must run before either search. search fetches the user's
 * accessed dialog IDs once, caches them in accessedDialogIds, turns them into pages with getPages
 * using size, picks the page-th one and combines the dialogs with their progress through zip.
 * searchClassVideos picks a cached source by filter and wraps each dialog, attaching cached
 * progress only on small first pages. Both subscribe on the io scheduler, deliver to the
 * subscriber on the post-execution scheduler and add the subscription to the inherited
 * compositeDisposables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchMyEnglishVideos extends BaseUseCase implements SearchMyEnglishVideoUseCase {

    /**
     * Sent as the page size so one request returns up to 9999 accessed IDs; paging over them is
     * then done locally.
     */
    private static final int ACCESSED_CONTENT_PAGE_SIZE = 9999;

    PreferenceRepository preference;
    ProgressRepository progressRepository;
    ContentRepository contentRepository;

    LevelGroup levelGroup;
    Long goalId;
    String filter;
    int page;
    int size;
    /**
     * Optional; loadAccessedDialogProgress checks it for null before calling it.
     */
    private ProgressArrivalListener progressArrivalListener;
    /**
     * Filled by the first search() and reused afterwards while setParam keeps the same levelGroup,
     * goalId and filter.
     */
    private List<Long> accessedDialogIds = new ArrayList<>();


    /**
     * Construct a SearchMyEnglishVideos Use Case
     */
    @Inject
    public SearchMyEnglishVideos(PreferenceRepository preference, ProgressRepository progressRepository,
                                 ContentRepository contentRepository,
                                 ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.preference = preference;
        this.progressRepository = progressRepository;
        this.contentRepository = contentRepository;
    }

    /**
     * Set Search Parameters for Specified Search and Specified Page Number
     *
     * @param page       0 Based Page Number
     */
    @Override
    public void setParam(LevelGroup levelGroup, Long goalId, String filter, int page, int size) {
        // levelGroup is compared by reference while goalId and filter use null-safe equals; only
        // these three reset the ID cache. For example, setParam(g, 5L, "x", 0, 10) followed by
        // setParam(g, 5L, "x", 1, 10) keeps the cached IDs and just moves to page 1.
        if (this.levelGroup != levelGroup || !Objects.equals(this.goalId, goalId) || !Objects.equals(this.filter, filter)) {
            accessedDialogIds = new ArrayList<>();
        }
        this.levelGroup = levelGroup;
        this.filter = filter;
        this.page = page;
        this.size = size;
        this.goalId = goalId;
    }

    @Override
    public void search(final DefaultObservableSubscriber<List<DialogModel>> subscriber) {
        // An empty cache triggers a server query; with a filled cache the stored list is reused
        // and only re-paged with the current size, so a size change needs no refetch.
        Observable<List<List<Long>>> accessedDialog = accessedDialogIds.isEmpty() ?
                progressRepository.searchUserDialogAccess(levelGroup, goalId, filter, null, ACCESSED_CONTENT_PAGE_SIZE)
                        .map(IDs -> {
                            // Stores the fetched IDs for later pages; if the server returns none
                            // the cache stays empty and the next search queries again.
                            accessedDialogIds = IDs;
                            return IDs;
                        })
                        .map(longs -> getPages(longs, size)) :
                Observable.just(accessedDialogIds).map(longs -> getPages(longs, size));

        compositeDisposables.add(accessedDialog.map(longs -> {
                    List<Long> subSet = new ArrayList<>();
                    // A page past the end yields an empty list instead of an index error: with 3
                    // pages, page 3 gives an empty list and page 2 gives the last page.
                    if (!longs.isEmpty() && page < longs.size()) {
                        subSet = longs.get(page);
                    }
                    return subSet;
                })
                .flatMap(dialogIds -> fetchDialogData(dialogIds))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(subscriber));

    }


    /**
     * Search Content Based on Provided Filter Conditions
     */
    @Override
    public void searchClassVideos(final DefaultObservableSubscriber<List<DialogModel>> subscriber) {
        Observable<List<Dialog>> classVideoSource;
        // filter is dereferenced directly, so setParam must have supplied a non-null filter;
        // matching ignores case.
        if (filter.equalsIgnoreCase("InProgress")) {
            classVideoSource =
                    progressRepository.getClassDialogsByProgressStatusFromCache(0, preference.getSiteLanguage(), page, size);
        } else if (filter.equalsIgnoreCase("Completed")) {
            classVideoSource =
                    progressRepository.getClassDialogsByProgressStatusFromCache(1, preference.getSiteLanguage(), page, size);
        } else {
            // Any other filter value lists dialogs by levelGroup from the content cache.
            classVideoSource =
                    contentRepository.getClassDialogsByLevelFromCache(levelGroup, preference.getSiteLanguage(), page, size);
        }
        // parseDialogs runs inside map on the io thread, so its blocking cache lookups stay off
        // the post-execution thread.
        compositeDisposables.add(classVideoSource.map(dialogs -> parseDialogs(dialogs))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(subscriber));
    }

    @Override
    public void setProgressArrivalListener(ProgressArrivalListener progressArrivalListener) {
        this.progressArrivalListener = progressArrivalListener;
    }


    /**
     * Fetches progress for the given IDs and hands a map built from accessedDialogIds and the
     * result to the listener on the post-execution scheduler; an empty ID list sends no request.
     */
    private void loadAccessedDialogProgress(List<Long> dialogIds){
        if (!dialogIds.isEmpty()) {
            progressRepository.getDialogProgress(dialogIds)
                    .map(DialogProgressData -> toLongIntMap(accessedDialogIds, DialogProgressData))
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(dialogProgressMap -> {
                        // Without a listener the result is dropped.
                        if (progressArrivalListener != null){
                            progressArrivalListener.onProgressArrival(dialogProgressMap);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private Observable<List<DialogModel>> fetchDialogData(List<Long> dialogsIds) {
        // zip pairs the dialog list with the progress map, so a page is emitted only once both
        // sources have produced a value.
        return Observable.zip(
                contentRepository.getDialogsByIds(dialogsIds, preference.getSiteLanguage()),
                progressRepository.getDialogProgress(dialogsIds).onErrorReturn(throwable -> new HashMap<>(0)),
                (dialogs, progressMap) -> {
                    //Assemble List of Parsed Dialogs and their Respective Progress
                    List<DialogModel> dialogModels = new ArrayList<>();
                    for (Dialog dialog : dialogs) {
                        DialogVM dialogVM = new DialogVM(dialog);
                        DialogProgress dialogProgress = progressMap.get(dialogVM.getDialogId());
                        // Progress is attached only for STARTED or COMPLETED status; a missing
                        // entry, a null status or any other status leaves the dialog without
                        // progress.
                        if (dialogProgress != null
                                && dialogProgress.getProgressStatus() != null
                                && (dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue()
                                || dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue())) {
                            dialogVM.setProgress(new DialogProgressVM(dialogProgress));
                        }
                        dialogModels.add(dialogVM);
                    }
                    return dialogModels;
                }
        );
    }

    private List<DialogModel> parseDialogs(List<Dialog> dialogs) {
        List<DialogModel> dialogModels = new ArrayList<>();
        // A null list yields an empty result rather than an error.
        if (dialogs != null) {
            for (Dialog dialog : dialogs) {
                DialogVM dialogVM = new DialogVM(dialog);
                // Attach cached progress only for a small first page
                if (page == 0 && dialogs.size() < 10) {
                    // Each lookup blocks until the cache answers: page 0 with 6 dialogs makes 6
                    // such calls, while 12 dialogs or any later page makes none. blockingSingle
                    // throws if the cache emits no item, and that error reaches the subscriber's
                    // onError.
                    DialogProgress dialogProgress = progressRepository.getDialogProgressFromCache(
                            dialogVM.getDialogId()).blockingSingle();
                    // A null or empty cached progress is skipped.
                    if (dialogProgress != null && !dialogProgress.isEmpty()) {
                        dialogVM.setProgress(new DialogProgressVM(dialogProgress));
                    }
                }
                dialogModels.add(dialogVM);
            }
        }
        return dialogModels;
    }


}
