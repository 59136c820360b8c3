/*
 * Supplies DateTimeFormatterUseCase to class progress code by taking the core DateTimeFormatter
 * from a provider and returning it through ClassProgressModule.providesDateTimeFormatterUseCase.
 * get calls the static provideInstance, which resolves the provider once per call and passes the
 * formatter to the static proxy. The proxy calls the module method and throws a
 * NullPointerException if it yields null. The factory keeps only the module and the formatter
 * provider between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  private final ClassProgressModule module;

  /**
   * Yields the concrete core formatter; it is typed as the class, not the interface, because the
   * module method does the narrowing.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory(ClassProgressModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase provideInstance(ClassProgressModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // One formatter lookup per call; repeated calls yield one shared formatter only if the
    // provider itself reuses instances.
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory create(
      ClassProgressModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(
      ClassProgressModule instance, DateTimeFormatter dateTimeFormatter) {
    // A null formatter would otherwise reach date display code, so the check stops it at the point
    // of injection.
    return Preconditions.checkNotNull(instance.providesDateTimeFormatterUseCase(dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
