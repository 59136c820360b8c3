/*
 * Turns a ConfigSharedPreferences into the SharedPreference type through StorageModule's
 * provideConfigSharedPreference. A get call reads sharedPreferencesProvider and passes the value
 * through provideInstance to proxyProvideConfigSharedPreference. That method rejects a null module
 * result with a NullPointerException from Preconditions.checkNotNull. No value is kept between
 * calls, so repeated gets repeat the module call.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideConfigSharedPreferenceFactory implements Factory<SharedPreference> {
  private final StorageModule module;

  private final Provider<ConfigSharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideConfigSharedPreferenceFactory(StorageModule module, Provider<ConfigSharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreference get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static SharedPreference provideInstance(StorageModule module, Provider<ConfigSharedPreferences> sharedPreferencesProvider) {
    // The provider is read on every call, so the module receives whatever instance the provider
    // returns at that moment; this factory adds no scoping of its own.
    return proxyProvideConfigSharedPreference(module, sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideConfigSharedPreferenceFactory create(StorageModule module, Provider<ConfigSharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideConfigSharedPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreference proxyProvideConfigSharedPreference(StorageModule instance, ConfigSharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideConfigSharedPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
