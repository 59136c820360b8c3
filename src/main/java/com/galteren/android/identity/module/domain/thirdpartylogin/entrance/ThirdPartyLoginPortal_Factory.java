/*
 * Builds ThirdPartyLoginPortal objects for Dagger by keeping one Provider for each of the portal's
 * seven constructor dependencies. The static create method wraps the providers in a factory. Each
 * get() call resolves every provider and passes the values to newInstance, which calls the portal
 * constructor. newInstance can also be called on its own with plain values. The only state is the
 * final provider fields, so every get() builds a new portal, and whether its dependencies are new
 * or reused is up to each Provider.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.entrance;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThirdPartyLoginPortal_Factory implements Factory<ThirdPartyLoginPortal> {
  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider;

  private final Provider<IdentityTrackingConfig> identityTrackingConfigProvider;

  /**
   * This field holds a Dagger Provider whose value type is itself ThirdPartyLoginProvider, so
   * calling get() on it yields the login provider instance that is handed to the portal.
   */
  private final Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory; it only stores
   * the seven providers and resolves none of them.
   */
  private ThirdPartyLoginPortal_Factory(Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<IdentityTrackingConfig> identityTrackingConfigProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
    this.identityTrackingConfigProvider = identityTrackingConfigProvider;
    this.thirdPartyLoginProvider = thirdPartyLoginProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ThirdPartyLoginPortal get() {
    // Every provider is resolved here on each call, not when the factory is built. The values are
    // passed by position, so this order must match the parameter order of newInstance.
    return newInstance(
        arrivalUseCaseProvider.get(),
        eventTrackerProvider.get(),
        identitySettingsUseCaseProvider.get(),
        identityTrackingConfigProvider.get(),
        thirdPartyLoginProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ThirdPartyLoginPortal_Factory create(
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<IdentityTrackingConfig> identityTrackingConfigProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyLoginPortal_Factory(
        arrivalUseCaseProvider,
        eventTrackerProvider,
        identitySettingsUseCaseProvider,
        identityTrackingConfigProvider,
        thirdPartyLoginProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Despite its name, postExecutionThreadProvider is an already resolved PostExecutionThread, not
   * a Provider. All seven arguments go straight to the portal constructor in the same order, which
   * lets callers build a portal without any providers.
   */
  public static ThirdPartyLoginPortal newInstance(ArrivalUseCase arrivalUseCase,
      EventTracker eventTracker, IdentitySettingsUseCase identitySettingsUseCase,
      IdentityTrackingConfig identityTrackingConfig, ThirdPartyLoginProvider thirdPartyLoginProvider,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider) {
    return new ThirdPartyLoginPortal(
        arrivalUseCase,
        eventTracker,
        identitySettingsUseCase,
        identityTrackingConfig,
        thirdPartyLoginProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
