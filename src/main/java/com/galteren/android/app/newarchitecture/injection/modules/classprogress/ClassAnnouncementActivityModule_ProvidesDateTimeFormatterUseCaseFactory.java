/*
 * Supplies DateTimeFormatterUseCase instances to Dagger by pulling a DateTimeFormatter from its
 * provider and passing it through the module's binding method. get delegates to provideInstance,
 * which resolves the dependency and then calls proxyProvidesDateTimeFormatterUseCase, and that
 * last step rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory
    implements Factory<DateTimeFormatterUseCase> {
  private final ClassAnnouncementActivityModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory(
      ClassAnnouncementActivityModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {
    // No caching happens here: each call asks the provider again, so any single-instance behaviour
    // must come from the provider passed in or from scoping around this factory.
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase provideInstance(ClassAnnouncementActivityModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory create(
      ClassAnnouncementActivityModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory(module,
        dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(
      ClassAnnouncementActivityModule instance, DateTimeFormatter useCase) {
    // Fails with a NullPointerException carrying this message if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesDateTimeFormatterUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
