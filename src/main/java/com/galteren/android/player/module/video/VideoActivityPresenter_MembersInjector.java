/*
 * Sets the progress event use case field of an existing VideoActivityPresenter. injectMembers
 * resolves the provider on each call. The static injectProgressEventUseCase is also called by
 * VideoActivityPresenter_Factory.get.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoActivityPresenter_MembersInjector implements MembersInjector<VideoActivityPresenter> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private VideoActivityPresenter_MembersInjector(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  @Override
  public void injectMembers(VideoActivityPresenter instance) {
    injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
  }

  public static MembersInjector<VideoActivityPresenter> create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    return new VideoActivityPresenter_MembersInjector(progressEventUseCaseProvider);
  }

  /**
   * Assigns the field directly and overwrites any earlier value, so the field must be reachable
   * from this package.
   */
  public static void injectProgressEventUseCase(VideoActivityPresenter instance,
      ProgressEventUseCase progressEventUseCase) {
    instance.progressEventUseCase = progressEventUseCase;
  }
}
