/*
 * Builds video search presenters for the injection graph. It keeps a provider for each of the six
 * constructor arguments plus one for the tracking use case; get builds a new presenter through the
 * constructor and then calls its injected method with the tracking use case. provideInstance does
 * the same from given providers, create only wraps providers, and newVideosSearchResultPresenter
 * calls the constructor alone. With that last path the tracking use case remains unset until
 * VideosSearchResultPresenter_MembersInjector.injectInject is applied, and dialogClicked depends
 * on it.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosSearchResultPresenter_Factory
    implements Factory<VideosSearchResultPresenter> {
  private final Provider<SearchVideosUseCase> searchVideosProvider;

  private final Provider<VideoProgressUpdaterObservableUseCase>
      progressUpdaterProvider;

  private final Provider<GetDialogListProgressUseCase>
      getDialogListProgressProvider;

  private final Provider<SearchThumbUseCase> searchThumbUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provider of the ThreadExecutorProvider itself, which supplies the io scheduler for searches.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Kept apart from the constructor providers because the presenter receives this use case through
   * its injected method.
   */
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public VideosSearchResultPresenter_Factory(
      Provider<SearchVideosUseCase> searchVideosProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.searchVideosProvider = searchVideosProvider;
    this.progressUpdaterProvider = progressUpdaterProvider;
    this.getDialogListProgressProvider = getDialogListProgressProvider;
    this.searchThumbUseCaseProvider = searchThumbUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  /**
   * Each call builds a separate presenter, calling get() once on every provider.
   */
  @Override
  public VideosSearchResultPresenter get() {
    return provideInstance(searchVideosProvider, progressUpdaterProvider, getDialogListProgressProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider, playerTrackingUseCaseProvider);
  }

  public static VideosSearchResultPresenter provideInstance(
      Provider<SearchVideosUseCase> searchVideosProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    // Construction comes first and the injected method is called second, so the presenter is
    // complete only after both lines.
    VideosSearchResultPresenter instance = new VideosSearchResultPresenter(searchVideosProvider.get(), progressUpdaterProvider.get(), getDialogListProgressProvider.get(), searchThumbUseCaseProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
    VideosSearchResultPresenter_MembersInjector.injectInject(instance, playerTrackingUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static VideosSearchResultPresenter_Factory create(
      Provider<SearchVideosUseCase> searchVideosProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new VideosSearchResultPresenter_Factory(searchVideosProvider, progressUpdaterProvider, getDialogListProgressProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider, playerTrackingUseCaseProvider);
  }

  /**
   * Bypasses the providers and the injected method, so the result has no tracking use case.
   */
  public static VideosSearchResultPresenter newVideosSearchResultPresenter(
      SearchVideosUseCase searchVideos,
      VideoProgressUpdaterObservableUseCase progressUpdater,
      GetDialogListProgressUseCase getDialogListProgress,
      SearchThumbUseCase searchThumbUseCase,
      PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new VideosSearchResultPresenter(searchVideos, progressUpdater, getDialogListProgress, searchThumbUseCase, postExecutionThread, threadExecutorProvider);
  }
}
