/*
 * Supplies PlayerTrackingUseCase by pulling a PlayerTrackingInteractor from the stored provider
 * and passing it through SearchResultsModule.providePlayerTrackingUseCase. Calls run from get, to
 * provideInstance, to the proxy, which invokes the module and null-checks the result. The factory
 * caches nothing, so repeated get() calls repeat both the provider lookup and the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final SearchResultsModule module;

  /**
   * Holds the source of the concrete interactor; the factory never inspects the value beyond
   * passing it on.
   */
  private final Provider<PlayerTrackingInteractor> playerTrackingInteractorProvider;

  public SearchResultsModule_ProvidePlayerTrackingUseCaseFactory(SearchResultsModule module,
      Provider<PlayerTrackingInteractor> playerTrackingInteractorProvider) {
    this.module = module;
    this.playerTrackingInteractorProvider = playerTrackingInteractorProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    return provideInstance(module, playerTrackingInteractorProvider);
  }

  public static PlayerTrackingUseCase provideInstance(SearchResultsModule module,
      Provider<PlayerTrackingInteractor> playerTrackingInteractorProvider) {
    return proxyProvidePlayerTrackingUseCase(module, playerTrackingInteractorProvider.get());
  }

  public static SearchResultsModule_ProvidePlayerTrackingUseCaseFactory create(
      SearchResultsModule module,
      Provider<PlayerTrackingInteractor> playerTrackingInteractorProvider) {
    return new SearchResultsModule_ProvidePlayerTrackingUseCaseFactory(module, playerTrackingInteractorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null. Otherwise it
   * returns the interactor typed as the use case.
   */
  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(SearchResultsModule instance,
      PlayerTrackingInteractor playerTrackingInteractor) {
    return Preconditions.checkNotNull(
        instance.providePlayerTrackingUseCase(playerTrackingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
