/*
 * Fills the wordListMapper, vocabBuilderModeMapper and vocabBuilderStyleMapper fields of a
 * VocabBuilderReferenceMapper that already exists. An injector made by create keeps three
 * providers. On each injectMembers call it reads one value from each and passes it to the matching
 * static setter. VocabBuilderReferenceMapper_Factory calls the same setters on instances it
 * builds, so both paths leave the fields in the same state.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderReferenceMapper_MembersInjector implements MembersInjector<VocabBuilderReferenceMapper> {
  private final Provider<WordListMapper> wordListMapperProvider;

  private final Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider;

  private final Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider;

  public VocabBuilderReferenceMapper_MembersInjector(
      Provider<WordListMapper> wordListMapperProvider,
      Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider,
      Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider) {
    this.wordListMapperProvider = wordListMapperProvider;
    this.vocabBuilderModeMapperProvider = vocabBuilderModeMapperProvider;
    this.vocabBuilderStyleMapperProvider = vocabBuilderStyleMapperProvider;
  }

  public static MembersInjector<VocabBuilderReferenceMapper> create(
      Provider<WordListMapper> wordListMapperProvider,
      Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider,
      Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider) {
    return new VocabBuilderReferenceMapper_MembersInjector(wordListMapperProvider, vocabBuilderModeMapperProvider, vocabBuilderStyleMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderReferenceMapper instance) {
    // Each call draws fresh values, so injecting the same target twice replaces all three fields;
    // the order matches the factory's.
    injectWordListMapper(instance, wordListMapperProvider.get());
    injectVocabBuilderModeMapper(instance, vocabBuilderModeMapperProvider.get());
    injectVocabBuilderStyleMapper(instance, vocabBuilderStyleMapperProvider.get());
  }

  public static void injectWordListMapper(VocabBuilderReferenceMapper instance,
      WordListMapper wordListMapper) {
    // These direct field writes require the target fields to be visible from this package; nothing
    // is validated.
    instance.wordListMapper = wordListMapper;
  }

  public static void injectVocabBuilderModeMapper(VocabBuilderReferenceMapper instance,
      VocabBuilderModeMapper vocabBuilderModeMapper) {
    instance.vocabBuilderModeMapper = vocabBuilderModeMapper;
  }

  public static void injectVocabBuilderStyleMapper(VocabBuilderReferenceMapper instance,
      VocabBuilderStyleMapper vocabBuilderStyleMapper) {
    instance.vocabBuilderStyleMapper = vocabBuilderStyleMapper;
  }
}
