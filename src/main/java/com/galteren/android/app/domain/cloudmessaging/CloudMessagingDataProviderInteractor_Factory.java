/*
 * Builds CloudMessagingDataProviderInteractor objects for Dagger from a Context provider: create
 * wraps the provider in a factory, and each get() asks it for a Context and hands that to
 * newInstance, which calls the constructor.
 */
package com.galteren.android.app.domain.cloudmessaging;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudMessagingDataProviderInteractor_Factory implements Factory<CloudMessagingDataProviderInteractor> {
  private final Provider<Context> contextProvider;

  private CloudMessagingDataProviderInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudMessagingDataProviderInteractor get() {
    // Each call yields a fresh interactor, since newInstance always uses new and no instance is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static CloudMessagingDataProviderInteractor_Factory create(
      Provider<Context> contextProvider) {
    return new CloudMessagingDataProviderInteractor_Factory(contextProvider);
  }

  public static CloudMessagingDataProviderInteractor newInstance(Context context) {
    return new CloudMessagingDataProviderInteractor(context);
  }
}
