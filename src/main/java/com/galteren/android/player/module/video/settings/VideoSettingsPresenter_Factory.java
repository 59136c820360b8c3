/*
 * Builds VideoSettingsPresenter objects from four providers: the video settings use case, the
 * feature knob use case, the thread executor provider and the post-execution thread. create stores
 * the providers, and get asks each of them once and passes the results to newInstance, which calls
 * the presenter constructor. Every dependency goes in through the constructor, so no field
 * injection follows construction.
 */
package com.galteren.android.player.module.video.settings;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSettingsPresenter_Factory implements Factory<VideoSettingsPresenter> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private so that instances are made only through create.
   */
  private VideoSettingsPresenter_Factory(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoSettingsPresenter get() {
    return newInstance(
        videoSettingsUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static VideoSettingsPresenter_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideoSettingsPresenter_Factory(
        videoSettingsUseCaseProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link VideoSettingsPresenter#VideoSettingsPresenter(VideoSettingsUseCase,
   * FeatureKnobUseCase, ThreadExecutorProvider, PostExecutionThread)}.
   */
  public static VideoSettingsPresenter newInstance(
      VideoSettingsUseCase videoSettingsUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // The argument order must match the constructor's parameter order. Callers that already hold
    // the four objects can use this method directly and skip the providers.
    return new VideoSettingsPresenter(
        videoSettingsUseCase,
        featureKnobUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
