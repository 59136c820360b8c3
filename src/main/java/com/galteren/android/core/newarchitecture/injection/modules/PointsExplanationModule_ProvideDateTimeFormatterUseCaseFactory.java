/*
 * Resolves DateTimeFormatterUseCase by taking a DateTimeFormatter from a held Provider and passing
 * it through PointsExplanationModule.provideDateTimeFormatterUseCase. Instance users call create
 * and then get. The static provideInstance and proxy methods do the same work for callers that
 * hold only the module and a provider, or a formatter. Each path rejects a null module result with
 * NullPointerException and the shown message.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  private final PointsExplanationModule module;

  /**
   * Kept unresolved so the formatter is obtained only when a use case is actually requested.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory(
      PointsExplanationModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    return Preconditions.checkNotNull(
        module.provideDateTimeFormatterUseCase(dateTimeFormatterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the provider exactly once and then hands the formatter to the proxy, so it runs the same
   * module method and null check as get.
   */
  public static DateTimeFormatterUseCase provideInstance(PointsExplanationModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvideDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory create(PointsExplanationModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory(module, dateTimeFormatterProvider);
  }

  /**
   * Proxies {@link PointsExplanationModule#provideDateTimeFormatterUseCase(DateTimeFormatter)}.
   */
  public static DateTimeFormatterUseCase proxyProvideDateTimeFormatterUseCase(
      PointsExplanationModule instance, DateTimeFormatter dateTimeFormatter) {
    return Preconditions.checkNotNull(instance.provideDateTimeFormatterUseCase(dateTimeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
