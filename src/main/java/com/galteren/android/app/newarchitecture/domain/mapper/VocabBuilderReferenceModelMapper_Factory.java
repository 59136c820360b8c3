/*
 * Supplies VocabBuilderReferenceModelMapper objects, which depend on three other mappers: word
 * list, quiz type and vocab builder style. get() hands the three stored providers to
 * provideInstance. provideInstance constructs the mapper and then sets each field in that fixed
 * order through the static setters of VocabBuilderReferenceModelMapper_MembersInjector. Two of the
 * three providers can be satisfied by the shareable factories of WordListModelMapper and
 * VocabBuilderStyleModelMapper in this package.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderReferenceModelMapper_Factory implements Factory<VocabBuilderReferenceModelMapper> {
  private final Provider<WordListModelMapper> wordListModelMapperProvider;

  private final Provider<QuizTypeModelMapper> quizTypeModelMapperProvider;

  private final Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider;

  public VocabBuilderReferenceModelMapper_Factory(
      Provider<WordListModelMapper> wordListModelMapperProvider,
      Provider<QuizTypeModelMapper> quizTypeModelMapperProvider,
      Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider) {
    this.wordListModelMapperProvider = wordListModelMapperProvider;
    this.quizTypeModelMapperProvider = quizTypeModelMapperProvider;
    this.vocabBuilderStyleModelMapperProvider = vocabBuilderStyleModelMapperProvider;
  }

  @Override
  public VocabBuilderReferenceModelMapper get() {
    // Each call builds a separate mapper and takes one object from each provider.
    return provideInstance(wordListModelMapperProvider, quizTypeModelMapperProvider, vocabBuilderStyleModelMapperProvider);
  }

  public static VocabBuilderReferenceModelMapper provideInstance(
      Provider<WordListModelMapper> wordListModelMapperProvider,
      Provider<QuizTypeModelMapper> quizTypeModelMapperProvider,
      Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider) {
    // The object exists before any dependency is set, so its constructor sees all three fields
    // unset.
    VocabBuilderReferenceModelMapper instance = new VocabBuilderReferenceModelMapper();
    // Setters run in the order word list, quiz type, then style. If a provider throws, the fields
    // after it stay unset and the partly filled mapper is never returned.
    VocabBuilderReferenceModelMapper_MembersInjector.injectWordListModelMapper(instance, wordListModelMapperProvider.get());
    VocabBuilderReferenceModelMapper_MembersInjector.injectQuizTypeModelMapper(instance, quizTypeModelMapperProvider.get());
    VocabBuilderReferenceModelMapper_MembersInjector.injectVocabBuilderStyleModelMapper(instance, vocabBuilderStyleModelMapperProvider.get());
    return instance;
  }

  public static VocabBuilderReferenceModelMapper_Factory create(
      Provider<WordListModelMapper> wordListModelMapperProvider,
      Provider<QuizTypeModelMapper> quizTypeModelMapperProvider,
      Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider) {
    return new VocabBuilderReferenceModelMapper_Factory(wordListModelMapperProvider, quizTypeModelMapperProvider, vocabBuilderStyleModelMapperProvider);
  }

  /**
   * Returns a mapper with all three injected fields still null; each must be assigned before the
   * mapper is used for mapping.
   */
  public static VocabBuilderReferenceModelMapper newVocabBuilderReferenceModelMapper() {
    return new VocabBuilderReferenceModelMapper();
  }
}
