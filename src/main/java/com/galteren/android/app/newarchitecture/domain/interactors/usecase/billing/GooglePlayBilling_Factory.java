/*
 * Supplies GooglePlayBilling objects to Dagger from a provider of the Activity. The instance get()
 * hands its stored provider to provideInstance, which asks that provider for an Activity and
 * builds a new object on every call. create wraps a provider, and newGooglePlayBilling skips
 * providers and takes the Activity directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayBilling_Factory implements Factory<GooglePlayBilling> {
  private final Provider<Activity> activityProvider;

  public GooglePlayBilling_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GooglePlayBilling get() {
    return provideInstance(activityProvider);
  }

  public static GooglePlayBilling provideInstance(Provider<Activity> activityProvider) {
    // Nothing is cached, so two calls give two separate objects.
    return new GooglePlayBilling(activityProvider.get());
  }

  public static GooglePlayBilling_Factory create(Provider<Activity> activityProvider) {
    return new GooglePlayBilling_Factory(activityProvider);
  }

  public static GooglePlayBilling newGooglePlayBilling(Activity activity) {
    return new GooglePlayBilling(activity);
  }
}
