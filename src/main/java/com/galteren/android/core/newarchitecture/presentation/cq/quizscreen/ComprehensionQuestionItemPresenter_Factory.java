/*
 * Builds presenters for question pages from five providers. get hands the stored providers to
 * provideInstance, which asks each one once, in constructor order, and constructs a new presenter.
 * create only wraps providers, and newComprehensionQuestionItemPresenter takes ready instances for
 * callers that have already resolved them. This class keeps no presenter, so each get yields a
 * distinct one, and any sharing of the use cases or schedulers comes from the providers.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuestionItemPresenter_Factory
        implements Factory<ComprehensionQuestionItemPresenter> {
    /**
     * Each provider is asked on every get, so these fields are read many times but never replaced.
     */
    private final Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider;

    private final Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider;

    private final Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider;

    /**
     * Supplies the holder of the io scheduler on which answer reports run.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    /**
     * Supplies the post-execution scheduler that receives the report's completion callbacks.
     */
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the providers only; none is called until get.
     */
    public ComprehensionQuestionItemPresenter_Factory(
            Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
            Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
            Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.cqPageTransitionUseCaseProvider = cqPageTransitionUseCaseProvider;
        this.cqProgressEventHelperUseCaseProvider = cqProgressEventHelperUseCaseProvider;
        this.cqRedirectionUseCaseProvider = cqRedirectionUseCaseProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Returns a new presenter on every call, so presenters built here never share the question or
     * correct answer they store.
     */
    @Override
    public ComprehensionQuestionItemPresenter get() {
        return provideInstance(
                cqPageTransitionUseCaseProvider,
                cqProgressEventHelperUseCaseProvider,
                cqRedirectionUseCaseProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Static, so a caller holding the providers can build a presenter without a factory instance;
     * a provider that throws fails the whole build.
     */
    public static ComprehensionQuestionItemPresenter provideInstance(
            Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
            Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
            Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ComprehensionQuestionItemPresenter(
                cqPageTransitionUseCaseProvider.get(),
                cqProgressEventHelperUseCaseProvider.get(),
                cqRedirectionUseCaseProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Returns a new factory each time; no presenter is built here.
     */
    public static ComprehensionQuestionItemPresenter_Factory create(
            Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
            Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
            Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ComprehensionQuestionItemPresenter_Factory(
                cqPageTransitionUseCaseProvider,
                cqProgressEventHelperUseCaseProvider,
                cqRedirectionUseCaseProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Bypasses the providers and passes the given instances straight to the constructor, which
     * stores them without null checks.
     */
    public static ComprehensionQuestionItemPresenter newComprehensionQuestionItemPresenter(
            CQPageTransitionUseCase cqPageTransitionUseCase,
            CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
            CQActivityContextUseCase cqRedirectionUseCase,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {
        return new ComprehensionQuestionItemPresenter(
                cqPageTransitionUseCase,
                cqProgressEventHelperUseCase,
                cqRedirectionUseCase,
                threadExecutorProvider,
                postExecutionThread);
    }
}
