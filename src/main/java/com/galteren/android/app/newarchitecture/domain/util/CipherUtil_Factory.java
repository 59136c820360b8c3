/*
 * Dagger factory for CipherUtil. Each get call pulls a Context from the held provider and builds a
 * new CipherUtil. Any reuse of a single instance is left to the component that wraps this factory.
 */
package com.galteren.android.app.newarchitecture.domain.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CipherUtil_Factory implements Factory<CipherUtil> {
  private final Provider<Context> contextProvider;

  public CipherUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CipherUtil get() {
    return provideInstance(contextProvider);
  }

  public static CipherUtil provideInstance(Provider<Context> contextProvider) {
    return new CipherUtil(contextProvider.get());
  }

  public static CipherUtil_Factory create(Provider<Context> contextProvider) {
    return new CipherUtil_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already has, bypassing the provider.
   */
  public static CipherUtil newCipherUtil(Context context) {
    return new CipherUtil(context);
  }
}
