/*
 * Supplies the CrashReport binding: a CrashlyticsReporter taken from its provider is passed
 * through ApplicationModule.provideCrashlyticsTool and returned after a null check. The instance
 * get() and the static provideInstance follow the same path, and create builds a factory around a
 * module and a provider.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsToolFactory implements Factory<CrashReport> {
  /**
   * This module holds the provides method, which is invoked through proxyProvideCrashlyticsTool on
   * every get().
   */
  private final ApplicationModule module;

  private final Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  public ApplicationModule_ProvideCrashlyticsToolFactory(
      ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    this.module = module;
    this.crashlyticsReporterProvider = crashlyticsReporterProvider;
  }

  @Override
  public CrashReport get() {
    return provideInstance(module, crashlyticsReporterProvider);
  }

  public static CrashReport provideInstance(
      ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    // The reporter is resolved first, so a failure while building CrashlyticsReporter surfaces
    // here before the module is consulted.
    return proxyProvideCrashlyticsTool(module, crashlyticsReporterProvider.get());
  }

  public static ApplicationModule_ProvideCrashlyticsToolFactory create(
      ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    return new ApplicationModule_ProvideCrashlyticsToolFactory(module, crashlyticsReporterProvider);
  }

  public static CrashReport proxyProvideCrashlyticsTool(
      ApplicationModule instance, CrashlyticsReporter crashlyticsReporter) {
    // A null from provideCrashlyticsTool raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCrashlyticsTool(crashlyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
