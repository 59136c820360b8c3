/*
 * Produces the SharedPreferences qualified as "config" by resolving the Application from
 * ecApplicationProvider and calling StorageModule.provideAndroidConfigSharedPreference. get()
 * delegates to the static provideInstance, which calls the static proxy. A component can use these
 * static methods without creating the factory. No instance is cached here, so keeping a single
 * instance is left to the @Singleton scope that wraps this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAndroidConfigSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Application> ecApplicationProvider;

  public StorageModule_ProvideAndroidConfigSharedPreferenceFactory(StorageModule module,
      Provider<Application> ecApplicationProvider) {
    this.module = module;
    this.ecApplicationProvider = ecApplicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, ecApplicationProvider);
  }

  public static SharedPreferences provideInstance(StorageModule module,
      Provider<Application> ecApplicationProvider) {
    // The Application is fetched afresh on each call, and that Application is the one the
    // preference file is opened from.
    return proxyProvideAndroidConfigSharedPreference(module, ecApplicationProvider.get());
  }

  public static StorageModule_ProvideAndroidConfigSharedPreferenceFactory create(
      StorageModule module, Provider<Application> ecApplicationProvider) {
    return new StorageModule_ProvideAndroidConfigSharedPreferenceFactory(module, ecApplicationProvider);
  }

  public static SharedPreferences proxyProvideAndroidConfigSharedPreference(StorageModule instance,
      Application app) {
    // A null result throws a NullPointerException with this message, because the @Provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAndroidConfigSharedPreference(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
