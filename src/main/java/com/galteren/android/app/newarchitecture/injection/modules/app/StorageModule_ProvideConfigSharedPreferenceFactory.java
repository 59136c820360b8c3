/*
 * Supplies the unqualified SharedPreference binding by resolving a ConfigSharedPreferences and
 * passing it through StorageModule.provideConfigSharedPreference, which returns it as the
 * interface type. get() delegates to the static provideInstance, which calls the static proxy. Any
 * code that injects SharedPreference without a qualifier receives this config-backed object.
 * Caching is not done here; the @Singleton scope on the module method decides whether one instance
 * is shared.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideConfigSharedPreferenceFactory implements Factory<SharedPreference> {
  private final StorageModule module;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  public StorageModule_ProvideConfigSharedPreferenceFactory(StorageModule module,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider) {
    this.module = module;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
  }

  @Override
  public SharedPreference get() {
    return provideInstance(module, configSharedPreferencesProvider);
  }

  public static SharedPreference provideInstance(StorageModule module,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider) {
    // A ConfigSharedPreferences is requested from the provider at each call, so whether it is a
    // shared instance depends on the scope of that provider.
    return proxyProvideConfigSharedPreference(module, configSharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideConfigSharedPreferenceFactory create(StorageModule module,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider) {
    return new StorageModule_ProvideConfigSharedPreferenceFactory(module, configSharedPreferencesProvider);
  }

  public static SharedPreference proxyProvideConfigSharedPreference(StorageModule instance,
      ConfigSharedPreferences configSharedPreferences) {
    // A null result from the module method throws a NullPointerException with this message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideConfigSharedPreference(configSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
