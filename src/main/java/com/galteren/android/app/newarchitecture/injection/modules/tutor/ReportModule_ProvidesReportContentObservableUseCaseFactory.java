/*
 * Builds the ReportContentObservableUseCase binding: each get pulls a ReportContentObservable from
 * useCaseProvider and passes it through ReportModule.providesReportContentObservableUseCase. The
 * static provideInstance and proxy methods let a caller holding a module and a provider, or a
 * module and a ready instance, get the same result without building a factory. The factory holds
 * no result, so repeated get calls reach the provider each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportContentObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportContentObservableUseCaseFactory
    implements Factory<ReportContentObservableUseCase> {
  private final ReportModule module;

  private final Provider<ReportContentObservable> useCaseProvider;

  public ReportModule_ProvidesReportContentObservableUseCaseFactory(
      ReportModule module, Provider<ReportContentObservable> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportContentObservableUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ReportContentObservableUseCase provideInstance(
      ReportModule module, Provider<ReportContentObservable> useCaseProvider) {
    return proxyProvidesReportContentObservableUseCase(module, useCaseProvider.get());
  }

  public static ReportModule_ProvidesReportContentObservableUseCaseFactory create(
      ReportModule module, Provider<ReportContentObservable> useCaseProvider) {
    return new ReportModule_ProvidesReportContentObservableUseCaseFactory(module, useCaseProvider);
  }

  public static ReportContentObservableUseCase proxyProvidesReportContentObservableUseCase(
      ReportModule instance, ReportContentObservable useCase) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.providesReportContentObservableUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
