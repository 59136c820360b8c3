/*
 * Provides a DateTimeFormatterUseCase for the scheduler graph by taking a DateTimeFormatter from
 * its provider and routing it through LessonSchedulerModule.providesDateTimeFormatterUseCase.
 * Calls flow from get() to provideInstance to the proxy, which runs the module method and checks
 * the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvidesDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  private final LessonSchedulerModule module;

  /**
   * Supplies the concrete formatter; it is asked once per get() call.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public LessonSchedulerModule_ProvidesDateTimeFormatterUseCaseFactory(
      LessonSchedulerModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase provideInstance(LessonSchedulerModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // The formatter is obtained first and only then handed to the module, so the module method
    // never sees the provider itself.
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static LessonSchedulerModule_ProvidesDateTimeFormatterUseCaseFactory create(
      LessonSchedulerModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new LessonSchedulerModule_ProvidesDateTimeFormatterUseCaseFactory(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(LessonSchedulerModule instance, DateTimeFormatter formatterUseCaseImpl) {
    // If the module returned null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providesDateTimeFormatterUseCase(formatterUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
