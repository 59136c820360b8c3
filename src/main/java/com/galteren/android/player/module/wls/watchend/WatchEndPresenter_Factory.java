/*
 * Creates WatchEndPresenter instances by passing four dependencies to its constructor: the
 * watch-end use case, a dialog paywall use case, the post-execution thread and the thread executor
 * provider. create only stores the providers. get() resolves all four on every call and hands them
 * to newInstance, which does the construction.
 */
package com.galteren.android.player.module.wls.watchend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchEndPresenter_Factory implements Factory<WatchEndPresenter> {
  private final Provider<WatchEndUseCase> watchEndUseCaseProvider;

  private final Provider<DialogPaywallUseCase> paywallUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private WatchEndPresenter_Factory(Provider<WatchEndUseCase> watchEndUseCaseProvider,
      Provider<DialogPaywallUseCase> paywallUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.watchEndUseCaseProvider = watchEndUseCaseProvider;
    this.paywallUseCaseProvider = paywallUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WatchEndPresenter get() {
    // Each call yields a new presenter, because newInstance always uses new, though the
    // dependencies inside it may be shared if their bindings are scoped.
    return newInstance(watchEndUseCaseProvider.get(), paywallUseCaseProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static WatchEndPresenter_Factory create(
      Provider<WatchEndUseCase> watchEndUseCaseProvider,
      Provider<DialogPaywallUseCase> paywallUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WatchEndPresenter_Factory(watchEndUseCaseProvider, paywallUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Here the post-execution thread comes before the thread executor provider, the reverse of
   * WatchModeLinePresenter_Factory. The order mirrors this presenter's constructor, and get()
   * passes its values in the same order.
   */
  public static WatchEndPresenter newInstance(WatchEndUseCase watchEndUseCase,
      DialogPaywallUseCase paywallUseCase, PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new WatchEndPresenter(watchEndUseCase, paywallUseCase, postExecutionThread, threadExecutorProvider);
  }
}
