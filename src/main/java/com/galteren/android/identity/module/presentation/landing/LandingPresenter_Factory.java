/*
 * Constructs LandingPresenter objects for Dagger from eight providers: identity tracking config,
 * the third-party login provider, the landing use case, feature knobs, notification permission,
 * identity settings, the thread executor provider and the post-execution thread. create() keeps
 * the providers in fields without calling them. Each get() asks every provider once, in
 * constructor order, and newInstance hands the eight values to the presenter constructor, so each
 * call returns a newly constructed presenter.
 */
package com.galteren.android.identity.module.presentation.landing;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig;
import com.galteren.android.identity.module.domain.landing.LandingUseCase;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  /**
   * This provider is requested first on every get(), because its value is the first argument to
   * newInstance.
   */
  private final Provider<IdentityTrackingConfig> identityTrackingConfigProvider;

  /**
   * Holds a Provider of ThirdPartyLoginProvider; its get() yields the ThirdPartyLoginProvider that
   * is passed to the presenter.
   */
  private final Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider;

  private final Provider<LandingUseCase> landingUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  private final Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider;

  /**
   * Likewise a Provider of ThreadExecutorProvider; the inner object is passed through unchanged.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor is private so the factory is built only through create().
   */
  private LandingPresenter_Factory(
      Provider<IdentityTrackingConfig> identityTrackingConfigProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider,
      Provider<LandingUseCase> landingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.identityTrackingConfigProvider = identityTrackingConfigProvider;
    this.thirdPartyLoginProvider = thirdPartyLoginProvider;
    this.landingUseCaseProvider = landingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LandingPresenter get() {
    // Arguments are evaluated left to right, so identity tracking config is requested first and
    // the post-execution thread last; a throwing provider stops the sequence and no presenter is
    // built.
    return newInstance(
        identityTrackingConfigProvider.get(),
        thirdPartyLoginProvider.get(),
        landingUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        notificationPermissionUseCaseProvider.get(),
        identitySettingsUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LandingPresenter_Factory create(
      Provider<IdentityTrackingConfig> identityTrackingConfigProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider,
      Provider<LandingUseCase> landingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only records the providers; the first lookup happens on the first get().
    return new LandingPresenter_Factory(
        identityTrackingConfigProvider,
        thirdPartyLoginProvider,
        landingUseCaseProvider,
        featureKnobUseCaseProvider,
        notificationPermissionUseCaseProvider,
        identitySettingsUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link LandingPresenter#LandingPresenter(IdentityTrackingConfig, ThirdPartyLoginProvider, LandingUseCase, FeatureKnobUseCase, NotificationPermissionUseCase, IdentitySettingsUseCase, ThreadExecutorProvider, PostExecutionThread)}. */
  public static LandingPresenter newInstance(
      IdentityTrackingConfig identityTrackingConfig,
      ThirdPartyLoginProvider thirdPartyLoginProvider,
      LandingUseCase landingUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      NotificationPermissionUseCase notificationPermissionUseCase,
      IdentitySettingsUseCase identitySettingsUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Parameter order here must match the LandingPresenter constructor; every call creates a new
    // presenter, and this factory keeps no reference to it.
    return new LandingPresenter(
        identityTrackingConfig,
        thirdPartyLoginProvider,
        landingUseCase,
        featureKnobUseCase,
        notificationPermissionUseCase,
        identitySettingsUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
