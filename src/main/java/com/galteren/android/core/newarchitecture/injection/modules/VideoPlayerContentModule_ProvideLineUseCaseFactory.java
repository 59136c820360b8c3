/*
 * Produces a DialogLineUseCase by taking a DialogLineUseCaseImpl from the stored provider and
 * passing it through VideoPlayerContentModule.provideLineUseCase. That method returns its argument
 * unchanged, so the value handed out is the provider's own object. The only added step is the null
 * check in the static proxy.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerContentModule_ProvideLineUseCaseFactory
    implements Factory<DialogLineUseCase> {
  private final VideoPlayerContentModule module;

  private final Provider<DialogLineUseCaseImpl> useCaseProvider;

  public VideoPlayerContentModule_ProvideLineUseCaseFactory(
      VideoPlayerContentModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogLineUseCase get() {
    // Does no caching of its own; the @PerActivity reuse of the binding is not applied inside this
    // factory.
    return provideInstance(module, useCaseProvider);
  }

  public static DialogLineUseCase provideInstance(
      VideoPlayerContentModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return proxyProvideLineUseCase(module, useCaseProvider.get());
  }

  public static VideoPlayerContentModule_ProvideLineUseCaseFactory create(
      VideoPlayerContentModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return new VideoPlayerContentModule_ProvideLineUseCaseFactory(module, useCaseProvider);
  }

  public static DialogLineUseCase proxyProvideLineUseCase(
      VideoPlayerContentModule instance, DialogLineUseCaseImpl dialogLineUseCaseImpl) {
    // Because the module method echoes its input, a NullPointerException here can only come from
    // the provider having returned null.
    return Preconditions.checkNotNull(
        instance.provideLineUseCase(dialogLineUseCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
