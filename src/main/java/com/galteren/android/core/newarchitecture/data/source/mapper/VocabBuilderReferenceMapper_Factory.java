/*
 * Builds VocabBuilderReferenceMapper objects by constructing one with no arguments and then
 * setting three mapper fields: a WordListMapper, a VocabBuilderModeMapper and a
 * VocabBuilderStyleMapper. The factory only holds the three providers it was created with.
 * provideInstance does the work, reading one value from each provider per call and writing it
 * through the static setters of VocabBuilderReferenceMapper_MembersInjector.
 * newVocabBuilderReferenceMapper returns the bare object with all three fields unset.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderReferenceMapper_Factory implements Factory<VocabBuilderReferenceMapper> {
  private final Provider<WordListMapper> wordListMapperProvider;

  private final Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider;

  private final Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider;

  public VocabBuilderReferenceMapper_Factory(Provider<WordListMapper> wordListMapperProvider,
      Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider,
      Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider) {
    this.wordListMapperProvider = wordListMapperProvider;
    this.vocabBuilderModeMapperProvider = vocabBuilderModeMapperProvider;
    this.vocabBuilderStyleMapperProvider = vocabBuilderStyleMapperProvider;
  }

  @Override
  public VocabBuilderReferenceMapper get() {
    return provideInstance(wordListMapperProvider, vocabBuilderModeMapperProvider, vocabBuilderStyleMapperProvider);
  }

  public static VocabBuilderReferenceMapper provideInstance(
      Provider<WordListMapper> wordListMapperProvider,
      Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider,
      Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider) {
    VocabBuilderReferenceMapper instance = new VocabBuilderReferenceMapper();
    // The three fields are filled in a fixed order: word list, mode, style. If a provider throws,
    // the partly filled instance is dropped and never returned.
    VocabBuilderReferenceMapper_MembersInjector.injectWordListMapper(instance, wordListMapperProvider.get());
    VocabBuilderReferenceMapper_MembersInjector.injectVocabBuilderModeMapper(instance, vocabBuilderModeMapperProvider.get());
    VocabBuilderReferenceMapper_MembersInjector.injectVocabBuilderStyleMapper(instance, vocabBuilderStyleMapperProvider.get());
    return instance;
  }

  public static VocabBuilderReferenceMapper_Factory create(
      Provider<WordListMapper> wordListMapperProvider,
      Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider,
      Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider) {
    return new VocabBuilderReferenceMapper_Factory(wordListMapperProvider, vocabBuilderModeMapperProvider, vocabBuilderStyleMapperProvider);
  }

  /**
   * Skips injection, so the caller must set all three fields before using the mapper.
   */
  public static VocabBuilderReferenceMapper newVocabBuilderReferenceMapper() {
    return new VocabBuilderReferenceMapper();
  }
}
