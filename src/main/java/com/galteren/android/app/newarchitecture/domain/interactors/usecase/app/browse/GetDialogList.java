/*
 * Fetches one page of dialogs for a goal, sort order and level group, drops the dialogs whose
 * cached progress marks them as started or completed, and emits the rest as one list of view
 * models. Callers first set the query with search and then call execute, get or load; get reads
 * the fields search stored, so calling it first leaves levelGroup null and throws. execute runs
 * the pipeline on the I/O scheduler, delivers on the post-execution scheduler and keeps the
 * subscription in compositeDisposables. A not-found response becomes an empty list rather than an
 * error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class GetDialogList extends BaseUseCase
        implements GetDialogListUseCase {

    private static final String TAG = GetDialogList.class.getSimpleName();

    private ContentRepository contentRepository;
    private PreferenceRepository preferenceRepository;
    private ProgressRepository progressRepository;
    private ConfigRepository configRepository;
    /**
     * Query state shared between search and get. It is read when get builds the request, so a
     * later search call changes what the next get asks for.
     */
    private Long goalId;
    private int sortBy;
    private LevelGroup levelGroup;
    private int page;
    private int pageSize;

    @Inject
    public GetDialogList(ContentRepository contentRepository,
                         ProgressRepository progressRepository,
                         PreferenceRepository preferenceRepository,
                         ConfigRepository configRepository,
                         ThreadExecutorProvider threadExecutorProvider,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.contentRepository = contentRepository;
        this.preferenceRepository = preferenceRepository;
        this.progressRepository = progressRepository;
        this.configRepository = configRepository;
    }

    @Override
    public void search(Long goalId,
                       int sortBy,
                       LevelGroup levelGroup, int page, int pageSize) {
        this.goalId = goalId;
        this.sortBy = sortBy;
        this.levelGroup = levelGroup;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void execute(DisposableObserver<List<DialogModel>> observer) {
        // get is evaluated on the calling thread before subscribeOn takes effect. The argument
        // check in get therefore throws here to the caller rather than reaching the observer.
        compositeDisposables.add(this.get()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    @Override
    public Observable<List<DialogModel>> get() {

        // Only pageSize and levelGroup are checked; goalId and page are not, and a pageSize of 0
        // passes. Example: search(5L, 1, null, 0, 20) leaves levelGroup null, so this throws.
        if (pageSize < 0 || levelGroup == null) {
            throw new EcRuntimeException("Some of the required argument are not set: " + goalId + "\n"
                    + "sortBy: " + sortBy + "\n"
                    + "LevelGroup: " + levelGroup + "\n"
                    + "pageSize: " + pageSize);
        }

        return getDialogsExcludedCompleted();
    }

    @Override
    public void load() {
        // Runs the query without handing the list to anyone. Receiving a list or an error both
        // lead to clear being called.
        execute(new DefaultObservableSubscriber<List<DialogModel>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                GetDialogList.this.clear();
            }

            @Override
            public void onNext(List<DialogModel> dialogModels) {
                GetDialogList.this.clear();
            }
        });
    }

    private Observable<DialogModel> getDialogs() {
        return contentRepository.searchDialog(
                goalId,
                sortBy,
                levelGroup,
                preferenceRepository.getSiteLanguage(),
                page,
                pageSize, true)
                .map(DialogSearch::getDialogSearchMatches)
                .flatMap(dialogSearchMatches -> Observable.fromIterable(dialogSearchMatches))
                .filter(dialogSearchMatch -> dialogSearchMatch != null
                        && dialogSearchMatch.getDialog() != null)
                .map(dialogSearchMatch -> new DialogVM(dialogSearchMatch.getDialog()));
    }

    /**
     * The search result is split into its matches, and null matches or matches without a dialog
     * are dropped. toList collects the dialogs into one Single, a not-found failure becomes an
     * empty list, and filterCompletedDialogs turns the list back into an Observable. If
     * searchDialog emits several results, toList merges all their matches and emits only when the
     * search completes.
     */
    private Observable<List<DialogModel>> getDialogsExcludedCompleted() {
        return contentRepository.searchDialog(
                goalId,
                sortBy,
                levelGroup,
                preferenceRepository.getSiteLanguage(),
                page,
                pageSize, true)
                .map(DialogSearch::getDialogSearchMatches)
                .flatMap(dialogSearchMatches -> Observable.fromIterable(dialogSearchMatches))
                .filter(dialogSearchMatch -> dialogSearchMatch != null
                        && dialogSearchMatch.getDialog() != null)
                .map(DialogSearchMatch::getDialog)
                .toList()
                .onErrorReturn(throwable -> {
                    // a 404 is treated as an empty result
                    if (throwable instanceof EcException) {
                        // Only the 404 code is absorbed; an EcException with any other code falls
                        // through to the rethrow below.
                        if (((EcException) throwable).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                            return Collections.emptyList();
                        }
                    } else {
                        // the 404 may also arrive wrapped in another exception
                        if (throwable.getCause() instanceof EcException
                                && ((EcException) throwable.getCause()).getCode() ==
                                EcException.Code.HTTP_404_NOT_FOUND) {
                            return Collections.emptyList();
                        }
                    }
                    // Any failure not absorbed above is thrown again, so it reaches the observer
                    // as an error instead of an empty list. Exceptions.propagate wraps checked
                    // throwables in a RuntimeException so the lambda can throw them.
                    throw Exceptions.propagate(throwable);
                })
                .flatMapObservable(this::filterCompletedDialogs);

    }

    /**
     * Reads only cached progress. A dialog with nothing cached gets no entry in the map, so the
     * filter below keeps it.
     */
    private Observable<Map<Long, DialogProgress>> getProgress(List<Long> dialogIds) {
        return progressRepository.getDialogProgressFromCache(dialogIds);
    }


    /**
     * Builds a view model for every dialog and attaches progress only when the cached status
     * equals STARTED or COMPLETED. A model is then dropped when its progress reports completed or
     * in progress. Surviving models keep the order of the input list. A dialog whose status is
     * neither of those two values gets no progress attached here.
     */
    private Observable<List<DialogModel>> filterCompletedDialogs(List<Dialog> dialogs) {
        return getProgress(extractDialogIds(dialogs))
                .map(dialogProgressMap -> {
                    List<DialogModel> newList = new ArrayList<>();
                    for (Dialog dialog : dialogs) {
                        DialogModel dialogModel = new DialogVM(dialog);
                        Long dialogId = dialog.getDialogId();
                        // A missing key, a null entry or a null status all leave the model without
                        // progress from this map.
                        if (dialogProgressMap.containsKey(dialogId)) {
                            DialogProgress dialogProgress = dialogProgressMap.get(dialogId);
                            if (dialogProgress != null && dialogProgress.getProgressStatus() != null) {
                                if (dialogProgress.getProgressStatus().intValue() == EcConstants.ProgressStatus.STARTED.getValue()
                                        || dialogProgress.getProgressStatus().intValue() == EcConstants.ProgressStatus.COMPLETED.getValue()) {
                                    dialogModel.setProgress(new DialogProgressVM(dialogProgress));
                                }
                            }
                        }
                        if (dialogModel.getProgress() != null
                                && (dialogModel.getProgress().isCompleted() || dialogModel.getProgress().isInProgress())) {
                            //remove completed or in progress dialogs
                        } else {
                            newList.add(dialogModel);
                        }
                    }
                    // The map step runs once for every map the cache emits, so one filtered list
                    // is produced per cache emission.
                    return newList;
                });
    }
}
