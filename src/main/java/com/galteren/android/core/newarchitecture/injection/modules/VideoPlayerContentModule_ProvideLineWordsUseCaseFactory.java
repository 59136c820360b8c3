/*
 * Produces a LineWordsUseCase by resolving a LineWordsUseCaseImpl from the stored provider and
 * passing it to VideoPlayerContentModule.provideLineWordsUseCase. That method returns the same
 * object, so the path is provider, then module, then null check. create and provideInstance let
 * callers run that path statically with their own module and provider.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerContentModule_ProvideLineWordsUseCaseFactory
    implements Factory<LineWordsUseCase> {
  private final VideoPlayerContentModule module;

  private final Provider<LineWordsUseCaseImpl> useCaseProvider;

  public VideoPlayerContentModule_ProvideLineWordsUseCaseFactory(
      VideoPlayerContentModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineWordsUseCase get() {
    // Each call re-queries the provider, so two calls return one object only if that provider
    // repeats it.
    return provideInstance(module, useCaseProvider);
  }

  public static LineWordsUseCase provideInstance(
      VideoPlayerContentModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return proxyProvideLineWordsUseCase(module, useCaseProvider.get());
  }

  public static VideoPlayerContentModule_ProvideLineWordsUseCaseFactory create(
      VideoPlayerContentModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return new VideoPlayerContentModule_ProvideLineWordsUseCaseFactory(module, useCaseProvider);
  }

  public static LineWordsUseCase proxyProvideLineWordsUseCase(
      VideoPlayerContentModule instance, LineWordsUseCaseImpl lineWordsUseCaseImpl) {
    // The module method hands back its input, so a null here can only trace to the provider; it is
    // rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.provideLineWordsUseCase(lineWordsUseCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
