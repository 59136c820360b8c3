/*
 * Dagger Factory that builds OldEcManagerRepository from a Provider of Managers. get goes through
 * provideInstance, which asks the provider for a Managers and then calls the constructor. The
 * factory holds no built instance, so each get returns a new repository. create wraps a provider
 * in a new factory, and newOldEcManagerRepository builds the repository directly from a ready
 * Managers.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.tools.Managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldEcManagerRepository_Factory implements Factory<OldEcManagerRepository> {
  private final Provider<Managers> managersProvider;

  public OldEcManagerRepository_Factory(Provider<Managers> managersProvider) {
    this.managersProvider = managersProvider;
  }

  @Override
  public OldEcManagerRepository get() {
    return provideInstance(managersProvider);
  }

  public static OldEcManagerRepository provideInstance(Provider<Managers> managersProvider) {
    return new OldEcManagerRepository(managersProvider.get());
  }

  public static OldEcManagerRepository_Factory create(Provider<Managers> managersProvider) {
    return new OldEcManagerRepository_Factory(managersProvider);
  }

  public static OldEcManagerRepository newOldEcManagerRepository(Managers managers) {
    return new OldEcManagerRepository(managers);
  }
}
