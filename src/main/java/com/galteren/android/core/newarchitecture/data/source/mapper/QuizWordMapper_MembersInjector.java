/*
 * Fills the wordMapper and dialogLineMapper fields of a QuizWordMapper that already exists.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. QuizWordMapper_Factory calls those same setters when it builds a new instance, so both
 * paths set the fields the same way.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizWordMapper_MembersInjector implements MembersInjector<QuizWordMapper> {
  private final Provider<WordMapper> wordMapperProvider;

  private final Provider<DialogLineMapper> dialogLineMapperProvider;

  public QuizWordMapper_MembersInjector(Provider<WordMapper> wordMapperProvider,
      Provider<DialogLineMapper> dialogLineMapperProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.dialogLineMapperProvider = dialogLineMapperProvider;
  }

  public static MembersInjector<QuizWordMapper> create(Provider<WordMapper> wordMapperProvider,
      Provider<DialogLineMapper> dialogLineMapperProvider) {
    return new QuizWordMapper_MembersInjector(wordMapperProvider, dialogLineMapperProvider);
  }

  @Override
  public void injectMembers(QuizWordMapper instance) {
    // Word mapper first, then dialog-line mapper; neither call checks for null.
    injectWordMapper(instance, wordMapperProvider.get());
    injectDialogLineMapper(instance, dialogLineMapperProvider.get());
  }

  public static void injectWordMapper(QuizWordMapper instance, WordMapper wordMapper) {
    instance.wordMapper = wordMapper;
  }

  public static void injectDialogLineMapper(QuizWordMapper instance,
      DialogLineMapper dialogLineMapper) {
    instance.dialogLineMapper = dialogLineMapper;
  }
}
