/*
 * Yields the ReportTutorSessionUseCase binding by fetching a ReportTutorSession from
 * useCaseProvider and passing it through ReportModule.providesReportTutorSessionUseCase. Control
 * runs from get to provideInstance and then to the proxy, which calls the module and rejects null.
 * The static methods take the module and the provider or instance as arguments, so they work
 * without a factory object; only get relies on the two stored fields.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportTutorSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesReportTutorSessionUseCaseFactory
    implements Factory<ReportTutorSessionUseCase> {
  private final ReportModule module;

  /**
   * Asked on every get, because the factory never caches what it returns.
   */
  private final Provider<ReportTutorSession> useCaseProvider;

  public ReportModule_ProvidesReportTutorSessionUseCaseFactory(
      ReportModule module, Provider<ReportTutorSession> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportTutorSessionUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ReportTutorSessionUseCase provideInstance(
      ReportModule module, Provider<ReportTutorSession> useCaseProvider) {
    return proxyProvidesReportTutorSessionUseCase(module, useCaseProvider.get());
  }

  public static ReportModule_ProvidesReportTutorSessionUseCaseFactory create(
      ReportModule module, Provider<ReportTutorSession> useCaseProvider) {
    return new ReportModule_ProvidesReportTutorSessionUseCaseFactory(module, useCaseProvider);
  }

  public static ReportTutorSessionUseCase proxyProvidesReportTutorSessionUseCase(
      ReportModule instance, ReportTutorSession useCase) {
    // Fails with a NullPointerException and this fixed message if
    // providesReportTutorSessionUseCase returns null.
    return Preconditions.checkNotNull(
        instance.providesReportTutorSessionUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
