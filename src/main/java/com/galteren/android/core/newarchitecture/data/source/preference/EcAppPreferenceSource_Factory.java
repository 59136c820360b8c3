/*
 * Supplies EcAppPreferenceSource instances for Dagger. get pulls a Context from the held provider
 * and builds a new object on each call, create wraps a provider in a factory, and
 * newEcAppPreferenceSource builds one straight from a Context.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcAppPreferenceSource_Factory implements Factory<EcAppPreferenceSource> {
  private final Provider<Context> contextProvider;

  public EcAppPreferenceSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EcAppPreferenceSource get() {
    return provideInstance(contextProvider);
  }

  public static EcAppPreferenceSource provideInstance(Provider<Context> contextProvider) {
    return new EcAppPreferenceSource(contextProvider.get());
  }

  public static EcAppPreferenceSource_Factory create(Provider<Context> contextProvider) {
    return new EcAppPreferenceSource_Factory(contextProvider);
  }

  public static EcAppPreferenceSource newEcAppPreferenceSource(Context context) {
    return new EcAppPreferenceSource(context);
  }
}
