/*
 * Builds fully wired VPTClassCourseListProviderUseCaseImpl objects for Dagger. Two dependencies,
 * the thread executor provider and the post-execution thread, go through the constructor, and four
 * more are then written into fields. The account repository and vocab builder are set through
 * BaseVocabUseCase_MembersInjector, and the progress-test repository and date formatter through
 * the class's own members injector. get() and provideInstance share this path, and each call asks
 * every Provider once and returns a new object, unless a provider itself caches its value.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.BaseVocabUseCase_MembersInjector;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency so that values are fetched when an instance is requested, not
 * when the factory is built.
 */
public final class VPTClassCourseListProviderUseCaseImpl_Factory implements Factory<VPTClassCourseListProviderUseCaseImpl> {

    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;
    private final Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider;
    private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory does not create
     * any dependency.
     */
    public VPTClassCourseListProviderUseCaseImpl_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
        this.vocabProgressTestRepositoryProvider = vocabProgressTestRepositoryProvider;
        this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    }

    @Override
    public VPTClassCourseListProviderUseCaseImpl get() {
        // Delegates to the static builder so that get() and direct callers of provideInstance wire
        // objects in the same way.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabProgressTestRepositoryProvider, dateTimeFormatterUseCaseProvider);
    }

    /**
     * Performs construction and field injection in one step, and the object is returned only after
     * all four injected fields are set.
     */
    public static VPTClassCourseListProviderUseCaseImpl provideInstance(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider) {
        // The injected fields are still unset at this point, so nothing should use the instance
        // until the four injection calls below have run.
        VPTClassCourseListProviderUseCaseImpl instance = new VPTClassCourseListProviderUseCaseImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // The base-class fields are set before the subclass fields, which matches the order used
        // in the members injector's injectMembers.
        BaseVocabUseCase_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
        BaseVocabUseCase_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
        // These static setters write the fields directly, so the instance is complete once both
        // return.
        VPTClassCourseListProviderUseCaseImpl_MembersInjector.injectVocabProgressTestRepository(instance, vocabProgressTestRepositoryProvider.get());
        VPTClassCourseListProviderUseCaseImpl_MembersInjector.injectDateTimeFormatterUseCase(instance, dateTimeFormatterUseCaseProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers without calling any of them. Each call returns a new factory.
     */
    public static VPTClassCourseListProviderUseCaseImpl_Factory create(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider) {
        return new VPTClassCourseListProviderUseCaseImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabProgressTestRepositoryProvider, dateTimeFormatterUseCaseProvider);
    }

    /**
     * Runs the constructor only, so the four field-injected dependencies stay unset. The caller
     * must inject them, for example through the members injector, before the object is used.
     */
    public static VPTClassCourseListProviderUseCaseImpl newVPTClassCourseListProviderUseCaseImpl(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        return new VPTClassCourseListProviderUseCaseImpl(threadExecutorProvider, postExecutionThread);
    }
}
