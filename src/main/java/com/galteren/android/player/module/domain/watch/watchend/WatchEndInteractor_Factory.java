/*
 * Builds WatchEndInteractor objects for Dagger. create wraps a provider of the quiz settings use
 * case. Each get call asks that provider for a value and passes it to newInstance, which calls the
 * constructor.
 */
package com.galteren.android.player.module.domain.watch.watchend;

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchEndInteractor_Factory implements Factory<WatchEndInteractor> {
  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private WatchEndInteractor_Factory(
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider) {
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
  }

  @Override
  public WatchEndInteractor get() {
    // The provider is queried on every call. Whether two interactors share one settings object
    // depends on that provider's scoping, not on this factory.
    return newInstance(comprehensionQuizSettingsUseCaseProvider.get());
  }

  public static WatchEndInteractor_Factory create(
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider) {
    return new WatchEndInteractor_Factory(comprehensionQuizSettingsUseCaseProvider);
  }

  public static WatchEndInteractor newInstance(
      ComprehensionQuizSettingsUseCase comprehensionQuizSettingsUseCase) {
    return new WatchEndInteractor(comprehensionQuizSettingsUseCase);
  }
}
