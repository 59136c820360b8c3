/*
 * Builds VideoQualityInteractor objects for Dagger from three providers: a Context, a
 * FeatureKnobUseCase and a VideoSettingsUseCase. create wraps the providers once, and each get()
 * call pulls one value from every provider and hands them to newInstance, which calls the
 * constructor.
 */
package com.galteren.android.player.module.domain.video;

import android.content.Context;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoQualityInteractor_Factory implements Factory<VideoQualityInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private VideoQualityInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public VideoQualityInteractor get() {
    // Arguments are evaluated left to right, so the Context provider is resolved first. If any
    // provider throws, the later ones are not asked and no interactor is built.
    return newInstance(
        contextProvider.get(), featureKnobUseCaseProvider.get(), videoSettingsUseCaseProvider.get());
  }

  public static VideoQualityInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    return new VideoQualityInteractor_Factory(
        contextProvider, featureKnobUseCaseProvider, videoSettingsUseCaseProvider);
  }

  /**
   * Builds the interactor straight from plain values, with no providers involved; get() funnels
   * through here too.
   */
  public static VideoQualityInteractor newInstance(
      Context context,
      FeatureKnobUseCase featureKnobUseCase,
      VideoSettingsUseCase videoSettingsUseCase) {
    return new VideoQualityInteractor(context, featureKnobUseCase, videoSettingsUseCase);
  }
}
