/*
 * Assigns the application config field of a GalteRenApplication instance from a single provider.
 * create builds the injector, and injectMembers reads the provider once per call and writes the
 * result through injectAppConfig.
 */
package com.galteren.android.app.presentation;

import com.galteren.android.app.domain.config.ApplicationConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GalteRenApplication_MembersInjector implements MembersInjector<GalteRenApplication> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private GalteRenApplication_MembersInjector(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(GalteRenApplication instance) {
    // A null instance fails with NullPointerException when injectAppConfig writes the field.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<GalteRenApplication> create(
      Provider<ApplicationConfig> appConfigProvider) {
    return new GalteRenApplication_MembersInjector(appConfigProvider);
  }

  public static void injectAppConfig(GalteRenApplication instance,
      ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
