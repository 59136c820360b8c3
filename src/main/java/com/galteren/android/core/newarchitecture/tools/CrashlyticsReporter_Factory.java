/*
 * Builds CrashlyticsReporter instances for Dagger: get() reads a Context from the held provider
 * and constructs a reporter, while the static helpers build one from a provider or from a plain
 * Context.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsReporter_Factory implements Factory<CrashlyticsReporter> {
  private final Provider<Context> contextProvider;

  public CrashlyticsReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsReporter get() {
    // Each call creates a new reporter with a freshly provided Context.
    return provideInstance(contextProvider);
  }

  public static CrashlyticsReporter provideInstance(Provider<Context> contextProvider) {
    return new CrashlyticsReporter(contextProvider.get());
  }

  public static CrashlyticsReporter_Factory create(Provider<Context> contextProvider) {
    return new CrashlyticsReporter_Factory(contextProvider);
  }

  public static CrashlyticsReporter newCrashlyticsReporter(Context context) {
    return new CrashlyticsReporter(context);
  }
}
