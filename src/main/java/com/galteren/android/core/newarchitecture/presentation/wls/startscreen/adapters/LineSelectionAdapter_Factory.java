/*
 * Builds line selection adapters for Dagger. One Provider is kept per constructor argument, and
 * each get() asks every provider for a value and passes the values to the adapter constructor in
 * parameter order. No instance is cached here, so each get() returns a new adapter with fresh
 * lists and its own subscription holder. The static helpers let callers build a factory from
 * providers or an adapter from plain values.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectionAdapter_Factory implements Factory<LineSelectionAdapter> {
  /**
   * The six provider fields map one to one, in order, onto the adapter's constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LineSelectionAdapter_Factory(Provider<Context> contextProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.wordLineSelectionNotifierProvider = wordLineSelectionNotifierProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LineSelectionAdapter get() {
    return provideInstance(contextProvider, wordLineSelectionNotifierProvider, featureKnobUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LineSelectionAdapter provideInstance(Provider<Context> contextProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried in parameter order; a provider that throws stops construction before
    // any adapter exists.
    return new LineSelectionAdapter(contextProvider.get(), wordLineSelectionNotifierProvider.get(), featureKnobUseCaseProvider.get(), eventSenderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LineSelectionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new LineSelectionAdapter_Factory(contextProvider, wordLineSelectionNotifierProvider, featureKnobUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LineSelectionAdapter newLineSelectionAdapter(Context context,
      WordLineSelectionNotifier wordLineSelectionNotifier, FeatureKnobUseCase fkuc,
      AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Skips providers entirely, for callers that already hold each dependency; the feature knob is
    // still read inside the adapter constructor.
    return new LineSelectionAdapter(context, wordLineSelectionNotifier, fkuc, eventSender, threadExecutorProvider, postExecutionThread);
  }
}
