/*
 * Lets Dagger build AppConfig from a Context provider. Each get() resolves the provider once and
 * returns a new AppConfig, while newAppConfig builds one from a Context already in hand.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfig_Factory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  public AppConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return provideInstance(contextProvider);
  }

  public static AppConfig provideInstance(Provider<Context> contextProvider) {
    return new AppConfig(contextProvider.get());
  }

  public static AppConfig_Factory create(Provider<Context> contextProvider) {
    return new AppConfig_Factory(contextProvider);
  }

  public static AppConfig newAppConfig(Context c) {
    return new AppConfig(c);
  }
}
