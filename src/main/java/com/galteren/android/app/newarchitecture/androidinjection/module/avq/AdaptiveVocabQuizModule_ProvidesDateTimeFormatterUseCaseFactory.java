/*
 * Supplies DateTimeFormatterUseCase to Dagger. It takes a DateTimeFormatter from its provider,
 * passes it through AdaptiveVocabQuizModule.providesDateTimeFormatterUseCase and rejects a null
 * result. The instance get() and the static provideInstance take the same path. The static proxy
 * is the only place the module is invoked.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveVocabQuizModule_ProvidesDateTimeFormatterUseCaseFactory implements Factory<DateTimeFormatterUseCase> {
  private final AdaptiveVocabQuizModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public AdaptiveVocabQuizModule_ProvidesDateTimeFormatterUseCaseFactory(
      AdaptiveVocabQuizModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateTimeFormatterUseCase get() {  
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase provideInstance(AdaptiveVocabQuizModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
    // The provider is asked once per call. Two get() calls on this factory therefore yield the
    // same formatter only if the provider returns the same one.
    return proxyProvidesDateTimeFormatterUseCase(module, dateTimeFormatterProvider.get());
  }

  public static AdaptiveVocabQuizModule_ProvidesDateTimeFormatterUseCaseFactory create(
      AdaptiveVocabQuizModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
    return new AdaptiveVocabQuizModule_ProvidesDateTimeFormatterUseCaseFactory(module,
        dateTimeFormatterProvider);
  }

  public static DateTimeFormatterUseCase proxyProvidesDateTimeFormatterUseCase(
      AdaptiveVocabQuizModule instance, DateTimeFormatter dateTimeFormatter) {  
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.providesDateTimeFormatterUseCase(dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
