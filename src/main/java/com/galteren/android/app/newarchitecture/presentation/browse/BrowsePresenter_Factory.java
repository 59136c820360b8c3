/*
 * Builds BrowsePresenter objects for Dagger from five providers, one for each constructor
 * parameter and in the same order. The factory stores the providers, and get() delegates to
 * provideInstance, which calls get() on each provider once and passes the results to the
 * constructor. BrowsePresenter has no method-injected members, so construction alone yields the
 * presenter, though its view must still be set with setView before start.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsePresenter_Factory implements Factory<BrowsePresenter> {
  /**
   * Supplies the BrowseDefaultPageUseCase, which the presenter uses to choose the default page and
   * to record selections.
   */
  private final Provider<BrowseDefaultPageUseCase> pageUseCaseProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider;

  /**
   * Supplies the ThreadExecutorProvider whose IO scheduler the page subscription runs on.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Supplies the PostExecutionThread whose scheduler delivers page numbers to the view.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BrowsePresenter_Factory(Provider<BrowseDefaultPageUseCase> pageUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.pageUseCaseProvider = pageUseCaseProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.browseVideosPageUseCaseProvider = browseVideosPageUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BrowsePresenter get() {
    // Routes through the static provideInstance so that get() and direct callers build the
    // presenter identically.
    return provideInstance(pageUseCaseProvider, userLevelUseCaseProvider, browseVideosPageUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BrowsePresenter provideInstance(
      Provider<BrowseDefaultPageUseCase> pageUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are resolved left to right in constructor order, and each call constructs a new
    // BrowsePresenter; whether its dependencies are shared depends on the providers.
    return new BrowsePresenter(pageUseCaseProvider.get(), userLevelUseCaseProvider.get(), browseVideosPageUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BrowsePresenter_Factory create(
      Provider<BrowseDefaultPageUseCase> pageUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none of them is resolved until get() runs.
    return new BrowsePresenter_Factory(pageUseCaseProvider, userLevelUseCaseProvider, browseVideosPageUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BrowsePresenter newBrowsePresenter(BrowseDefaultPageUseCase pageUseCase,
      UserLevelUseCase userLevelUseCase, BrowseVideosPageUseCase browseVideosPageUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    // Takes dependencies that are already resolved, for callers that hold values rather than
    // providers.
    return new BrowsePresenter(pageUseCase, userLevelUseCase, browseVideosPageUseCase, threadExecutorProvider, postExecutionThread);
  }
}
