/*
 * Reports that a dialog class or a course class was visited by calling the matching
 * ProgressRepository method and subscribing to its completion-only result. Work runs on the io
 * scheduler and the outcome arrives on the post-execution scheduler, where success is logged with
 * the class ID and failure prints a stack trace. Callers get nothing back.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import javax.inject.Inject;

public class ClassVisitNotifier extends BaseUseCase implements ClassVisitNotifierUseCase {
    /**
     * Log tag for the success messages.
     */
    private static final String TAG = "ClassVisitNotifier";

    private ProgressRepository progressRepository;

    @Inject
    public ClassVisitNotifier(ProgressRepository progressRepository,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread){
        // BaseUseCase keeps the two executors; the notify methods read them through inherited
        // fields.
        super(threadExecutorProvider, postExecutionThread);
        this.progressRepository = progressRepository;
    }

    @Override
    public void notifyDialogClassVisit(long classId){
        // The success callback takes no value, so the repository call only signals completion or
        // error.
        progressRepository.notifyDialogClassVisit(classId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> Log.d(TAG, "Dialog Class Visit Notified: " + classId),
                        Throwable::printStackTrace);
    }

    @Override
    public void notifyCourseClassVisit(long classId){
        // Same pipeline as the dialog variant, differing only in the repository method and the log
        // text.
        progressRepository.notifyCourseClassVisit(classId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> Log.d(TAG, "Course Class Visit Notified: " + classId),
                        Throwable::printStackTrace);
    }
}
