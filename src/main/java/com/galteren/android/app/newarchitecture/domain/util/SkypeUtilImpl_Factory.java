/*
 * Dagger factory for SkypeUtilImpl. Each get call pulls a Context from the held provider and
 * returns a new SkypeUtilImpl. Nothing here caches the instance.
 */
package com.galteren.android.app.newarchitecture.domain.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkypeUtilImpl_Factory implements Factory<SkypeUtilImpl> {
  private final Provider<Context> contextProvider;

  public SkypeUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SkypeUtilImpl get() {
    return provideInstance(contextProvider);
  }

  public static SkypeUtilImpl provideInstance(Provider<Context> contextProvider) {
    return new SkypeUtilImpl(contextProvider.get());
  }

  public static SkypeUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new SkypeUtilImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context already in hand, bypassing the provider.
   */
  public static SkypeUtilImpl newSkypeUtilImpl(Context context) {
    return new SkypeUtilImpl(context);
  }
}
