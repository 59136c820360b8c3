/*
 * Dagger factory for EcAppInfo. get() and provideInstance pull a Context from the provider and
 * build a new EcAppInfo on every call, holding no cached instance. create wraps a provider, and
 * newEcAppInfo builds directly from a Context.
 */
package com.galteren.android.core.newarchitecture.data.source.local.appinfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcAppInfo_Factory implements Factory<EcAppInfo> {
  private final Provider<Context> contextProvider;

  public EcAppInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EcAppInfo get() {
    return provideInstance(contextProvider);
  }

  public static EcAppInfo provideInstance(Provider<Context> contextProvider) {
    return new EcAppInfo(contextProvider.get());
  }

  public static EcAppInfo_Factory create(Provider<Context> contextProvider) {
    return new EcAppInfo_Factory(contextProvider);
  }

  public static EcAppInfo newEcAppInfo(Context context) {
    return new EcAppInfo(context);
  }
}
