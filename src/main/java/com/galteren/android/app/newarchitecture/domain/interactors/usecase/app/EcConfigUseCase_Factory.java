/*
 * Dagger factory for EcConfigUseCase, holding one provider for each of its six constructor
 * arguments. get() resolves all six providers and builds a new instance on every call. The static
 * create stores providers for later, and newEcConfigUseCase builds directly from ready objects.
 * Provider order follows the constructor: config repository, preference repository, app info,
 * crash report, conversion tracking, then event logger. Keeping that order in every helper
 * matters, because the crash-report and event-logger arguments are both passed to the use case,
 * which stores them as Tool fields.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcConfigUseCase_Factory implements Factory<EcConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This provider supplies the CrashReport that the use case stores as its crash tool.
   */
  private final Provider<CrashReport> crashlyticsProvider;

  private final Provider<ConversionTracking> conversionTrackingProvider;

  /**
   * This provider supplies the EventLogger that the use case stores in its facebook field.
   */
  private final Provider<EventLogger> facebookProvider;

  public EcConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AppInfo> appInfoProvider, Provider<CrashReport> crashlyticsProvider,
      Provider<ConversionTracking> conversionTrackingProvider,
      Provider<EventLogger> facebookProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.conversionTrackingProvider = conversionTrackingProvider;
    this.facebookProvider = facebookProvider;
  }

  @Override
  public EcConfigUseCase get() {
    // Delegates to the static builder, so every instance is made through the same path.
    return provideInstance(configRepositoryProvider, preferenceRepositoryProvider, appInfoProvider, crashlyticsProvider, conversionTrackingProvider, facebookProvider);
  }

  public static EcConfigUseCase provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AppInfo> appInfoProvider, Provider<CrashReport> crashlyticsProvider,
      Provider<ConversionTracking> conversionTrackingProvider,
      Provider<EventLogger> facebookProvider) {
    // Each provider is resolved once for this instance, in constructor order.
    return new EcConfigUseCase(configRepositoryProvider.get(), preferenceRepositoryProvider.get(), appInfoProvider.get(), crashlyticsProvider.get(), conversionTrackingProvider.get(), facebookProvider.get());
  }

  public static EcConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AppInfo> appInfoProvider, Provider<CrashReport> crashlyticsProvider,
      Provider<ConversionTracking> conversionTrackingProvider, Provider<EventLogger> facebookProvider) {
    // Nothing is resolved when the factory is created; resolution happens in each get().
    return new EcConfigUseCase_Factory(configRepositoryProvider, preferenceRepositoryProvider, appInfoProvider, crashlyticsProvider, conversionTrackingProvider, facebookProvider);
  }

  public static EcConfigUseCase newEcConfigUseCase(ConfigRepository configRepository,
      PreferenceRepository preferenceRepository, AppInfo appInfo, CrashReport crashlytics,
      ConversionTracking conversionTracking, EventLogger facebook) {
    // Builds the use case from objects already in hand, skipping providers entirely, with
    // arguments in constructor order.
    return new EcConfigUseCase(configRepository, preferenceRepository, appInfo, crashlytics, conversionTracking, facebook);
  }
}
