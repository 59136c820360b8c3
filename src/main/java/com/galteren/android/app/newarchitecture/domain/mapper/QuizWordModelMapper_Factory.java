/*
 * Supplies QuizWordModelMapper objects to Dagger. Each get() call builds a new mapper with its
 * no-argument constructor. It then fills the word mapper and dialog-line mapper fields, in that
 * order, from the two stored providers. The fields are set through the static setters of
 * QuizWordModelMapper_MembersInjector, so both classes write the fields the same way.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QuizWordModelMapper_Factory implements Factory<QuizWordModelMapper> {
  private final Provider<WordModelMapper> wordModelMapperProvider;

  private final Provider<DialogLineModelMapper> dialogLineModelMapperProvider;

  public QuizWordModelMapper_Factory(Provider<WordModelMapper> wordModelMapperProvider,
      Provider<DialogLineModelMapper> dialogLineModelMapperProvider) {
    this.wordModelMapperProvider = wordModelMapperProvider;
    this.dialogLineModelMapperProvider = dialogLineModelMapperProvider;
  }

  @Override
  public QuizWordModelMapper get() {
    // Every call goes through provideInstance, so each request returns a separate mapper object.
    return provideInstance(wordModelMapperProvider, dialogLineModelMapperProvider);
  }

  public static QuizWordModelMapper provideInstance(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<DialogLineModelMapper> dialogLineModelMapperProvider) {
    // The fields are assigned only after the constructor returns, so the constructor cannot use
    // either injected mapper.
    QuizWordModelMapper instance = new QuizWordModelMapper();
    QuizWordModelMapper_MembersInjector.injectWordModelMapper(instance, wordModelMapperProvider.get());
    QuizWordModelMapper_MembersInjector.injectDialogLineModelMapper(instance, dialogLineModelMapperProvider.get());
    return instance;
  }

  public static QuizWordModelMapper_Factory create(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<DialogLineModelMapper> dialogLineModelMapperProvider) {
    return new QuizWordModelMapper_Factory(wordModelMapperProvider, dialogLineModelMapperProvider);
  }

  /**
   * Returns a mapper whose two injected fields are still null; they must be set before any mapping
   * that uses them.
   */
  public static QuizWordModelMapper newQuizWordModelMapper() {
    return new QuizWordModelMapper();
  }
}
