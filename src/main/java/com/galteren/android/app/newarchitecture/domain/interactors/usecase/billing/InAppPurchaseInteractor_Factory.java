/*
 * Supplies InAppPurchaseInteractor objects to Dagger from a provider of the Activity. get() passes
 * its stored provider to provideInstance, which reads the provider once and builds a new object
 * per call. create only wraps a provider, and newInAppPurchaseInteractor takes an Activity already
 * in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseInteractor_Factory implements Factory<InAppPurchaseInteractor> {
  private final Provider<Activity> activityProvider;

  public InAppPurchaseInteractor_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InAppPurchaseInteractor get() {
    return provideInstance(activityProvider);
  }

  public static InAppPurchaseInteractor provideInstance(Provider<Activity> activityProvider) {
    // The provider is read at call time, so each object gets whatever Activity the provider gives
    // at that moment.
    return new InAppPurchaseInteractor(activityProvider.get());
  }

  public static InAppPurchaseInteractor_Factory create(Provider<Activity> activityProvider) {
    return new InAppPurchaseInteractor_Factory(activityProvider);
  }

  public static InAppPurchaseInteractor newInAppPurchaseInteractor(Activity activity) {
    return new InAppPurchaseInteractor(activity);
  }
}
