/*
 * Lets Dagger build AppSettingsInteractor from a Context provider: create wraps the provider, and
 * each get call asks it for a Context and passes that to newInstance.
 */
package com.galteren.android.app.domain.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingsInteractor_Factory implements Factory<AppSettingsInteractor> {
  private final Provider<Context> contextProvider;

  private AppSettingsInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsInteractor get() {
    // Returns a new interactor on every call.
    return newInstance(contextProvider.get());
  }

  public static AppSettingsInteractor_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsInteractor_Factory(contextProvider);
  }

  public static AppSettingsInteractor newInstance(Context context) {
    return new AppSettingsInteractor(context);
  }
}
