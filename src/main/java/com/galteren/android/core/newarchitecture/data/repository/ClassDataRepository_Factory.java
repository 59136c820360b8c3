/*
 * Supplies ClassDataRepository instances to Dagger through its Factory interface, holding
 * providers for the Context and the UserPreferenceSource. get() hands off to provideInstance,
 * which pulls both values from their providers and calls the constructor, so each get() builds a
 * new repository. create() wraps a pair of providers, and newClassDataRepository builds a
 * repository from values already at hand.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDataRepository_Factory implements Factory<ClassDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceSource> userPreferenceSourceProvider;

  public ClassDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceSourceProvider = userPreferenceSourceProvider;
  }

  @Override
  public ClassDataRepository get() {
    return provideInstance(contextProvider, userPreferenceSourceProvider);
  }

  public static ClassDataRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    // Both providers are read on every call, in the constructor's argument order.
    return new ClassDataRepository(contextProvider.get(), userPreferenceSourceProvider.get());
  }

  public static ClassDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    return new ClassDataRepository_Factory(contextProvider, userPreferenceSourceProvider);
  }

  public static ClassDataRepository newClassDataRepository(
      Context context, UserPreferenceSource userPreferenceSource) {
    return new ClassDataRepository(context, userPreferenceSource);
  }
}
