/*
 * Produces ReportOverallContract.UserActionListener by taking a ReportOverallPresenter from
 * presenterProvider and passing it through ReportOverallModule.providesReportOverallPresenter,
 * which returns it as is. get calls the static provideInstance, which reads the provider and calls
 * the proxy. The proxy invokes the module and rejects a null result with a NullPointerException
 * carrying a fixed message. The factory stores only the module and the provider, so each get reads
 * the provider again, and one shared presenter depends on scoping applied outside this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportOverallModule_ProvidesReportOverallPresenterFactory
    implements Factory<ReportOverallContract.UserActionListener> {
  private final ReportOverallModule module;

  private final Provider<ReportOverallPresenter> presenterProvider;

  public ReportOverallModule_ProvidesReportOverallPresenterFactory(
      ReportOverallModule module, Provider<ReportOverallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportOverallContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReportOverallContract.UserActionListener provideInstance(
      ReportOverallModule module, Provider<ReportOverallPresenter> presenterProvider) {
    return proxyProvidesReportOverallPresenter(module, presenterProvider.get());
  }

  public static ReportOverallModule_ProvidesReportOverallPresenterFactory create(
      ReportOverallModule module, Provider<ReportOverallPresenter> presenterProvider) {
    return new ReportOverallModule_ProvidesReportOverallPresenterFactory(
        module, presenterProvider);
  }

  public static ReportOverallContract.UserActionListener proxyProvidesReportOverallPresenter(
      ReportOverallModule instance, ReportOverallPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providesReportOverallPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
