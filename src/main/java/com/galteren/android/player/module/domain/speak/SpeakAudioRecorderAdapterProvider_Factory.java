/*
 * Builds SpeakAudioRecorderAdapterProvider objects from a feature knob use case and two
 * SpeakAudioRecorderAdapter values. create keeps the three providers. get resolves them and passes
 * the results through newInstance to the constructor, with the media adapter ahead of the audio
 * adapter.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakAudioRecorderAdapterProvider_Factory implements Factory<SpeakAudioRecorderAdapterProvider> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Both adapter providers have the same type, so only their position tells them apart; swapping
   * them in create or newInstance still compiles but puts each adapter in the other's constructor
   * slot.
   */
  private final Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider;

  private final Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider;

  private SpeakAudioRecorderAdapterProvider_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider,
      Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.mediaRecorderAdapterProvider = mediaRecorderAdapterProvider;
    this.audioRecorderAdapterProvider = audioRecorderAdapterProvider;
  }

  @Override
  public SpeakAudioRecorderAdapterProvider get() {
    // The media adapter provider is called before the audio one, and a new
    // SpeakAudioRecorderAdapterProvider is built on every call.
    return newInstance(
        featureKnobUseCaseProvider.get(),
        mediaRecorderAdapterProvider.get(),
        audioRecorderAdapterProvider.get());
  }

  public static SpeakAudioRecorderAdapterProvider_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider,
      Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider) {
    return new SpeakAudioRecorderAdapterProvider_Factory(
        featureKnobUseCaseProvider, mediaRecorderAdapterProvider, audioRecorderAdapterProvider);
  }

  public static SpeakAudioRecorderAdapterProvider newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      SpeakAudioRecorderAdapter mediaRecorderAdapter,
      SpeakAudioRecorderAdapter audioRecorderAdapter) {
    return new SpeakAudioRecorderAdapterProvider(
        featureKnobUseCase, mediaRecorderAdapter, audioRecorderAdapter);
  }
}
