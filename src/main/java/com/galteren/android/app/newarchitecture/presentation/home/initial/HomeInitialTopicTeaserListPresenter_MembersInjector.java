/*
 * Hands a PlayerTrackingUseCase and a FeatureKnobUseCase to an already-built presenter by calling
 * its inject and injectFeatureKnobUseCase methods, rather than by writing fields. injectMembers
 * fetches both values on each call, player tracking first. The static methods are also used by the
 * presenter factory right after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

public final class HomeInitialTopicTeaserListPresenter_MembersInjector implements MembersInjector<HomeInitialTopicTeaserListPresenter> {
  private final javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public HomeInitialTopicTeaserListPresenter_MembersInjector(
      javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<HomeInitialTopicTeaserListPresenter> create(
      javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new HomeInitialTopicTeaserListPresenter_MembersInjector(playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeInitialTopicTeaserListPresenter instance) {
    // Fetches a fresh value from each provider on every call; the player tracking use case is
    // always delivered before the feature knob use case.
    injectInject(instance, playerTrackingUseCaseProvider.get());
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Delegates to the presenter's inject method, so whatever that method does with the value
   * happens here.
   */
  public static void injectInject(HomeInitialTopicTeaserListPresenter instance,
      PlayerTrackingUseCase tracking) {
    instance.inject(tracking);
  }

  /**
   * No null check is made here; the value goes straight to the presenter.
   */
  public static void injectInjectFeatureKnobUseCase(HomeInitialTopicTeaserListPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.injectFeatureKnobUseCase(featureKnobUseCase);
  }
}
