/*
 * Dagger factory that builds AppSharedPreferences from a SharedPreferences supplied by a provider.
 * get() delegates to provideInstance, which asks the provider for its SharedPreferences on each
 * call and passes it to a new AppSharedPreferences, so nothing is cached here.
 */
package com.galteren.android.core.newarchitecture.data.source.local.sharedpreference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory
    implements Factory<AppSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSharedPreferences get() {  
    return provideInstance(sharedPreferencesProvider);
  }

  public static AppSharedPreferences provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new AppSharedPreferences(sharedPreferencesProvider.get());
  }

  public static AppSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new AppSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * This skips the provider and takes a ready SharedPreferences, for callers that already hold
   * one.
   */
  public static AppSharedPreferences newAppSharedPreferences(
      SharedPreferences sharedPreferences) {  
    return new AppSharedPreferences(sharedPreferences);
  }
}
