/*
 * Supplies DynamicModeInteractor instances for Dagger, whose only dependency is a video settings
 * use case. get() resolves that provider and passes the value through newInstance to the
 * constructor.
 */
package com.galteren.android.player.module.domain.dynamic;

import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicModeInteractor_Factory implements Factory<DynamicModeInteractor> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private DynamicModeInteractor_Factory(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public DynamicModeInteractor get() {
    // Reads the provider anew and builds a new interactor on every call.
    return newInstance(videoSettingsUseCaseProvider.get());
  }

  public static DynamicModeInteractor_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    return new DynamicModeInteractor_Factory(videoSettingsUseCaseProvider);
  }

  public static DynamicModeInteractor newInstance(VideoSettingsUseCase videoSettingsUseCase) {
    return new DynamicModeInteractor(videoSettingsUseCase);
  }
}
