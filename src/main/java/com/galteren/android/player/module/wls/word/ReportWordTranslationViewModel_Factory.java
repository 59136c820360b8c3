/*
 * Builds ReportWordTranslationViewModel objects from three providers. create only stores the
 * providers, and get reads each one and passes the results to newInstance, which calls the view
 * model constructor. newInstance can also be called directly with ready-made arguments, which
 * bypasses the providers.
 */
package com.galteren.android.player.module.wls.word;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportWordTranslationViewModel_Factory
    implements Factory<ReportWordTranslationViewModel> {
  private final Provider<ReportWordTranslationUseCase> reportWordTranslationUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its name, this field holds a provider of ThreadExecutorProvider, not a
   * ThreadExecutorProvider itself; get unwraps it.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private ReportWordTranslationViewModel_Factory(
      Provider<ReportWordTranslationUseCase> reportWordTranslationUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.reportWordTranslationUseCaseProvider = reportWordTranslationUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ReportWordTranslationViewModel get() {
    // Every get call queries all three providers again, in the constructor's order: use case,
    // post-execution thread, executor provider. The view model is new each time, while its
    // dependencies are whatever each provider returns.
    return newInstance(
        reportWordTranslationUseCaseProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  public static ReportWordTranslationViewModel_Factory create(
      Provider<ReportWordTranslationUseCase> reportWordTranslationUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ReportWordTranslationViewModel_Factory(
        reportWordTranslationUseCaseProvider,
        postExecutionThreadProvider,
        threadExecutorProvider);
  }

  /**
   * Takes its arguments in the same order as the view model constructor it forwards them to, so
   * the two parameter lists must change together.
   */
  public static ReportWordTranslationViewModel newInstance(
      ReportWordTranslationUseCase reportWordTranslationUseCase,
      PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new ReportWordTranslationViewModel(
        reportWordTranslationUseCase, postExecutionThread, threadExecutorProvider);
  }
}
