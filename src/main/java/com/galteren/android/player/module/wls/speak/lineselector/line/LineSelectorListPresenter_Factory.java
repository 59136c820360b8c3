/*
 * Builds LineSelectorListPresenter objects for Dagger from three providers: a line selector data
 * observable use case, a thread executor provider and a post-execution thread. create stores the
 * providers, get reads each one once per call, and newInstance passes the three values to the
 * presenter constructor. Nothing is cached, so each get call yields a new presenter.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineSelectorListPresenter_Factory implements Factory<LineSelectorListPresenter> {
  private final Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so instances come only from create; the constructor holds the providers and resolves
   * none of them.
   */
  private LineSelectorListPresenter_Factory(
      Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lineSelectorDataObservableUseCaseProvider = lineSelectorDataObservableUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LineSelectorListPresenter get() {
    // The three values are read in constructor parameter order; keeping that order in step with
    // LineSelectorListPresenter is what makes the call compile and wire correctly.
    return newInstance(lineSelectorDataObservableUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LineSelectorListPresenter_Factory create(
      Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LineSelectorListPresenter_Factory(lineSelectorDataObservableUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Public so a caller that already has the dependencies can skip the providers.
   */
  public static LineSelectorListPresenter newInstance(
      LineSelectorDataObservableUseCase lineSelectorDataObservableUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new LineSelectorListPresenter(lineSelectorDataObservableUseCase, threadExecutorProvider, postExecutionThread);
  }
}
