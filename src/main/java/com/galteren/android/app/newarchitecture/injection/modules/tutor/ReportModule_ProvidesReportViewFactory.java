/*
 * Supplies ReportContract.View by fetching a ReportActivity from reportActivityProvider and
 * passing it through ReportModule.providesReportView, which returns the activity itself. get
 * forwards to provideInstance, which reads the provider and calls the proxy; the proxy invokes the
 * module and turns a null result into a NullPointerException. The factory keeps no reference to an
 * activity, so each get reads the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportViewFactory
    implements Factory<ReportContract.View> {
  private final ReportModule module;

  /**
   * The only route to the activity, since no activity reference is kept in this class.
   */
  private final Provider<ReportActivity> reportActivityProvider;

  public ReportModule_ProvidesReportViewFactory(
      ReportModule module, Provider<ReportActivity> reportActivityProvider) {
    this.module = module;
    this.reportActivityProvider = reportActivityProvider;
  }

  @Override
  public ReportContract.View get() {
    return provideInstance(module, reportActivityProvider);
  }

  public static ReportContract.View provideInstance(
      ReportModule module, Provider<ReportActivity> reportActivityProvider) {
    return proxyProvidesReportView(module, reportActivityProvider.get());
  }

  public static ReportModule_ProvidesReportViewFactory create(
      ReportModule module, Provider<ReportActivity> reportActivityProvider) {
    return new ReportModule_ProvidesReportViewFactory(module, reportActivityProvider);
  }

  public static ReportContract.View proxyProvidesReportView(
      ReportModule instance, ReportActivity reportActivity) {
    return Preconditions.checkNotNull(
        instance.providesReportView(reportActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
