/*
 * Builds WordLineSelectionItemPresenter for Dagger from ten providers, one per constructor
 * argument. create stores the providers. get forwards them to provideInstance, which calls get on
 * every provider and passes the results in the order the presenter constructor expects.
 * newWordLineSelectionItemPresenter skips providers and takes ready instances. Every method builds
 * a new presenter, while whether the dependencies are shared depends on how the providers are
 * scoped.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can ask it for presenters through get.
 */
public final class WordLineSelectionItemPresenter_Factory implements Factory<WordLineSelectionItemPresenter> {
    private final Provider<ContentRepository> contentRepositoryProvider;

    private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

    private final Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider;

    private final Provider<DialogLineUseCase> dialogLineUseCaseProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<AnalyticsEventSender> eventSenderProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    private final Provider<PreferenceRepository> preferenceRepositoryProvider;

    /**
     * Unlike its siblings, this field lacks the Provider suffix but is still a provider of
     * ThreadExecutorProvider.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public WordLineSelectionItemPresenter_Factory(Provider<ContentRepository> contentRepositoryProvider,
                                                  Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider, Provider<DialogLineUseCase> dialogLineUseCaseProvider, Provider<Tracking> trackingProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
        this.wordLineSelectionNotifierProvider = wordLineSelectionNotifierProvider;
        this.dialogLineUseCaseProvider = dialogLineUseCaseProvider;
        this.trackingProvider = trackingProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public WordLineSelectionItemPresenter get() {
        // A fresh presenter is built on each call, with dependencies pulled from the providers at
        // that moment.
        return provideInstance(contentRepositoryProvider, lineWordsUseCaseProvider, wordLineSelectionNotifierProvider, dialogLineUseCaseProvider, trackingProvider, eventSenderProvider, featureKnobUseCaseProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * The argument order here must match the presenter constructor. Swapping two providers of
     * different types fails to compile, but the order must still be kept when arguments are added.
     */
    public static WordLineSelectionItemPresenter provideInstance(Provider<ContentRepository> contentRepositoryProvider,
                                                                 Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider, Provider<DialogLineUseCase> dialogLineUseCaseProvider, Provider<Tracking> trackingProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new WordLineSelectionItemPresenter(contentRepositoryProvider.get(), lineWordsUseCaseProvider.get(), wordLineSelectionNotifierProvider.get(), dialogLineUseCaseProvider.get(), trackingProvider.get(), eventSenderProvider.get(), featureKnobUseCaseProvider.get(), preferenceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static entry point that returns a factory wrapping the given providers.
     */
    public static WordLineSelectionItemPresenter_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider, Provider<DialogLineUseCase> dialogLineUseCaseProvider, Provider<Tracking> trackingProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new WordLineSelectionItemPresenter_Factory(contentRepositoryProvider, lineWordsUseCaseProvider, wordLineSelectionNotifierProvider, dialogLineUseCaseProvider, trackingProvider, eventSenderProvider, featureKnobUseCaseProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds a presenter directly from instances, bypassing providers.
     */
    public static WordLineSelectionItemPresenter newWordLineSelectionItemPresenter(ContentRepository contentRepository, LineWordsUseCase lineWordsUseCase, WordLineSelectionNotifier wordLineSelectionNotifier, DialogLineUseCase dialogLineUseCase, Tracking tracking, AnalyticsEventSender eventSender, FeatureKnobUseCase featureKnobUseCase, PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        return new WordLineSelectionItemPresenter(contentRepository, lineWordsUseCase, wordLineSelectionNotifier, dialogLineUseCase, tracking, eventSender, featureKnobUseCase, preferenceRepository, threadExecutorProvider, postExecutionThread);
    }
}
