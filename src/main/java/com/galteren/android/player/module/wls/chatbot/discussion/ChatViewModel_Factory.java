/*
 * Builds ChatViewModel instances for Dagger from ten dependency providers. create only stores the
 * providers and resolves none of them. get asks each provider for a value and passes the ten
 * results to newInstance, which calls the ChatViewModel constructor. Every get call therefore
 * makes a new view model, while each provider's own binding decides whether its dependency is
 * shared or new. newInstance can also be called directly with ready objects, which skips the
 * providers entirely.
 */
package com.galteren.android.player.module.wls.chatbot.discussion;

import android.content.Context;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.chatbot.ChatUseCase;
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    /**
     * Providers are held instead of their values, so nothing is resolved until a view model is
     * actually requested.
     */
    private final Provider<ChatUseCase> chatUseCaseProvider;

    private final Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider;

    private final Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider;

    private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    private final Provider<EventSystem> eventSystemProvider;

    /**
     * The Context provider is resolved again on every get, so each view model receives whatever
     * Context that binding yields at that moment.
     */
    private final Provider<Context> contextProvider;

    private final Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider;

    /**
     * Despite its name, this field holds a Provider of ThreadExecutorProvider, and get unwraps it
     * once per view model.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The constructor is private, so instances come only through create. No provider is
     * null-checked, so a null one fails with a NullPointerException only when get reaches it.
     */
    private ChatViewModel_Factory(Provider<ChatUseCase> chatUseCaseProvider, Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider, Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider, Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<EventSystem> eventSystemProvider, Provider<Context> contextProvider, Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.chatUseCaseProvider = chatUseCaseProvider;
        this.discussionRecognitionWebSocketUseCaseProvider = discussionRecognitionWebSocketUseCaseProvider;
        this.speakAudioRecorderAdapterProvider = speakAudioRecorderAdapterProvider;
        this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.eventSystemProvider = eventSystemProvider;
        this.contextProvider = contextProvider;
        this.mimiAudioSpeedInteractorProvider = mimiAudioSpeedInteractorProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ChatViewModel get() {
        // get calls one provider per dependency, left to right in constructor order. If any
        // provider throws, no view model is built and the values already resolved are simply
        // dropped.
        return newInstance(chatUseCaseProvider.get(), discussionRecognitionWebSocketUseCaseProvider.get(), speakAudioRecorderAdapterProvider.get(), dialogPaywallUseCaseProvider.get(), featureKnobUseCaseProvider.get(), eventSystemProvider.get(), contextProvider.get(), mimiAudioSpeedInteractorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static entry point used wherever a Factory is needed; it captures the ten providers in the
     * same order as the constructor parameters.
     */
    public static ChatViewModel_Factory create(Provider<ChatUseCase> chatUseCaseProvider, Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider, Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider, Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<EventSystem> eventSystemProvider, Provider<Context> contextProvider, Provider<MimiAudioSpeedInteractor> mimiAudioSpeedInteractorProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ChatViewModel_Factory(chatUseCaseProvider, discussionRecognitionWebSocketUseCaseProvider, speakAudioRecorderAdapterProvider, dialogPaywallUseCaseProvider, featureKnobUseCaseProvider, eventSystemProvider, contextProvider, mimiAudioSpeedInteractorProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Does no checking or caching of its own, so each call yields a distinct ChatViewModel built
     * from exactly the objects passed in.
     */
    public static ChatViewModel newInstance(ChatUseCase chatUseCase, DiscussionRecognitionWebSocketUseCase discussionRecognitionWebSocketUseCase, SpeakAudioRecorderAdapter speakAudioRecorderAdapter, DialogPaywallUseCase dialogPaywallUseCase, FeatureKnobUseCase featureKnobUseCase, EventSystem eventSystem, Context context, MimiAudioSpeedInteractor mimiAudioSpeedInteractor, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        return new ChatViewModel(chatUseCase, discussionRecognitionWebSocketUseCase, speakAudioRecorderAdapter, dialogPaywallUseCase, featureKnobUseCase, eventSystem, context, mimiAudioSpeedInteractor, threadExecutorProvider, postExecutionThread);
    }
}
