/*
 * Supplies BrowseItemPresenter's PlayerTrackingUseCase after construction by calling the
 * presenter's inject method with a value drawn from the stored provider.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseItemPresenter_MembersInjector implements MembersInjector<BrowseItemPresenter> {
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public BrowseItemPresenter_MembersInjector(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  public static MembersInjector<BrowseItemPresenter> create(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new BrowseItemPresenter_MembersInjector(playerTrackingUseCaseProvider);
  }

  @Override
  public void injectMembers(BrowseItemPresenter instance) {
    // Resolves the provider on every call, so injecting the same presenter twice calls inject
    // twice.
    injectInject(instance, playerTrackingUseCaseProvider.get());
  }

  public static void injectInject(BrowseItemPresenter instance,
      PlayerTrackingUseCase playerTrackingUseCase) {
    // Shared with BrowseItemPresenter_Factory.provideInstance, which calls it right after the
    // constructor.
    instance.inject(playerTrackingUseCase);
  }
}
