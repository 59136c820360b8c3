/*
 * Creates ReportRecommendationsPresenter objects from four Providers: a Context, a report content
 * use case, an account info use case and a progress repository. `create` wraps the providers in a
 * factory. Each `get()` goes through `provideInstance`, which pulls one value from every provider
 * and passes them to the presenter constructor in that fixed order, so every call returns a new
 * presenter. `newReportRecommendationsPresenter` skips the providers for callers that already hold
 * the four dependencies.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRecommendationsPresenter_Factory implements Factory<ReportRecommendationsPresenter> {
  /**
   * The providers are stored as they are and nothing is fetched from them here; values are read
   * only when a presenter is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public ReportRecommendationsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public ReportRecommendationsPresenter get() {
    // Instance creation goes through the static path, so both entry points build the presenter in
    // the same way.
    return provideInstance(
        contextProvider,
        reportContentObservableProvider,
        accountInfoUseCaseProvider,
        progressRepositoryProvider);
  }

  public static ReportRecommendationsPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    // Each provider is queried once per presenter. Whether two presenters share a dependency
    // depends only on how that provider is bound.
    return new ReportRecommendationsPresenter(
        contextProvider.get(),
        reportContentObservableProvider.get(),
        accountInfoUseCaseProvider.get(),
        progressRepositoryProvider.get());
  }

  public static ReportRecommendationsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new ReportRecommendationsPresenter_Factory(
        contextProvider,
        reportContentObservableProvider,
        accountInfoUseCaseProvider,
        progressRepositoryProvider);
  }

  /**
   * The caller supplies the four dependencies directly, and this method does not check them for
   * null before construction.
   */
  public static ReportRecommendationsPresenter newReportRecommendationsPresenter(Context context, ReportContentObservableUseCase rcouc, AccountInfoUseCase aiuc, ProgressRepository repository) {
    return new ReportRecommendationsPresenter(context, rcouc, aiuc, repository);
  }
}
