/*
 * Builds VideoDetailPresenter from a video detail use case, the thread executor provider and the
 * post-execution thread. get resolves all three providers on each call, and newInstance passes
 * them to the constructor; a caller can also use newInstance directly with ready values.
 */
package com.galteren.android.player.module.video.detail;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.video.VideoDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final Provider<VideoDetailUseCase> videoDetailUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor is private and reached only through create; the providers stay unresolved
   * until get runs.
   */
  private VideoDetailPresenter_Factory(Provider<VideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.videoDetailUseCaseProvider = videoDetailUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    // Providers are queried left to right, and a throwing provider stops construction before the
    // later ones are asked. Each successful call returns a new presenter.
    return newInstance(videoDetailUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static VideoDetailPresenter_Factory create(
      Provider<VideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideoDetailPresenter_Factory(videoDetailUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The argument order mirrors the presenter constructor, so changing that constructor means
   * updating this method and get together.
   */
  public static VideoDetailPresenter newInstance(VideoDetailUseCase videoDetailUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new VideoDetailPresenter(videoDetailUseCase, threadExecutorProvider, postExecutionThread);
  }
}
