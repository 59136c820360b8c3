/*
 * Dagger factory for ConfigSharedPreferences. Each get() goes through provideInstance, which
 * fetches a SharedPreferences from the stored provider and constructs a fresh
 * ConfigSharedPreferences around it. No instance is kept between calls. create only wraps the
 * provider.
 */
package com.galteren.android.core.newarchitecture.data.source.local.sharedpreference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigSharedPreferences_Factory
    implements Factory<ConfigSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigSharedPreferences get() {  
    return provideInstance(sharedPreferencesProvider);
  }

  public static ConfigSharedPreferences provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new ConfigSharedPreferences(sharedPreferencesProvider.get());
  }

  public static ConfigSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new ConfigSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * This builds directly from an existing SharedPreferences without consulting any provider.
   */
  public static ConfigSharedPreferences newConfigSharedPreferences(
      SharedPreferences sharedPreferences) {  
    return new ConfigSharedPreferences(sharedPreferences);
  }
}
