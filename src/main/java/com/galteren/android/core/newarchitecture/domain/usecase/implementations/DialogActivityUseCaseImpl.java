/*
 * Works out, as a reactive stream, whether a dialog's three modes (learn, speak and watch) are
 * finished. isWLSCompleted zips one Boolean stream per mode into a WLSCompletion, which also tells
 * whether the user's current mode is the only one left. Each mode's stream reads cached progress
 * from ProgressRepository, and a mode for which dialog.hasActivity returns false counts as
 * completed. isActivityActive keeps the last dialog fetched from ContentRepository in fields and
 * reuses it while the same dialogId is asked for.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Line;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedLine;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DialogActivityUseCaseImpl extends BaseUseCase implements DialogActivityUseCase {
    private ContentRepository contentRepository;
    private ProgressRepository progressRepository;
    /**
     * The dialog last loaded by isActivityActive; together with dialogIdOfCache it is replaced
     * only when a different dialogId arrives.
     */
    private Dialog dialog;
    private long dialogIdOfCache;

    @Inject
    public DialogActivityUseCaseImpl(ContentRepository contentRepository,
                                     ProgressRepository progressRepository,
                                     ThreadExecutorProvider threadExecutorProvider,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);

        this.contentRepository = contentRepository;
        this.progressRepository = progressRepository;
    }

    /**
     * Zip emits only once all three sources have emitted, pairing their items in order; an
     * inactive mode is just(true), which emits once, so with any inactive mode the result emits at
     * most once.
     */
    @Override
    public Observable<DialogActivityUseCase.WLSCompletion> isWLSCompleted(long dialogId, Long currentActivityId,
            EcConstants.ActivityType type) {
        return Observable.zip(isLearnCompleted(dialogId, currentActivityId),
                isSpeakCompleted(dialogId, currentActivityId), isWatchCompleted(dialogId, currentActivityId),
                (learnCompleted, speakCompleted, watchCompleted) -> {

                    final boolean completed = learnCompleted && speakCompleted && watchCompleted;

                    return new DialogActivityUseCase.WLSCompletion() {
                        // Captured so that isLastModeToComplete can tell which mode the user is
                        // in.
                        private final EcConstants.ActivityType currentActivity = type;

                        @Override
                        public boolean isCompleted() {
                            return completed;
                        }

                        @Override
                        public boolean isLastModeToComplete() {
                            boolean result = false;

                            // Example: type DIALOG_WATCH with learn and speak done but watch not
                            // gives true, and with speak also unfinished it gives false. Any type
                            // other than the three dialog modes keeps false.
                            if (!completed) {
                                switch (currentActivity) {
                                    case DIALOG_WATCH:
                                        result = !watchCompleted && learnCompleted && speakCompleted;
                                        break;
                                    case DIALOG_LEARN:
                                        result = !learnCompleted && watchCompleted && speakCompleted;
                                        break;
                                    case DIALOG_SPEAK:
                                        result = !speakCompleted && watchCompleted && learnCompleted;
                                        break;
                                }
                            }

                            return result;
                        }
                    };
                });
    }

    /**
     * An inactive mode yields true so it cannot hold back the overall result; for an active one,
     * an empty progress record means not completed.
     */
    private Observable<Boolean> isLearnCompleted(long dialogId, Long currentActivityId) {
        if (!isActivityActive(dialogId, currentActivityId, EcConstants.ActivityType.DIALOG_LEARN))
            return Observable.just(true);

        return getActivityProgress(dialogId, EcConstants.ActivityType.DIALOG_LEARN).map(progress -> {
            if (progress.isEmpty())
                return false;

            // A null status counts as not completed. The same rule is applied to speak and watch.
            return progress.getProgressStatus() != null
                    && progress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue();
        });
    }

    private Observable<Boolean> isSpeakCompleted(long dialogId, Long currentActivityId) {
        if (!isActivityActive(dialogId, currentActivityId, EcConstants.ActivityType.DIALOG_SPEAK))
            return Observable.just(true);

        return getActivityProgress(dialogId, EcConstants.ActivityType.DIALOG_SPEAK).map(progress -> {
            if (progress.isEmpty())
                return false;

            return progress.getProgressStatus() != null
                    && progress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue();
        });
    }

    /**
     * Unlike learn and speak, watching can still count as done without a COMPLETED status, once
     * the watched-line list covers the dialog.
     */
    private Observable<Boolean> isWatchCompleted(long dialogId, Long currentActivityId) {
        if (!isActivityActive(dialogId, currentActivityId, EcConstants.ActivityType.DIALOG_WATCH))
            return Observable.just(true);

        return getActivityProgress(dialogId, EcConstants.ActivityType.DIALOG_WATCH).map(progress -> {
            if (progress.isEmpty())
                return false;

            if (progress.getProgressStatus() != null
                    && progress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue()) {
                return true;
            }

            final List<WatchedLine> watchedLines = progress.getWatchedLines();

            if (watchedLines == null || watchedLines.isEmpty()) {
                return false;
            }

            // Watching counts as complete once every line of the dialog has been watched
            final Dialog dialog = contentRepository.getDialogByIdFromCache(dialogId).blockingSingle();
            // Both reads block inside map, on whichever thread emits the progress item.
            final List<Line> dialogLines = dialog.getLines().toList().blockingGet();

            // Only the counts are compared: 12 watched entries for a 12-line dialog gives true,
            // and 11 gives false.
            return watchedLines.size() == dialogLines.size();
        });
    }

    private Observable<ActivityProgress> getActivityProgress(long dialogId, EcConstants.ActivityType type) {
        return progressRepository.getDialogActivityProgressFromCache(dialogId, type);
    }

    private boolean isActivityActive(long dialogId, Long currentActivityId, EcConstants.ActivityType type) {
        // With no current activity, whether null or -1, every mode counts as active, so all three
        // progress records are checked.
        if (currentActivityId == null || currentActivityId == -1)
            return true;
        // The dialog is fetched once per dialogId and kept, and later calls reuse it while they
        // pass the same dialogId. This blocks the calling thread while isWLSCompleted
        // builds its streams, before anyone subscribes.
        if (dialog == null || dialogIdOfCache != dialogId) {
            dialog = contentRepository.getDialogByIdFromCache(dialogId).blockingFirst();
            dialogIdOfCache = dialogId;
        }

        return dialog.hasActivity(currentActivityId, type);
    }
}
