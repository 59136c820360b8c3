/*
 * Sets the two method-injected dependencies of an existing ApplicationPresenter. injectMembers
 * resolves PreferenceRepository, then ConversionTracking, from their providers. It hands each one
 * to the matching static helper, which calls the presenter's @Inject method.
 * ApplicationPresenter_Factory also calls these static helpers directly after construction, so
 * both paths share the same setting logic.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationPresenter_MembersInjector implements MembersInjector<ApplicationPresenter> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ConversionTracking> conversionTrackingProvider;

  public ApplicationPresenter_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConversionTracking> conversionTrackingProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.conversionTrackingProvider = conversionTrackingProvider;
  }

  public static MembersInjector<ApplicationPresenter> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConversionTracking> conversionTrackingProvider) {
    return new ApplicationPresenter_MembersInjector(preferenceRepositoryProvider, conversionTrackingProvider);
  }

  @Override
  public void injectMembers(ApplicationPresenter instance) {
    // Each call resolves both providers again, so injecting the same presenter twice replaces its
    // fields with whatever the providers return at that time.
    injectInjectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectInjectConversionTracking(instance, conversionTrackingProvider.get());
  }

  public static void injectInjectPreferenceRepository(ApplicationPresenter instance,
      PreferenceRepository preferenceRepository) {
    instance.injectPreferenceRepository(preferenceRepository);
  }

  public static void injectInjectConversionTracking(ApplicationPresenter instance,
      ConversionTracking conversionTracking) {
    instance.injectConversionTracking(conversionTracking);
  }
}
