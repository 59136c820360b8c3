/*
 * Hands out the SharedPreferences made by StorageModule's provideAndroidConfigSharedPreference for
 * the Application taken from appProvider. get delegates to provideInstance, which reads the
 * provider once per call and passes the Application to proxyProvideAndroidConfigSharedPreference.
 * There a null module result becomes a NullPointerException through Preconditions.checkNotNull.
 * The static create and proxy methods let callers build the factory or call the module without an
 * existing instance.
 */
package com.galteren.android.core.base.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAndroidConfigSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Application> appProvider;

  public StorageModule_ProvideAndroidConfigSharedPreferenceFactory(StorageModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  public static SharedPreferences provideInstance(StorageModule module, Provider<Application> appProvider) {
    return proxyProvideAndroidConfigSharedPreference(module, appProvider.get());
  }

  public static StorageModule_ProvideAndroidConfigSharedPreferenceFactory create(StorageModule module, Provider<Application> appProvider) {
    return new StorageModule_ProvideAndroidConfigSharedPreferenceFactory(module, appProvider);
  }

  public static SharedPreferences proxyProvideAndroidConfigSharedPreference(StorageModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideAndroidConfigSharedPreference(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
