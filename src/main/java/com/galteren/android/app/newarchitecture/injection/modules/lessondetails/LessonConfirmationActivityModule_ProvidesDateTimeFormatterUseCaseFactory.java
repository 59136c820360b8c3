/*
 * Supplies DateTimeFormatterUseCase by taking a DateTimeFormatter from a provider and passing it
 * through the module's providesDateTimeFormatterUseCase method. Both get() and the static
 * provideInstance() finish with Preconditions.checkNotNull, so a null from the module surfaces as
 * a NullPointerException with a fixed message rather than reaching callers. The class keeps no
 * state beyond the module and provider, so each request consults the provider anew.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  private final LessonConfirmationActivityModule module;

  /**
   * Source of the formatter implementation, queried once per request.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory(
      LessonConfirmationActivityModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    // Gets the formatter first, binds it through the module, then rejects a null result.
    return Preconditions.checkNotNull(
        module.providesDateTimeFormatterUseCase(dateTimeFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of get() that routes through the proxy, keeping a single null check for both
   * paths.
   */
  public static DateTimeFormatterUseCase provideInstance(LessonConfirmationActivityModule module,
       Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  /**
   * Wraps the module and provider; nothing is created until a value is requested.
   */
  public static LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory create(LessonConfirmationActivityModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory(module, dateTimeFormatterProvider);
  }

  /**
   * Binds a formatter already in hand, skipping the provider.
   */
  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(
      LessonConfirmationActivityModule instance,
      DateTimeFormatter dateTimeFormatter) {
    return Preconditions.checkNotNull(
        instance.providesDateTimeFormatterUseCase(dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
