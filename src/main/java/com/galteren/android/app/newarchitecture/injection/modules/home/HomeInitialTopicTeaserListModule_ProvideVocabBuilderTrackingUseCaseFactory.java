/*
 * Supplies VocabBuilderTrackingUseCase by taking a VocabBuilderTrackingInteractor from its
 * provider and passing it to HomeInitialTopicTeaserListModule.provideVocabBuilderTrackingUseCase.
 * get() calls provideInstance, which fetches the interactor and hands it to the proxy. The proxy
 * runs the module method and rejects a null. The factory stores only the module and the interactor
 * provider, so each get() asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory implements Factory<VocabBuilderTrackingUseCase> {
  private final HomeInitialTopicTeaserListModule module;

  /**
   * Named interactorProvider, because the module method's parameter here is the interactor, not a
   * use case.
   */
  private final Provider<VocabBuilderTrackingInteractor> interactorProvider;

  public HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory(
      HomeInitialTopicTeaserListModule module,
      Provider<VocabBuilderTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VocabBuilderTrackingUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static VocabBuilderTrackingUseCase provideInstance(
      HomeInitialTopicTeaserListModule module,
      Provider<VocabBuilderTrackingInteractor> interactorProvider) {
    // The interactor is built before the module method runs. A failure inside the provider escapes
    // get() before the module is touched.
    return proxyProvideVocabBuilderTrackingUseCase(module, interactorProvider.get());
  }

  public static HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory create(
      HomeInitialTopicTeaserListModule module,
      Provider<VocabBuilderTrackingInteractor> interactorProvider) {
    return new HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory(module, interactorProvider);
  }

  public static VocabBuilderTrackingUseCase proxyProvideVocabBuilderTrackingUseCase(
      HomeInitialTopicTeaserListModule instance, VocabBuilderTrackingInteractor interactor) {
    // Throws a NullPointerException with this message if the module returns null. A non-null
    // interactor is returned as the use-case interface.
    return Preconditions.checkNotNull(instance.provideVocabBuilderTrackingUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
