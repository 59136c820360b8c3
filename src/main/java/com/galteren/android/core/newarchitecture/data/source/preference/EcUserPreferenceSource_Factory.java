/*
 * Dagger factory for EcUserPreferenceSource: each get() pulls a Context from the provider and
 * constructs a new instance, leaving singleton reuse to the scoped component.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcUserPreferenceSource_Factory implements Factory<EcUserPreferenceSource> {
  private final Provider<Context> contextProvider;

  public EcUserPreferenceSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EcUserPreferenceSource get() {
    return provideInstance(contextProvider);
  }

  /**
   * The static path behind get(). newEcUserPreferenceSource takes a ready Context without a
   * Provider.
   */
  public static EcUserPreferenceSource provideInstance(Provider<Context> contextProvider) {
    return new EcUserPreferenceSource(contextProvider.get());
  }

  public static EcUserPreferenceSource_Factory create(Provider<Context> contextProvider) {
    return new EcUserPreferenceSource_Factory(contextProvider);
  }

  public static EcUserPreferenceSource newEcUserPreferenceSource(Context context) {
    return new EcUserPreferenceSource(context);
  }
}
