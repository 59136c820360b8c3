/*
 * Dagger factory for SettingSharedPreferences. get() forwards to provideInstance, which reads the
 * SharedPreferences provider once per call and wraps the result in a new SettingSharedPreferences,
 * so repeated calls give distinct objects. create just stores the provider for later use.
 */
package com.galteren.android.core.newarchitecture.data.source.local.sharedpreference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingSharedPreferences_Factory
    implements Factory<SettingSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingSharedPreferences get() {  
    return provideInstance(sharedPreferencesProvider);
  }

  public static SettingSharedPreferences provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new SettingSharedPreferences(sharedPreferencesProvider.get());
  }

  public static SettingSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new SettingSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * This constructs from a SharedPreferences the caller already has, bypassing the provider.
   */
  public static SettingSharedPreferences newSettingSharedPreferences(
      SharedPreferences sharedPreferences) {  
    return new SettingSharedPreferences(sharedPreferences);
  }
}
