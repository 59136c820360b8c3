/*
 * Turns quiz progress into queued progress events and local progress updates. Both send methods
 * wrap their work in Completable.fromCallable, so nothing runs until a caller subscribes. Each
 * subscription repeats the work, including queuing the event again. sendWatchCompletedEvent reads
 * the dialog id, activity id and time on task from the shared per-activity object, so those must
 * be set before it is subscribed. flushEvents subscribes itself on the computation scheduler and
 * reports only through the log.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CQProgressEventHelperImpl extends BaseUseCase implements CQProgressEventHelperUseCase {

    private final static String TAG = CQProgressEventHelperImpl.class.getSimpleName();

    /**
     * Shared per-activity state; this class only reads it and never writes to it.
     */
    private CQActivityContextUseCase cqRedirectionUseCase;

    private Context context;

    private UserSessionRepository userSessionRepository;

    PublishSubject<Integer> pageTransitionSubject = PublishSubject.create();

    private ProgressEventSenderInteractor progressEventSenderInteractor;

    @Inject
    public CQProgressEventHelperImpl(Context context, CQActivityContextUseCase cqRedirectionUseCase,
                                     UserSessionRepository userSessionRepository,
                                     ProgressEventSenderInteractor progressEventSenderInteractor,
                                     ThreadExecutorProvider threadExecutorProvider,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.cqRedirectionUseCase = cqRedirectionUseCase;
        this.context = context;
        this.progressEventSenderInteractor = progressEventSenderInteractor;
        this.userSessionRepository = userSessionRepository;

    }

    @Override
    public Completable sendWatchComprehensionChoiceEvent(long dialogId, long questionId, long choiceId,
                                                         long timeOnTask, long duration, boolean correct) {

        // Steps run in order: the event is queued before the dialog is loaded. A failure in the
        // cache load or the watched-question update therefore leaves the event queued and surfaces
        // as onError.
        return Completable.fromCallable(() -> {

            // The fourth and fifth arguments reach both the event and the watched-question record
            // as timeOnTask and duration; questionId reaches only the event.
            EcEvent event =
              EcProgressManager.getInstance().createWatchComprehensionChoiceEvent(
                context, userSessionRepository.getCurrentUserAccount().getAccountId(),
                questionId, choiceId, timeOnTask, duration, correct);

            EcProgressManager.getInstance().queueEvent(context, event);

            EcDialog watchedDialog = EcContentManager.getInstance().loadDialogFromCache(context,
              dialogId);

            // The record takes choiceId but no questionId, and it is attached to the dialog loaded
            // from cache by dialogId.
            EcWatchedComprehensionQuestion watchedComprehensionQuestion =
              ProgressUtil.createEcWatchedComprehensionQuestion(context, choiceId, timeOnTask,
                duration, correct, userSessionRepository.getCurrentUserAccount().getAccountId());

            ProgressUtil.updateWatchedComprehensionQuestion(context, watchedDialog,
              watchedComprehensionQuestion);

            // fromCallable needs a return value and Completable discards it, so this constant only
            // satisfies the Callable.
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable sendWatchCompletedEvent(Long courseId) {

        return Completable.fromCallable(() -> {

            // The account id comes from the active login here, not from userSessionRepository as
            // in the choice event.
            Long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();

            EcDialog watchedDialog = EcContentManager.getInstance().loadDialogFromCache(context,
              cqRedirectionUseCase.getDialogId());
            // Progress is loaded from the cache for the dialog picked by the shared dialog id; its
            // watch-activity progress may be null.
            EcActivityProgress watchActivity =
              EcProgressManager.getInstance().loadDialogProgressFromCache(context, watchedDialog)
                .getWatchActivityProgress();

            // Only the first completion of the watch activity queues a completion event
            if (watchActivity == null || !watchActivity.isCompleted()) {

                // Time on task is read when the Completable runs, so in stopwatch mode it is the
                // elapsed seconds at subscription, not at creation.
                EcEvent completTask = EcProgressManager.createCompleteActivityWatchEvent(context,
                  accountId, cqRedirectionUseCase.getTimeOnTask(), cqRedirectionUseCase.getActivityId(),
                  courseId, true);
                EcProgressManager.getInstance().queueEvent(context, completTask);
            }

            // Cases: null progress queues the event but writes nothing. Incomplete progress queues
            // the event and is marked completed. Already-completed progress skips the event and is
            // written as completed again.
            if (watchActivity != null) {
                watchActivity.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
                EcProgressManager.getInstance().updateActivityProgress(context, watchActivity);
            }

            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public void flushEvents() {
        // Wrapping the flush in a Completable lets it run on the computation scheduler instead of
        // the calling thread.
        Completable completable =
          Completable.fromCallable(() -> {
              progressEventSenderInteractor.flushEvents();
              return Model.IRRELEVANT_VALUE;

          });
        // Fire-and-forget: the Disposable is dropped, success only logs, and errors print a stack
        // trace instead of reaching the caller, who gets no signal when flushing ends.
        completable.subscribeOn(threadExecutorProvider.computationScheduler())
          .observeOn(postExecutionThread.getScheduler())
          .subscribe(
            () -> Log.d(TAG, "Events Flushed! "),
            Throwable::printStackTrace
          );
    }
}
