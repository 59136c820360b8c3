/*
 * Implements Dagger's Factory for PartnerSsoPresenter by pulling a PreferenceRepository from its
 * provider and calling the injectable constructor. It offers static helpers both for building the
 * factory and for constructing a presenter directly.
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerSsoPresenter_Factory implements Factory<PartnerSsoPresenter> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public PartnerSsoPresenter_Factory(Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public PartnerSsoPresenter get() {
    // Each get() builds a new presenter and queries the repository provider again, so this factory
    // applies no caching itself.
    return provideInstance(preferenceRepositoryProvider);
  }

  public static PartnerSsoPresenter provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PartnerSsoPresenter(preferenceRepositoryProvider.get());
  }

  public static PartnerSsoPresenter_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PartnerSsoPresenter_Factory(preferenceRepositoryProvider);
  }

  public static PartnerSsoPresenter newPartnerSsoPresenter(
      PreferenceRepository preferenceRepository) {
    // Builds a presenter from an already resolved repository, skipping the provider.
    return new PartnerSsoPresenter(preferenceRepository);
  }
}
