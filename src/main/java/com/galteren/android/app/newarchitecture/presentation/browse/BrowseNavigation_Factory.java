/*
 * Dagger Factory that builds a BrowseNavigation from a Context; provideInstance and
 * newBrowseNavigation differ only in whether the Context comes from a provider or is passed in
 * directly.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseNavigation_Factory implements Factory<BrowseNavigation> {
  private final Provider<Context> contextProvider;

  public BrowseNavigation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseNavigation get() {
    return provideInstance(contextProvider);
  }

  public static BrowseNavigation provideInstance(Provider<Context> contextProvider) {
    // Calls the Context provider and constructs a new BrowseNavigation on every invocation, since
    // this factory caches nothing.
    return new BrowseNavigation(contextProvider.get());
  }

  public static BrowseNavigation_Factory create(Provider<Context> contextProvider) {
    return new BrowseNavigation_Factory(contextProvider);
  }

  public static BrowseNavigation newBrowseNavigation(Context context) {
    return new BrowseNavigation(context);
  }
}
