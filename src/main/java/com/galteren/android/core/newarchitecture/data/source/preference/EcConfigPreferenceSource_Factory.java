/*
 * Dagger factory that builds EcConfigPreferenceSource from providers of its two dependencies.
 * get() resolves both providers and calls the injected constructor. The static helpers build a
 * factory or an instance without an existing factory object.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcConfigPreferenceSource_Factory implements Factory<EcConfigPreferenceSource> {
  private final Provider<SharedPreference> configSharedPreferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  public EcConfigPreferenceSource_Factory(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Calls both providers on each get(), so every call creates a new EcConfigPreferenceSource
   * unless a caller scopes it.
   */
  @Override
  public EcConfigPreferenceSource get() {
    return provideInstance(configSharedPreferencesProvider, appInfoProvider);
  }

  public static EcConfigPreferenceSource provideInstance(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    return new EcConfigPreferenceSource(
        configSharedPreferencesProvider.get(), appInfoProvider.get());
  }

  public static EcConfigPreferenceSource_Factory create(
      Provider<SharedPreference> configSharedPreferencesProvider,
      Provider<AppInfo> appInfoProvider) {
    return new EcConfigPreferenceSource_Factory(configSharedPreferencesProvider, appInfoProvider);
  }

  /**
   * Skips the providers and builds the source directly from ready dependencies.
   */
  public static EcConfigPreferenceSource newEcConfigPreferenceSource(
      SharedPreference configSharedPreferences, AppInfo appInfo) {
    return new EcConfigPreferenceSource(configSharedPreferences, appInfo);
  }
}
