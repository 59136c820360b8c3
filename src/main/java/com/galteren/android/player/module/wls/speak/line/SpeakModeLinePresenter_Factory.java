/*
 * Builds a SpeakModeLinePresenter from five dependencies held as Dagger providers: the speak-line
 * data use case, the video settings use case, the feature-knob use case, the thread executor
 * provider and the post-execution thread. create stores the providers in a new factory. get then
 * pulls one value from each provider and hands them to newInstance, which passes them to the
 * presenter constructor in that fixed order.
 */
package com.galteren.android.player.module.wls.speak.line;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakModeLinePresenter_Factory implements Factory<SpeakModeLinePresenter> {
  /**
   * Each provider field is set once in the constructor and read only in get; this class does not
   * check any of them for null.
   */
  private final Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private SpeakModeLinePresenter_Factory(
      Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.speakLineDataProviderUseCaseProvider = speakLineDataProviderUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpeakModeLinePresenter get() {
    // Each get builds a new presenter with the new operator. Whether its dependencies are shared
    // between presenters depends on what each provider returns.
    return newInstance(
        speakLineDataProviderUseCaseProvider.get(),
        videoSettingsUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory. The
   * arguments are stored in the same order they are given.
   */
  public static SpeakModeLinePresenter_Factory create(
      Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakModeLinePresenter_Factory(
        speakLineDataProviderUseCaseProvider,
        videoSettingsUseCaseProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The argument order must match the SpeakModeLinePresenter constructor. All five parameter types
   * differ, so passing them out of order fails to compile rather than silently swapping
   * dependencies.
   */
  public static SpeakModeLinePresenter newInstance(
      SpeakLineDataProviderUseCase speakLineDataProviderUseCase,
      VideoSettingsUseCase videoSettingsUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SpeakModeLinePresenter(
        speakLineDataProviderUseCase,
        videoSettingsUseCase,
        featureKnobUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
