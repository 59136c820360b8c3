/*
 * Supplies the VocabSpeechTrackingUseCase binding by passing a VocabSpeechTrackingInteractor to
 * SpeakRecallModule.provideVocabSpeechTrackingUseCase. get forwards its stored module and provider
 * to provideInstance, which obtains the interactor. provideInstance then calls
 * proxyProvideVocabSpeechTrackingUseCase, which runs the module method and fails on null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory implements Factory<VocabSpeechTrackingUseCase> {
  private final SpeakRecallModule module;

  /**
   * Despite its name, this provider yields the interactor, not the use case. The interactor is
   * requested once per get.
   */
  private final Provider<VocabSpeechTrackingInteractor> useCaseProvider;

  public SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory(SpeakRecallModule module,
      Provider<VocabSpeechTrackingInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabSpeechTrackingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabSpeechTrackingUseCase provideInstance(SpeakRecallModule module,
      Provider<VocabSpeechTrackingInteractor> useCaseProvider) {
    // The interactor is fetched on each call, so repeated calls reuse one interactor only if the
    // provider itself is scoped.
    return proxyProvideVocabSpeechTrackingUseCase(module, useCaseProvider.get());
  }

  public static SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory create(
      SpeakRecallModule module, Provider<VocabSpeechTrackingInteractor> useCaseProvider) {
    // Only wraps the constructor; null arguments are not checked and would fail later in get.
    return new SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory(module, useCaseProvider);
  }

  public static VocabSpeechTrackingUseCase proxyProvideVocabSpeechTrackingUseCase(
      SpeakRecallModule instance, VocabSpeechTrackingInteractor useCase) {
    // A null from provideVocabSpeechTrackingUseCase raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabSpeechTrackingUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
