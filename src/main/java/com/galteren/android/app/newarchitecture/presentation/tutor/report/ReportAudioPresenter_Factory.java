/*
 * Builds ReportAudioPresenter instances from five providers. get delegates to provideInstance,
 * which calls get on each provider and passes the results to a new presenter, so each get returns
 * a separate presenter with its own subscription set. create only wraps the providers.
 * newReportAudioPresenter builds a presenter from values the caller already holds, with no
 * provider involved.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportAudioPresenter_Factory implements Factory<ReportAudioPresenter> {
  /**
   * One provider per constructor parameter; none is read until get or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  private final Provider<NetworkHelperUseCase> networkHelperProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public ReportAudioPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider, Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.contextProvider = contextProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  @Override
  public ReportAudioPresenter get() {
    // No instance is cached, so two get calls produce two presenters.
    return provideInstance(contextProvider, reportContentObservableProvider, networkHelperProvider, trackingProvider, analyticsEventSenderProvider);
  }

  public static ReportAudioPresenter provideInstance(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider, Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    // Provider values are fetched in the order of the constructor parameters: context, report
    // stream, network helper, tracking, analytics sender.
    return new ReportAudioPresenter(contextProvider.get(), reportContentObservableProvider.get(), networkHelperProvider.get(), trackingProvider.get(), analyticsEventSenderProvider.get());
  }

  public static ReportAudioPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider, Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new ReportAudioPresenter_Factory(contextProvider, reportContentObservableProvider, networkHelperProvider, trackingProvider, analyticsEventSenderProvider);
  }

  public static ReportAudioPresenter newReportAudioPresenter(Context context,
      ReportContentObservableUseCase reportContentObservableUseCase,
      NetworkHelperUseCase networkHelperUseCase, Tracking tracking,
      AnalyticsEventSender analyticsEventSender) {
    // Same construction as provideInstance, for callers that hold the dependencies directly.
    return new ReportAudioPresenter(context, reportContentObservableUseCase, networkHelperUseCase, tracking, analyticsEventSender);
  }
}
