/*
 * Builds GooglePlaySubscriptionAccountInteractor objects for Dagger's object graph. create()
 * stores two providers. Each get() call pulls a VideoSettingsUseCase and an AccountRepository from
 * them and passes both to newInstance, which calls the constructor. Nothing is resolved when the
 * factory is built, only when get() runs, and every get() returns a new interactor.
 */
package com.galteren.android.player.module.domain.account;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GooglePlaySubscriptionAccountInteractor_Factory
    implements Factory<GooglePlaySubscriptionAccountInteractor> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Private, so instances come from create(); it only stores the providers.
   */
  private GooglePlaySubscriptionAccountInteractor_Factory(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GooglePlaySubscriptionAccountInteractor get() {
    // Java evaluates arguments left to right, so the video settings provider is asked before the
    // account repository provider, matching the constructor's parameter order.
    return newInstance(videoSettingsUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  public static GooglePlaySubscriptionAccountInteractor_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GooglePlaySubscriptionAccountInteractor_Factory(
        videoSettingsUseCaseProvider, accountRepositoryProvider);
  }

  public static GooglePlaySubscriptionAccountInteractor newInstance(
      VideoSettingsUseCase videoSettingsUseCase, AccountRepository accountRepository) {
    return new GooglePlaySubscriptionAccountInteractor(videoSettingsUseCase, accountRepository);
  }
}
