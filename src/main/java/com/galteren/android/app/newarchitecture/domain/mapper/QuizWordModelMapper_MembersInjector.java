/*
 * Fills the two mapper fields of a QuizWordModelMapper that already exists. injectMembers takes
 * one object from each stored provider and passes it to a static setter, which writes the field
 * directly. The factory in this package calls the same setters right after it constructs a mapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QuizWordModelMapper_MembersInjector implements MembersInjector<QuizWordModelMapper> {
  private final Provider<WordModelMapper> wordModelMapperProvider;

  private final Provider<DialogLineModelMapper> dialogLineModelMapperProvider;

  public QuizWordModelMapper_MembersInjector(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<DialogLineModelMapper> dialogLineModelMapperProvider) {
    this.wordModelMapperProvider = wordModelMapperProvider;
    this.dialogLineModelMapperProvider = dialogLineModelMapperProvider;
  }

  public static MembersInjector<QuizWordModelMapper> create(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<DialogLineModelMapper> dialogLineModelMapperProvider) {
    return new QuizWordModelMapper_MembersInjector(wordModelMapperProvider, dialogLineModelMapperProvider);
  }

  @Override
  public void injectMembers(QuizWordModelMapper instance) {
    // Runs word mapper first, then dialog-line mapper; if the first provider throws, the second
    // field stays unset.
    injectWordModelMapper(instance, wordModelMapperProvider.get());
    injectDialogLineModelMapper(instance, dialogLineModelMapperProvider.get());
  }

  public static void injectWordModelMapper(QuizWordModelMapper instance,
      WordModelMapper wordModelMapper) {
    // Writes the field directly, so the field must stay visible within this package; making it
    // private would break this line.
    instance.wordModelMapper = wordModelMapper;
  }

  public static void injectDialogLineModelMapper(QuizWordModelMapper instance,
      DialogLineModelMapper dialogLineModelMapper) {
    instance.dialogLineModelMapper = dialogLineModelMapper;
  }
}
