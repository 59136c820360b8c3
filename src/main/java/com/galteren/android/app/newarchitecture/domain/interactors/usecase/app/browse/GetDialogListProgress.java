/*
 * Loads progress for a list of dialog models, cached first and then fresh, and loads the cached
 * progress of a single dialog by id. getProgress stores the dialogs and the browse flag in fields
 * and returns one shared inner AtomicUseCase whose get reads those fields when it runs. The fields
 * must therefore be set before get or execute, and a later getProgress call replaces them for the
 * same returned object. The inner object uses the outer's schedulers and compositeDisposables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class GetDialogListProgress extends BaseUseCase
        implements GetDialogListProgressUseCase {

    private ProgressRepository progressRepository;
    /**
     * Created once in the constructor and returned by every getProgress call, so all callers hold
     * the same instance.
     */
    private DialogProgressAtomicImpl atomicImpl;
    ContentRepository contentRepository;

    /**
     * Set by getProgress and read lazily in the inner get; null until getProgress has run.
     */
    private List<DialogModel> dialogs;
    private boolean browse;

    @Inject
    public GetDialogListProgress(ContentRepository contentRepository,
                                 ProgressRepository progressRepository,
                                 ThreadExecutorProvider threadExecutorProvider,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.progressRepository = progressRepository;
        this.contentRepository = contentRepository;
        atomicImpl = new DialogProgressAtomicImpl();
    }

    @Override
    public AtomicUseCase<Map<Long, DialogProgressModel>> getProgress(
            List<DialogModel> dialogs, boolean browse) {

        this.dialogs = dialogs;
        this.browse = browse;
        return atomicImpl;
    }

    private class DialogProgressAtomicImpl
            implements AtomicUseCase<Map<Long, DialogProgressModel>> {

        @Override
        public void execute(DisposableObserver<Map<Long, DialogProgressModel>> observer) {
            // Subscribes on the I/O scheduler, delivers on the post-execution scheduler and
            // records the subscription in the outer class's compositeDisposables.
            compositeDisposables.add(this.get()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(observer));
        }

        @Override
        public Observable<Map<Long, DialogProgressModel>> get() {
            // The id list is built once and given to both repository calls and to toMap, so all
            // three see the same ids in the same order. concat subscribes to the fresh call only
            // after the cache observable completes. The observer therefore gets the cached map
            // first and the fresh map second, and the fresh call never starts if the cache never
            // completes.
            List<Long> dialogIds = extractDialogModelIds(dialogs);
            // cached progress first, then the fresh one
            return Observable.concat(
                    progressRepository.getDialogProgressFromCache(dialogIds),
                    progressRepository.getDialogProgress(dialogIds))
                    .map(dialogProgressMap -> toMap(dialogIds, dialogProgressMap, true));
        }

        @Override
        public void load() {
            // The subscriber ignores every emitted map. On completion it removes itself from
            // compositeDisposables, which also disposes it; on error it clears every subscription
            // held there.
            execute(new DefaultObservableSubscriber<Map<Long, DialogProgressModel>>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    DialogProgressAtomicImpl.this.clear();
                }

                @Override
                public void onNext(Map<Long, DialogProgressModel> longDialogProgressModelMap) {
                }

                @Override
                public void onComplete() {
                    compositeDisposables.remove(this);
                }
            });
        }

        @Override
        public void clear() {
            // Disposes every subscription held in the composite shared with the outer class;
            // CompositeDisposable stays usable after clear.
            compositeDisposables.clear();
        }
    }

    /**
     * The result shape is chosen from the browse field set by getProgress, not from browseFlag.
     * When browse is true, the three-argument toLongIntMap receives browseFlag; otherwise the
     * two-argument form is used.
     */
    protected Map<Long, DialogProgressModel> toMap(List<Long> orderedIds,
                                                   Map<Long, DialogProgress> map,
                                                   boolean browseFlag) {
        if (browse) {
            return toLongIntMap(orderedIds, map, browseFlag);
        }
        return toLongIntMap(orderedIds, map);
    }


    @Override
    public Observable<DialogProgressModel> loadDialogProgressById(long dialogId) {
        // Reads one dialog's cached progress. A null or empty result becomes an EcRuntimeException
        // with NOT_FOUND, which reaches the subscriber as an error. The observable already carries
        // its schedulers and is not added to compositeDisposables, so the subscriber owns its
        // disposal.
        return contentRepository.dialogProgressByIdFromCache(dialogId)
                .<DialogProgressModel>map(dialogProgress -> {
                    if (dialogProgress == null || dialogProgress.isEmpty()) {
                        throw new EcRuntimeException(EcRuntimeException.NOT_FOUND);
                    }
                    return new DialogProgressVM(dialogProgress);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }
}
