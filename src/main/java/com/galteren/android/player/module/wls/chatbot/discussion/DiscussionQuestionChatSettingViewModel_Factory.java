/*
 * Builds DiscussionQuestionChatSettingViewModel instances for Dagger from eight dependency
 * providers. create only stores the providers. get resolves each one and forwards the results to
 * newInstance, which calls the view model's constructor with them in the same order. Every get
 * call therefore produces a new view model, and each provider's binding decides whether its
 * dependency is shared.
 */
package com.galteren.android.player.module.wls.chatbot.discussion;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.domain.chatbot.ChatSettingsInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatUseCase;
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscussionQuestionChatSettingViewModel_Factory implements Factory<DiscussionQuestionChatSettingViewModel> {
    /**
     * Providers are kept instead of values so that resolution waits until a view model is
     * requested; none of them is null-checked here.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ChatUseCase> chatUseCaseProvider;

    private final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider;

    /**
     * This field holds a provider of a ThreadExecutorProvider, and get unwraps it once per view
     * model.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    /**
     * The constructor is private so that callers go through create; it only copies the references
     * and does no other work.
     */
    private DiscussionQuestionChatSettingViewModel_Factory(Provider<Context> contextProvider, Provider<ChatUseCase> chatUseCaseProvider, Provider<ChatSettingsInteractor> chatSettingsInteractorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.chatUseCaseProvider = chatUseCaseProvider;
        this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.mimiAudioSpeedInteractorProvider = mimiAudioSpeedInteractorProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    @Override
    public DiscussionQuestionChatSettingViewModel get() {
        // Each provider is called once, left to right in constructor order. An exception from any
        // of them aborts construction before the view model exists.
        return newInstance(contextProvider.get(), chatUseCaseProvider.get(), chatSettingsInteractorProvider.get(), accountRepositoryProvider.get(), mimiAudioSpeedInteractorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), featureKnobUseCaseProvider.get());
    }

    /**
     * Static entry point that takes the eight providers in constructor order. A null provider only
     * shows up later, as a NullPointerException in get.
     */
    public static DiscussionQuestionChatSettingViewModel_Factory create(Provider<Context> contextProvider, Provider<ChatUseCase> chatUseCaseProvider, Provider<ChatSettingsInteractor> chatSettingsInteractorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new DiscussionQuestionChatSettingViewModel_Factory(contextProvider, chatUseCaseProvider, chatSettingsInteractorProvider, accountRepositoryProvider, mimiAudioSpeedInteractorProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
    }

    /**
     * Lets callers build the view model directly from ready objects without providers. There is no
     * checking or caching, so each call gives a distinct instance.
     */
    public static DiscussionQuestionChatSettingViewModel newInstance(Context context, ChatUseCase chatUseCase, ChatSettingsInteractor chatSettingsInteractor, AccountRepository accountRepository, MimiAudioSpeedInteractor mimiAudioSpeedInteractor, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, FeatureKnobUseCase featureKnobUseCase) {
        return new DiscussionQuestionChatSettingViewModel(context, chatUseCase, chatSettingsInteractor, accountRepository, mimiAudioSpeedInteractor, threadExecutorProvider, postExecutionThread, featureKnobUseCase);
    }
}
