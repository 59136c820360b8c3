/*
 * Supplies ReportRatingBarContract.UserActionListener: get pulls a ReportRatingBarPresenter from
 * presenterProvider and passes it through ReportRatingBarModule.providesReportRatingBarPresenter.
 * Control goes from get to provideInstance and then to the proxy, which calls the module and turns
 * a null into a NullPointerException. The static provideInstance and proxy take everything as
 * arguments, so they can be used without building a factory. Only get uses the stored fields, and
 * none of the methods keeps the presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory
    implements Factory<ReportRatingBarContract.UserActionListener> {
  private final ReportRatingBarModule module;

  private final Provider<ReportRatingBarPresenter> presenterProvider;

  public ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory(
      ReportRatingBarModule module, Provider<ReportRatingBarPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportRatingBarContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReportRatingBarContract.UserActionListener provideInstance(
      ReportRatingBarModule module, Provider<ReportRatingBarPresenter> presenterProvider) {
    // The provider is consulted afresh on every call, so reuse of one presenter rests on the
    // provider's own scoping.
    return proxyProvidesReportRatingBarPresenter(module, presenterProvider.get());
  }

  public static ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory create(
      ReportRatingBarModule module, Provider<ReportRatingBarPresenter> presenterProvider) {
    return new ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory(
        module, presenterProvider);
  }

  public static ReportRatingBarContract.UserActionListener proxyProvidesReportRatingBarPresenter(
      ReportRatingBarModule instance, ReportRatingBarPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providesReportRatingBarPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
