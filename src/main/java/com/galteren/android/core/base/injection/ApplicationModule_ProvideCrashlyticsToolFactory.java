/*
 * Resolves a CrashlyticsReporter from the held provider and hands it to
 * ApplicationModule.provideCrashlyticsTool, returning the result as CrashReport. Instances come
 * from the static create method. get, provideInstance and the proxy method form one chain, each
 * adding a single step: the lookup, then the module call, then the null check.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsToolFactory implements Factory<CrashReport> {
  private final ApplicationModule module;
  private final Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  public ApplicationModule_ProvideCrashlyticsToolFactory(ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    this.module = module;
    this.crashlyticsReporterProvider = crashlyticsReporterProvider;
  }

  @Override
  public CrashReport get() {
    return provideInstance(module, crashlyticsReporterProvider);
  }

  public static CrashReport provideInstance(ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    // The provider is consulted per call, not at construction, so the reporter is not requested
    // until the first get.
    return proxyProvideCrashlyticsTool(module, crashlyticsReporterProvider.get());
  }

  public static ApplicationModule_ProvideCrashlyticsToolFactory create(ApplicationModule module,
      Provider<CrashlyticsReporter> crashlyticsReporterProvider) {
    return new ApplicationModule_ProvideCrashlyticsToolFactory(module, crashlyticsReporterProvider);
  }

  public static CrashReport proxyProvideCrashlyticsTool(ApplicationModule instance,
      CrashlyticsReporter crashlyticsReporter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCrashlyticsTool(crashlyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
