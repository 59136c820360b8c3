/*
 * Supplies a DateTimeFormatterUseCase by taking a DateTimeFormatter from the injected provider and
 * passing it to HomeModule.providesDateTimeFormatterUseCase. Control runs from get to
 * provideInstance and then to the proxy method, which rejects a null result. Nothing is cached
 * here, so each get asks the provider and the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  /**
   * The module whose provides method builds the use case; this factory holds it but does not
   * create it.
   */
  private final HomeModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public HomeModule_ProvidesDateTimeFormatterUseCaseFactory(HomeModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase provideInstance(HomeModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // The provider is resolved before the module is called, so an exception from the provider
    // propagates out of this line.
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static HomeModule_ProvidesDateTimeFormatterUseCaseFactory create(HomeModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new HomeModule_ProvidesDateTimeFormatterUseCaseFactory(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(HomeModule instance,
      DateTimeFormatter dateTimeFormatter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesDateTimeFormatterUseCase(dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
