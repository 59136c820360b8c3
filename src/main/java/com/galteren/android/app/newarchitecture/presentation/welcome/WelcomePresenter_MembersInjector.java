/*
 * Sets the PlayerTrackingUseCase on an already constructed WelcomePresenter by calling its
 * injectPlayerTrackingUseCase method. injectMembers resolves the value from the stored provider on
 * each call. The static injectInjectPlayerTrackingUseCase takes a ready value and is the step
 * WelcomePresenter_Factory runs right after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public WelcomePresenter_MembersInjector(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  public static MembersInjector<WelcomePresenter> create(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new WelcomePresenter_MembersInjector(playerTrackingUseCaseProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // Queries the provider on every call, so injecting the same presenter twice calls its inject
    // method twice.
    injectInjectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
  }

  public static void injectInjectPlayerTrackingUseCase(WelcomePresenter instance,
      PlayerTrackingUseCase playerTrackingUseCase) {
    instance.injectPlayerTrackingUseCase(playerTrackingUseCase);
  }
}
