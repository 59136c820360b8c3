/*
 * Dagger factory for NetworkStatus. Each get() resolves the Context provider and builds a new
 * NetworkStatus, and because that constructor registers a broadcast receiver, each call also adds
 * a receiver on the Context.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  private final Provider<Context> contextProvider;

  public NetworkStatus_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatus get() {
    return provideInstance(contextProvider);
  }

  public static NetworkStatus provideInstance(Provider<Context> contextProvider) {
    return new NetworkStatus(contextProvider.get());
  }

  public static NetworkStatus_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatus_Factory(contextProvider);
  }

  /**
   * Has the same side effect as get(): building the instance registers a receiver.
   */
  public static NetworkStatus newNetworkStatus(Context context) {
    return new NetworkStatus(context);
  }
}
