/*
 * Creates SpeakSummaryPresenter instances for Dagger from eight providers. get reads six of them
 * to call the constructor through newInstance, then sets the thread executor provider and the
 * post-execution thread through SpeakSummaryPresenter_MembersInjector. Those two values are
 * therefore absent while the constructor runs. Every get call asks each provider again, so whether
 * presenters share dependencies depends on how each provider is scoped. The constructor is
 * private, so factories come from create.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakSummaryPresenter_Factory implements Factory<SpeakSummaryPresenter> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until get runs.
   */
  private final Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountSentenceUseCase> sentenceUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private SpeakSummaryPresenter_Factory(
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountSentenceUseCase> sentenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.speakContentProviderUseCaseProvider = speakContentProviderUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.summaryCtaUseCaseProvider = summaryCtaUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.sentenceUseCaseProvider = sentenceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpeakSummaryPresenter get() {
    // Builds through newInstance, in the constructor's argument order, and calls each provider
    // once per get call.
    SpeakSummaryPresenter instance = newInstance(speakContentProviderUseCaseProvider.get(), xpReferenceUseCaseProvider.get(), summaryCtaUseCaseProvider.get(), featureKnobUseCaseProvider.get(), sentenceUseCaseProvider.get(), eventTrackerProvider.get());
    // Field injection comes after construction, so the presenter's constructor can't use these two
    // values.
    SpeakSummaryPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    SpeakSummaryPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static SpeakSummaryPresenter_Factory create(
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountSentenceUseCase> sentenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none of them is called until get.
    return new SpeakSummaryPresenter_Factory(speakContentProviderUseCaseProvider, xpReferenceUseCaseProvider, summaryCtaUseCaseProvider, featureKnobUseCaseProvider, sentenceUseCaseProvider, eventTrackerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * A presenter built here receives only constructor arguments and has no thread executor provider
   * or post-execution thread; get adds those two afterwards.
   */
  public static SpeakSummaryPresenter newInstance(
      SpeakContentProviderUseCase speakContentProviderUseCase,
      XPReferenceUseCase xpReferenceUseCase, SummaryCtaUseCase summaryCtaUseCase,
      FeatureKnobUseCase featureKnobUseCase, AccountSentenceUseCase sentenceUseCase,
      EventTracker eventTracker) {
    return new SpeakSummaryPresenter(speakContentProviderUseCase, xpReferenceUseCase, summaryCtaUseCase, featureKnobUseCase, sentenceUseCase, eventTracker);
  }
}
