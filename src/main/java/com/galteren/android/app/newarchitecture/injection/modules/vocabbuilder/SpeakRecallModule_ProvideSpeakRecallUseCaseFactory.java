/*
 * Turns a SpeakRecallUseCaseImpl into the SpeakRecallUseCase binding. The path runs from get to
 * provideInstance, which reads useCaseProvider, then to proxyProvideSpeakRecallUseCase. That proxy
 * calls SpeakRecallModule.provideSpeakRecallUseCase and rejects null. The module and provider are
 * fixed at construction and reused on every call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeakRecallModule_ProvideSpeakRecallUseCaseFactory implements Factory<SpeakRecallUseCase> {
  private final SpeakRecallModule module;

  /**
   * Provides the concrete implementation that the module method receives; it is queried anew on
   * each get.
   */
  private final Provider<SpeakRecallUseCaseImpl> useCaseProvider;

  public SpeakRecallModule_ProvideSpeakRecallUseCaseFactory(SpeakRecallModule module,
      Provider<SpeakRecallUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SpeakRecallUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SpeakRecallUseCase provideInstance(SpeakRecallModule module,
      Provider<SpeakRecallUseCaseImpl> useCaseProvider) {
    // Each call fetches the implementation first and then runs the module method. Calling this
    // static method directly gives the same result as get on a factory holding the same module and
    // provider.
    return proxyProvideSpeakRecallUseCase(module, useCaseProvider.get());
  }

  public static SpeakRecallModule_ProvideSpeakRecallUseCaseFactory create(SpeakRecallModule module,
      Provider<SpeakRecallUseCaseImpl> useCaseProvider) {
    return new SpeakRecallModule_ProvideSpeakRecallUseCaseFactory(module, useCaseProvider);
  }

  public static SpeakRecallUseCase proxyProvideSpeakRecallUseCase(SpeakRecallModule instance,
      SpeakRecallUseCaseImpl useCase) {
    // If provideSpeakRecallUseCase returns null, a NullPointerException with this message is
    // thrown instead of returning the value.
    return Preconditions.checkNotNull(instance.provideSpeakRecallUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
