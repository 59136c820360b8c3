/*
 * Produces the SharedPreferences qualified as "default" by getting the Application from
 * ecApplicationProvider and calling StorageModule.provideAndroidAppSharedPreference. get()
 * delegates to the static provideInstance, which then calls the static proxy method. The factory
 * itself holds no result. Any single-instance behaviour comes from the @Singleton scope, which the
 * component applies around this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAndroidAppSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Application> ecApplicationProvider;

  public StorageModule_ProvideAndroidAppSharedPreferenceFactory(StorageModule module,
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
    // The Application is taken from the provider at each call before the module method runs.
    return proxyProvideAndroidAppSharedPreference(module, ecApplicationProvider.get());
  }

  public static StorageModule_ProvideAndroidAppSharedPreferenceFactory create(StorageModule module,
      Provider<Application> ecApplicationProvider) {
    return new StorageModule_ProvideAndroidAppSharedPreferenceFactory(module, ecApplicationProvider);
  }

  public static SharedPreferences proxyProvideAndroidAppSharedPreference(StorageModule instance,
      Application app) {
    // If the module returns null, a NullPointerException with this message is thrown, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideAndroidAppSharedPreference(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
