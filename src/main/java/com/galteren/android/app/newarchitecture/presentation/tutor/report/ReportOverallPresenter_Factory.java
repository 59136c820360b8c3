/*
 * Builds ReportOverallPresenter objects for Dagger from a Context provider and a provider for the
 * shared report stream. get() and provideInstance resolve both providers on each call and
 * construct a new presenter. create wraps the providers in a factory, and
 * newReportOverallPresenter takes values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportOverallPresenter_Factory implements Factory<ReportOverallPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  public ReportOverallPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider) {
    this.contextProvider = contextProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
  }

  @Override
  public ReportOverallPresenter get() {
    return provideInstance(contextProvider, reportContentObservableProvider);
  }

  public static ReportOverallPresenter provideInstance(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider) {
    // Each call resolves both providers again and returns a separate presenter; sharing depends on
    // how the providers are scoped.
    return new ReportOverallPresenter(contextProvider.get(), reportContentObservableProvider.get());
  }

  public static ReportOverallPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider) {
    return new ReportOverallPresenter_Factory(contextProvider, reportContentObservableProvider);
  }

  public static ReportOverallPresenter newReportOverallPresenter(Context context,
      ReportContentObservableUseCase reportContentObservable) {
    // Skips the providers and passes the given values straight to the constructor in the same
    // order.
    return new ReportOverallPresenter(context, reportContentObservable);
  }
}
