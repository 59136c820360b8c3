/*
 * Supplies the subscription-tracking dependency to an already built OfferPagePresenter through its
 * setter. injectMembers resolves the stored provider and then calls the static inject method.
 * OfferPagePresenter_Factory calls that static method directly with a value it has already
 * resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferPagePresenter_MembersInjector implements MembersInjector<OfferPagePresenter> {
  private final Provider<UpdateSubscriptionTrackingUseCase>
      updateSubscriptionTrackingUseCaseProvider;

  public OfferPagePresenter_MembersInjector(
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    this.updateSubscriptionTrackingUseCaseProvider = updateSubscriptionTrackingUseCaseProvider;
  }

  /**
   * Builds a new injector per call around the given provider.
   */
  public static MembersInjector<OfferPagePresenter> create(
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    return new OfferPagePresenter_MembersInjector(updateSubscriptionTrackingUseCaseProvider);}

  @Override
  public void injectMembers(OfferPagePresenter instance) {
    // The provider is read on every call, so injecting the same presenter twice replaces the
    // earlier value with whatever the provider returns the second time.
    injectSetUpdateSubscriptionTrackingUseCase(instance, updateSubscriptionTrackingUseCaseProvider.get());
  }

  public static void injectSetUpdateSubscriptionTrackingUseCase(
      OfferPagePresenter instance, UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase) {
    instance.setUpdateSubscriptionTrackingUseCase(updateSubscriptionTrackingUseCase);
  }
}
