/*
 * Supplies the presenter's tracking use case by calling its injected method with a value from a
 * provider. injectMembers serves presenters built elsewhere, and the factory calls injectInject
 * right after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosSearchResultPresenter_MembersInjector
    implements MembersInjector<VideosSearchResultPresenter> {
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public VideosSearchResultPresenter_MembersInjector(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  public static MembersInjector<VideosSearchResultPresenter> create(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new VideosSearchResultPresenter_MembersInjector(playerTrackingUseCaseProvider);
  }

  @Override
  public void injectMembers(VideosSearchResultPresenter instance) {
    injectInject(instance, playerTrackingUseCaseProvider.get());
  }

  public static void injectInject(
      VideosSearchResultPresenter instance,
      PlayerTrackingUseCase playerTrackingUseCase) {
    // Calls the protected method inject, which is reachable because this class shares the
    // presenter's package.
    instance.inject(playerTrackingUseCase);
  }
}
