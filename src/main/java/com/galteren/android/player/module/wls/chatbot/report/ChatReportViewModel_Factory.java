/*
 * Builds ChatReportViewModel instances from five dependency providers. create stores the
 * providers, and get asks each one for a value on every call and passes the results to
 * newInstance, which calls the constructor directly. newInstance's arguments must stay in the same
 * order as the ChatReportViewModel constructor's, and get must pass the resolved values in that
 * same order, or dependencies of matching types would be swapped.
 */
package com.galteren.android.player.module.wls.chatbot.report;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatReportViewModel_Factory implements Factory<ChatReportViewModel> {
    /**
     * The providers are stored unresolved, so no dependency is fetched until get runs.
     */
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Private, so instances are made only through create.
     */
    private ChatReportViewModel_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
                                        Provider<ChatRepository> chatRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
                                        Provider<PostExecutionThread> postExecutionThreadProvider) {

        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ChatReportViewModel get() {
        // Each call resolves all five providers and builds a new view model, because newInstance
        // always calls the constructor. What each provider returns, shared or fresh, is decided by
        // that provider.
        return newInstance(featureKnobUseCaseProvider.get(), chatRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and stores them without checking
     * them.
     */
    public static ChatReportViewModel_Factory create(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
                                                     Provider<ChatRepository> chatRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
                                                     Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ChatReportViewModel_Factory(featureKnobUseCaseProvider, chatRepositoryProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Lets a caller build the view model from dependencies it has already resolved, with no
     * providers involved.
     */
    public static ChatReportViewModel newInstance(FeatureKnobUseCase featureKnobUseCase,
                                                  ChatRepository chatRepository, AccountRepository accountRepository,
                                                  ThreadExecutorProvider threadExecutorProvider,
                                                  PostExecutionThread postExecutionThread) {
        return new ChatReportViewModel(featureKnobUseCase, chatRepository, accountRepository, threadExecutorProvider, postExecutionThread);
    }
}
