/*
 * Builds the SpeakAudioRecorderAdapter binding from a SpeakAudioRecorder. get delegates to
 * provideInstance, which pulls a recorder from recorderProvider. provideInstance then hands the
 * recorder to proxyProvideSpeakAudioRecorderAdapter, which calls
 * SpeakRecallModule.provideSpeakAudioRecorderAdapter and fails on a null result. create only wraps
 * the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorder;
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory implements Factory<SpeakAudioRecorderAdapter> {
  private final SpeakRecallModule module;

  /**
   * A recorder is fetched on every get, so a fresh or shared recorder depends entirely on this
   * provider's scope.
   */
  private final Provider<SpeakAudioRecorder> recorderProvider;

  public SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory(SpeakRecallModule module,
      Provider<SpeakAudioRecorder> recorderProvider) {
    this.module = module;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public SpeakAudioRecorderAdapter get() {
    return provideInstance(module, recorderProvider);
  }

  public static SpeakAudioRecorderAdapter provideInstance(SpeakRecallModule module,
      Provider<SpeakAudioRecorder> recorderProvider) {
    // The recorder is obtained before the module method runs, so any failure in building the
    // recorder surfaces here, before the adapter is made.
    return proxyProvideSpeakAudioRecorderAdapter(module, recorderProvider.get());
  }

  public static SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory create(
      SpeakRecallModule module, Provider<SpeakAudioRecorder> recorderProvider) {
    return new SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory(module, recorderProvider);
  }

  public static SpeakAudioRecorderAdapter proxyProvideSpeakAudioRecorderAdapter(
      SpeakRecallModule instance, SpeakAudioRecorder recorder) {
    // checkNotNull throws NullPointerException with the given message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSpeakAudioRecorderAdapter(recorder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
