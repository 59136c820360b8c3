/*
 * Builds UpdateVersionPresenter instances from two providers. It calls each provider on every get,
 * so each get constructs a new presenter. It also offers static helpers for building with
 * providers or with ready instances.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVersionPresenter_Factory implements Factory<UpdateVersionPresenter> {
  private final Provider<UpdateVersion> updateVersionProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public UpdateVersionPresenter_Factory(
      Provider<UpdateVersion> updateVersionProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.updateVersionProvider = updateVersionProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  @Override
  public UpdateVersionPresenter get() {
    return provideInstance(updateVersionProvider, analyticsEventSenderProvider);
  }

  /**
   * Used by get. It resolves both dependencies in argument order and then calls the presenter's
   * constructor.
   */
  public static UpdateVersionPresenter provideInstance(
      Provider<UpdateVersion> updateVersionProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new UpdateVersionPresenter(updateVersionProvider.get(), analyticsEventSenderProvider.get());
  }

  /**
   * Keeps the providers only. Nothing is resolved until get is called.
   */
  public static UpdateVersionPresenter_Factory create(
      Provider<UpdateVersion> updateVersionProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new UpdateVersionPresenter_Factory(updateVersionProvider, analyticsEventSenderProvider);
  }

  /**
   * Takes ready instances and does not use providers at all.
   */
  public static UpdateVersionPresenter newUpdateVersionPresenter(UpdateVersion updateVersion,
      AnalyticsEventSender analyticsEventSender) {
    return new UpdateVersionPresenter(updateVersion, analyticsEventSender);
  }
}
