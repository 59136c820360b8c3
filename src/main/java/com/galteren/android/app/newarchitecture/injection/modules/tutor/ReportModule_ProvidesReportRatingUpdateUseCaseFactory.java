/*
 * Provides the ReportRatingUpdateUseCase binding from a ReportRatingUpdateObservable taken out of
 * useCaseProvider and run through ReportModule.providesReportRatingUpdateUseCase. create stores
 * the module and the provider. get forwards to provideInstance, which reads the provider and calls
 * the proxy, and the proxy calls the module and refuses a null result. The factory caches nothing,
 * so each get reads the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportRatingUpdateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportRatingUpdateUseCaseFactory
    implements Factory<ReportRatingUpdateUseCase> {
  private final ReportModule module;

  private final Provider<ReportRatingUpdateObservable> useCaseProvider;

  public ReportModule_ProvidesReportRatingUpdateUseCaseFactory(
      ReportModule module, Provider<ReportRatingUpdateObservable> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportRatingUpdateUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ReportRatingUpdateUseCase provideInstance(
      ReportModule module, Provider<ReportRatingUpdateObservable> useCaseProvider) {
    // Reading the provider here rather than in the constructor defers obtaining the observable
    // until get is called.
    return proxyProvidesReportRatingUpdateUseCase(module, useCaseProvider.get());
  }

  public static ReportModule_ProvidesReportRatingUpdateUseCaseFactory create(
      ReportModule module, Provider<ReportRatingUpdateObservable> useCaseProvider) {
    return new ReportModule_ProvidesReportRatingUpdateUseCaseFactory(module, useCaseProvider);
  }

  public static ReportRatingUpdateUseCase proxyProvidesReportRatingUpdateUseCase(
      ReportModule instance, ReportRatingUpdateObservable useCase) {
    return Preconditions.checkNotNull(
        instance.providesReportRatingUpdateUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
