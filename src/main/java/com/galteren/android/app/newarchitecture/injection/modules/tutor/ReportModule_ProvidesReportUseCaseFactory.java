/*
 * Creates the ReportUseCase binding from a ReportLoader supplied by useCaseProvider and passed
 * through ReportModule.providesReportUseCase. get hands off to the static provideInstance, which
 * reads the provider and calls the proxy; the proxy invokes the module and throws a
 * NullPointerException if the result is null. The factory stores only the module and the provider,
 * never a loader, so sharing depends on that provider's scoping.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportUseCaseFactory implements Factory<ReportUseCase> {
  private final ReportModule module;

  private final Provider<ReportLoader> useCaseProvider;

  public ReportModule_ProvidesReportUseCaseFactory(
      ReportModule module, Provider<ReportLoader> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ReportUseCase provideInstance(
      ReportModule module, Provider<ReportLoader> useCaseProvider) {
    // A new provider read happens on each call, even for repeated get calls on one factory.
    return proxyProvidesReportUseCase(module, useCaseProvider.get());
  }

  public static ReportModule_ProvidesReportUseCaseFactory create(
      ReportModule module, Provider<ReportLoader> useCaseProvider) {
    return new ReportModule_ProvidesReportUseCaseFactory(module, useCaseProvider);
  }

  public static ReportUseCase proxyProvidesReportUseCase(
      ReportModule instance, ReportLoader useCase) {
    return Preconditions.checkNotNull(
        instance.providesReportUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
