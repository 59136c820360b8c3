/*
 * Fills the three mapper fields of an existing VocabBuilderReferenceModelMapper. injectMembers
 * takes one object from each stored provider and writes it through the matching static setter. The
 * order is word list, quiz type, then style, the same order the factory uses after it constructs a
 * mapper. The static setters can also be called on their own to replace a single dependency.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderReferenceModelMapper_MembersInjector implements MembersInjector<VocabBuilderReferenceModelMapper> {
  private final Provider<WordListModelMapper> wordListModelMapperProvider;

  private final Provider<QuizTypeModelMapper> quizTypeModelMapperProvider;

  private final Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider;

  public VocabBuilderReferenceModelMapper_MembersInjector(
      Provider<WordListModelMapper> wordListModelMapperProvider,
      Provider<QuizTypeModelMapper> quizTypeModelMapperProvider,
      Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider) {
    this.wordListModelMapperProvider = wordListModelMapperProvider;
    this.quizTypeModelMapperProvider = quizTypeModelMapperProvider;
    this.vocabBuilderStyleModelMapperProvider = vocabBuilderStyleModelMapperProvider;
  }

  public static MembersInjector<VocabBuilderReferenceModelMapper> create(
      Provider<WordListModelMapper> wordListModelMapperProvider,
      Provider<QuizTypeModelMapper> quizTypeModelMapperProvider,
      Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider) {
    return new VocabBuilderReferenceModelMapper_MembersInjector(wordListModelMapperProvider, quizTypeModelMapperProvider, vocabBuilderStyleModelMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderReferenceModelMapper instance) {
    // A provider that throws stops the sequence, leaving the quiz type and style fields as they
    // were.
    injectWordListModelMapper(instance, wordListModelMapperProvider.get());
    injectQuizTypeModelMapper(instance, quizTypeModelMapperProvider.get());
    injectVocabBuilderStyleModelMapper(instance, vocabBuilderStyleModelMapperProvider.get());
  }

  public static void injectWordListModelMapper(VocabBuilderReferenceModelMapper instance,
      WordListModelMapper wordListModelMapper) {
    // A direct field write: the target field must be accessible from this package. The same holds
    // for the other two setters below.
    instance.wordListModelMapper = wordListModelMapper;
  }

  public static void injectQuizTypeModelMapper(VocabBuilderReferenceModelMapper instance,
      QuizTypeModelMapper quizTypeModelMapper) {
    // Sets only the quiz type mapper; the other two fields are not touched.
    instance.quizTypeModelMapper = quizTypeModelMapper;
  }

  public static void injectVocabBuilderStyleModelMapper(VocabBuilderReferenceModelMapper instance,
      VocabBuilderStyleModelMapper vocabBuilderStyleModelMapper) {
    // Sets the last of the three fields; after injectMembers reaches this line, all three have
    // been assigned.
    instance.vocabBuilderStyleModelMapper = vocabBuilderStyleModelMapper;
  }
}
