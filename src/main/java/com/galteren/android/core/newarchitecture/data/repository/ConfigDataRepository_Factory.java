/*
 * Builds ConfigDataRepository for the Dagger graph from two Providers. Each get() call pulls a
 * SharedPreference and an AppInfo from the providers and constructs a new repository; any sharing
 * of one instance must come from the component holding this factory.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDataRepository_Factory implements Factory<ConfigDataRepository> {
  private final Provider<SharedPreference> configSharedPreferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  public ConfigDataRepository_Factory(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ConfigDataRepository get() {
    // Resolves both providers at call time rather than at factory construction.
    return provideInstance(configSharedPreferencesProvider, appInfoProvider);
  }

  public static ConfigDataRepository provideInstance(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    return new ConfigDataRepository(
        configSharedPreferencesProvider.get(), appInfoProvider.get());
  }

  public static ConfigDataRepository_Factory create(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    return new ConfigDataRepository_Factory(
        configSharedPreferencesProvider, appInfoProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, bypassing the providers.
   */
  public static ConfigDataRepository newConfigDataRepository(
      SharedPreference configSharedPreferences, AppInfo appInfo) {
    return new ConfigDataRepository(configSharedPreferences, appInfo);
  }
}
