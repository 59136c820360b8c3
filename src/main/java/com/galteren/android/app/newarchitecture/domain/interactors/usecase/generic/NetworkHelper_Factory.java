/*
 * Dagger factory that builds NetworkHelper from a Context. get() asks the Context provider and
 * builds a new NetworkHelper on every call, keeping no instance. newNetworkHelper builds one from
 * a Context passed in directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<Context> contextProvider;

  public NetworkHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    return provideInstance(contextProvider);
  }

  public static NetworkHelper provideInstance(Provider<Context> contextProvider) {
    return new NetworkHelper(contextProvider.get());
  }

  public static NetworkHelper_Factory create(Provider<Context> contextProvider) {
    return new NetworkHelper_Factory(contextProvider);
  }

  public static NetworkHelper newNetworkHelper(Context context) {
    return new NetworkHelper(context);
  }
}
