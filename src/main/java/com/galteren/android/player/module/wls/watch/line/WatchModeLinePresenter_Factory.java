/*
 * Builds WatchModeLinePresenter instances by constructor injection from four stored providers.
 * create only keeps the providers and does not call them. Each later get() asks every provider for
 * a value and passes the four results to newInstance, which calls the presenter constructor.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.galteren.android.player.module.wls.watch.line;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.watch.WatchModeUseCase;
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchModeLinePresenter_Factory implements Factory<WatchModeLinePresenter> {
  private final Provider<WatchModeUseCase> watchModeUseCaseProvider;

  private final Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor is private, so instances come only from create, and the providers are kept
   * unresolved until get() runs.
   */
  private WatchModeLinePresenter_Factory(Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.watchModeUseCaseProvider = watchModeUseCaseProvider;
    this.watchPlayerControlUseCaseProvider = watchPlayerControlUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WatchModeLinePresenter get() {
    // Nothing is cached here, so every call builds a new presenter. Whether two presenters share a
    // use case or an executor depends on the scope of those bindings, not on this factory.
    return newInstance(watchModeUseCaseProvider.get(), watchPlayerControlUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static WatchModeLinePresenter_Factory create(
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WatchModeLinePresenter_Factory(watchModeUseCaseProvider, watchPlayerControlUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The argument order follows the presenter constructor, with the thread executor provider ahead
   * of the post-execution thread. A change to that constructor must be mirrored here and in get().
   */
  public static WatchModeLinePresenter newInstance(WatchModeUseCase watchModeUseCase,
      WatchPlayerControlUseCase watchPlayerControlUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new WatchModeLinePresenter(watchModeUseCase, watchPlayerControlUseCase, threadExecutorProvider, postExecutionThread);
  }
}
