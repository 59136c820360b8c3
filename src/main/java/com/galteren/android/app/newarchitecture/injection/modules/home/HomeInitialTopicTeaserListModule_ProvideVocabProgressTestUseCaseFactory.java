/*
 * Supplies a VocabProgressTestUseCase on demand by asking useCaseProvider for a
 * VocabProgressTestUseCaseImpl and passing it to
 * HomeInitialTopicTeaserListModule.provideVocabProgressTestUseCase. The instance method get and
 * the static provideInstance run the same chain, so holding a factory or calling the static path
 * gives the same result. Nothing is cached here: each get asks the provider again and calls the
 * module method again, so whether one instance is reused depends on the providers and scope behind
 * this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory implements Factory<VocabProgressTestUseCase> {
  private final HomeInitialTopicTeaserListModule module;

  private final Provider<VocabProgressTestUseCaseImpl> useCaseProvider;

  public HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory(HomeInitialTopicTeaserListModule module, Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabProgressTestUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase provideInstance(HomeInitialTopicTeaserListModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    return proxyProvideVocabProgressTestUseCase(module, useCaseProvider.get());
  }

  public static HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory create(
      HomeInitialTopicTeaserListModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    return new HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase proxyProvideVocabProgressTestUseCase(
      HomeInitialTopicTeaserListModule instance, VocabProgressTestUseCaseImpl useCase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideVocabProgressTestUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
