/*
 * Supplies the report recommendations listener to the Dagger graph. get() pulls a
 * ReportRecommendationsPresenter from the injected provider and hands it to the module's
 * providesReportRecommendationsPresenter method, which returns it typed as the contract's
 * UserActionListener. The static create and provideInstance methods let callers build the factory
 * or use it without holding an instance. The proxy method rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory implements Factory<ReportRecommendationsContract.UserActionListener> {
  /**
   * Module instance whose provides method performs the actual binding; it is fixed at construction
   * and shared by every get() call.
   */
  private final ReportRecommendationsModule module;

  private final Provider<ReportRecommendationsPresenter> presenterProvider;

  public ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory(
      ReportRecommendationsModule module,
      Provider<ReportRecommendationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportRecommendationsContract.UserActionListener get() {
    // Nothing is cached here: each call asks the provider again, so whether the same presenter
    // comes back depends on the provider's scope.
    return provideInstance(module, presenterProvider);
  }

  public static ReportRecommendationsContract.UserActionListener provideInstance(ReportRecommendationsModule module,
      Provider<ReportRecommendationsPresenter> presenterProvider) {
    return proxyProvidesReportRecommendationsPresenter(module, presenterProvider.get());
  }

  public static ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory create(
      ReportRecommendationsModule module,
      Provider<ReportRecommendationsPresenter> presenterProvider) {
    return new ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory(module, presenterProvider);
  }

  public static ReportRecommendationsContract.UserActionListener proxyProvidesReportRecommendationsPresenter(
      ReportRecommendationsModule instance, ReportRecommendationsPresenter presenter) {
    return Preconditions.checkNotNull(instance.providesReportRecommendationsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
