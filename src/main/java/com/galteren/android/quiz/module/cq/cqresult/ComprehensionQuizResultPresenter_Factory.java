/*
 * Builds a ComprehensionQuizResultPresenter from four Providers. The progress event use case goes
 * to the constructor. The thread executor provider, post-execution thread and result use case are
 * then assigned through ComprehensionQuizResultPresenter_MembersInjector. Each get() draws a value
 * from every Provider and returns a new presenter. create only wires the Providers, and
 * newInstance only constructs.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizResultPresenter_Factory implements Factory<ComprehensionQuizResultPresenter> {
    /**
     * Fields hold Providers rather than values, so each dependency is resolved when get() runs,
     * not when the factory is built.
     */
    private final Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private ComprehensionQuizResultPresenter_Factory(Provider<ProgressEventUseCase> progressEventUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
        this.progressEventUseCaseProvider = progressEventUseCaseProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.comprehensionQuizResultUseCaseProvider = comprehensionQuizResultUseCaseProvider;
    }

    /**
     * Order matters: the presenter is constructed with its one constructor dependency, and the
     * three remaining members are injected afterwards. A presenter taken from newInstance alone
     * has not had those three assigned by this factory.
     */
    public ComprehensionQuizResultPresenter get() {
        ComprehensionQuizResultPresenter instance = newInstance(this.progressEventUseCaseProvider.get());
        ComprehensionQuizResultPresenter_MembersInjector.injectThreadExecutorProvider(instance, this.threadExecutorProvider.get());
        ComprehensionQuizResultPresenter_MembersInjector.injectPostExecutionThread(instance, this.postExecutionThreadProvider.get());
        ComprehensionQuizResultPresenter_MembersInjector.injectComprehensionQuizResultUseCase(instance, this.comprehensionQuizResultUseCaseProvider.get());
        return instance;
    }

    /**
     * Parameters here and in the constructor run progress event, thread executor, post-execution
     * thread, result use case, while the fields are declared in another order; match arguments by
     * name, not position.
     */
    public static ComprehensionQuizResultPresenter_Factory create(Provider<ProgressEventUseCase> progressEventUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
        return new ComprehensionQuizResultPresenter_Factory(progressEventUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizResultUseCaseProvider);
    }

    public static ComprehensionQuizResultPresenter newInstance(ProgressEventUseCase progressEventUseCase) {
        return new ComprehensionQuizResultPresenter(progressEventUseCase);
    }
}
