/*
 * Writes test progress through the quiz repository as fire-and-forget Completables. setInitialData
 * stores the account, class test and exam ids, and both update methods read those fields at call
 * time, so setInitialData must run first; before it does, the Long ids are null and accountId is
 * 0. Each update subscribes on the I/O scheduler, observes on the post-execution scheduler and
 * returns nothing to its caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AdaptiveVocabTestProgressCacheUseCaseImpl extends BaseUseCase implements AdaptiveVocabTestProgressCacheUseCase {

    QuizRepository mQuizRepository;

    Tracking tracking;

    int totalWordCount = 0;
    private long accountId;
    private Long classTestId;
    private Long classTestExamId;

    @Inject
    public AdaptiveVocabTestProgressCacheUseCaseImpl(QuizRepository quizRepository, Tracking tracking,
                                                     ThreadExecutorProvider threadExecutorProvider,
                                                     PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.mQuizRepository = quizRepository;
        this.tracking = tracking;
    }

    @Override
    public void updateAvtProgressCache(boolean isFinished) {
        // The ids passed here are the ones current at this moment; a later setInitialData call
        // does not change this request.
        Completable updatingProgressData = mQuizRepository.updateAvtProgressToCache(accountId, classTestId, classTestExamId, isFinished);

        // The repository work runs on the I/O scheduler, and completion or error is delivered on
        // the post-execution scheduler, where both handlers do nothing.
        updatingProgressData.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> { }, throwable -> { });
    }

    @Override
    public void setTotalWordCount(int wordCount) {
        this.totalWordCount = wordCount;
    }

    @Override
    public void setInitialData(long accountId, Long classTestId, Long classTestExamId) {
        this.accountId = accountId;
        this.classTestId = classTestId;
        this.classTestExamId = classTestExamId;
    }

    @Override
    public void updateDataCount(int totalCount, int correctCount, int incorrectCount) {
        // Uses the same scheduling as updateAvtProgressCache and passes the three counts exactly
        // as given, for example 20, 15 and 5.
        mQuizRepository.updateCountDataBasedOnExamJson(accountId, classTestId, classTestExamId, totalCount, correctCount, incorrectCount)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> { }, throwable -> { });
    }
}
