/*
 * Supplies ReportContract.UserActionListener by asking presenterProvider for a ReportPresenter and
 * passing it through ReportModule.providesReportPresenter, which returns it unchanged. get
 * delegates to the static provideInstance, which fetches from the provider and calls the proxy;
 * the proxy invokes the module and checks that the result is not null. No presenter is stored
 * here, so having one shared presenter per screen relies on the provider or an outer scoping
 * wrapper.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportPresenterFactory
    implements Factory<ReportContract.UserActionListener> {
  private final ReportModule module;

  /**
   * Source of the presenter, read once per get call.
   */
  private final Provider<ReportPresenter> presenterProvider;

  public ReportModule_ProvidesReportPresenterFactory(
      ReportModule module, Provider<ReportPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReportContract.UserActionListener provideInstance(
      ReportModule module, Provider<ReportPresenter> presenterProvider) {
    return proxyProvidesReportPresenter(module, presenterProvider.get());
  }

  public static ReportModule_ProvidesReportPresenterFactory create(
      ReportModule module, Provider<ReportPresenter> presenterProvider) {
    return new ReportModule_ProvidesReportPresenterFactory(module, presenterProvider);
  }

  public static ReportContract.UserActionListener proxyProvidesReportPresenter(
      ReportModule instance, ReportPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providesReportPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
