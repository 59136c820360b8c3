/*
 * Supplies AdjustConversionTracking instances for Dagger: get() asks the held Context provider for
 * a context and builds a new instance on each call, while the static create and
 * newAdjustConversionTracking helpers build the factory, or an instance from a context already in
 * hand.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustConversionTracking_Factory implements Factory<AdjustConversionTracking> {
  private final Provider<Context> contextProvider;

  public AdjustConversionTracking_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustConversionTracking get() {
    // No instance is cached here, so repeated get() calls return separate objects.
    return provideInstance(contextProvider);
  }

  public static AdjustConversionTracking provideInstance(Provider<Context> contextProvider) {
    return new AdjustConversionTracking(contextProvider.get());
  }

  public static AdjustConversionTracking_Factory create(Provider<Context> contextProvider) {
    return new AdjustConversionTracking_Factory(contextProvider);
  }

  public static AdjustConversionTracking newAdjustConversionTracking(Context context) {
    return new AdjustConversionTracking(context);
  }
}
