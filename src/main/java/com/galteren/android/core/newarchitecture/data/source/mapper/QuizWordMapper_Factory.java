/*
 * Builds a QuizWordMapper in two steps: the no-argument constructor, then field injection of a
 * WordMapper and a DialogLineMapper through the static setters of QuizWordMapper_MembersInjector.
 * get delegates to the static provideInstance, which other callers can use with their own
 * providers. newQuizWordMapper returns an uninjected instance whose two fields the caller must
 * fill.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizWordMapper_Factory implements Factory<QuizWordMapper> {
  private final Provider<WordMapper> wordMapperProvider;

  private final Provider<DialogLineMapper> dialogLineMapperProvider;

  public QuizWordMapper_Factory(Provider<WordMapper> wordMapperProvider,
      Provider<DialogLineMapper> dialogLineMapperProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.dialogLineMapperProvider = dialogLineMapperProvider;
  }

  @Override
  public QuizWordMapper get() {
    return provideInstance(wordMapperProvider, dialogLineMapperProvider);
  }

  public static QuizWordMapper provideInstance(Provider<WordMapper> wordMapperProvider,
      Provider<DialogLineMapper> dialogLineMapperProvider) {
    QuizWordMapper instance = new QuizWordMapper();
    // Both fields are set before provideInstance returns, so its callers never receive a
    // half-built mapper.
    QuizWordMapper_MembersInjector.injectWordMapper(instance, wordMapperProvider.get());
    QuizWordMapper_MembersInjector.injectDialogLineMapper(instance, dialogLineMapperProvider.get());
    return instance;
  }

  public static QuizWordMapper_Factory create(Provider<WordMapper> wordMapperProvider,
      Provider<DialogLineMapper> dialogLineMapperProvider) {
    return new QuizWordMapper_Factory(wordMapperProvider, dialogLineMapperProvider);
  }

  public static QuizWordMapper newQuizWordMapper() {
    return new QuizWordMapper();
  }
}
