/*
 * Builds WordSelectionAdapter instances for Dagger from six injected providers: a Context, a
 * word-line selection notifier, a user-level use case, an analytics sender, a thread executor
 * provider and a post-execution thread. The graph gets the factory through create, which only
 * stores the providers. Each later get call passes them to provideInstance, which asks every
 * provider for a value and hands the six values to the adapter constructor in a fixed order.
 * newWordSelectionAdapter takes ready values instead of providers, for callers that already hold
 * them.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSelectionAdapter_Factory implements Factory<WordSelectionAdapter> {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get runs. Whether a
   * provider returns a new or a shared object is decided by the component that built it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WordSelectionAdapter_Factory(Provider<Context> contextProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.wordLineSelectionNotifierProvider = wordLineSelectionNotifierProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WordSelectionAdapter get() {
    return provideInstance(contextProvider, wordLineSelectionNotifierProvider, userLevelUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Providers are resolved left to right, so the argument order must match the
   * WordSelectionAdapter constructor exactly. A provider that throws stops construction before any
   * adapter exists.
   */
  public static WordSelectionAdapter provideInstance(Provider<Context> contextProvider, Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider, Provider<UserLevelUseCase> userLevelUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordSelectionAdapter(contextProvider.get(), wordLineSelectionNotifierProvider.get(), userLevelUseCaseProvider.get(), eventSenderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Does the same as the constructor; no provider is called here.
   */
  public static WordSelectionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordSelectionAdapter_Factory(contextProvider, wordLineSelectionNotifierProvider, userLevelUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WordSelectionAdapter newWordSelectionAdapter(Context context,
      WordLineSelectionNotifier wordLineSelectionNotifier,
      UserLevelUseCase userLevelUseCase,
      AnalyticsEventSender eventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new WordSelectionAdapter(context, wordLineSelectionNotifier, userLevelUseCase, eventSender, threadExecutorProvider, postExecutionThread);
  }
}
