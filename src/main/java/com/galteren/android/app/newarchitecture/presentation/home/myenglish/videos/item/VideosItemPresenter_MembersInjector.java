/*
 * Completes a VideosItemPresenter after construction by calling its two protected inject methods,
 * first with PlayerTrackingUseCase and then with FeatureKnobUseCase. The static helpers let the
 * factory inject an instance it has just built without creating an injector object.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosItemPresenter_MembersInjector implements MembersInjector<VideosItemPresenter> {
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public VideosItemPresenter_MembersInjector(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<VideosItemPresenter> create(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new VideosItemPresenter_MembersInjector(
        playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(VideosItemPresenter instance) {
    // Resolves both providers on every call, so injecting the same presenter twice replaces both
    // use cases.
    injectInject(instance, playerTrackingUseCaseProvider.get());
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static void injectInject(
      VideosItemPresenter instance, PlayerTrackingUseCase playerTrackingUseCase) {
    // Works because this class shares the presenter's package, which gives it access to the
    // protected method.
    instance.inject(playerTrackingUseCase);
  }

  public static void injectInjectFeatureKnobUseCase(
      VideosItemPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.injectFeatureKnobUseCase(featureKnobUseCase);
  }
}
