/*
 * Fills the six mapper fields of an existing WSVocabBuilderStore. An injector built with providers
 * calls each provider's get() once per injectMembers call and hands the results to the static
 * inject methods, which WSVocabBuilderStore_Factory also calls directly after construction.
 * Because each static method writes instance.field from another class, those fields must not be
 * private, and they stay reachable from this package.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers only the mapper fields; the Context and services passed to the constructor are not
 * handled here.
 */
public final class WSVocabBuilderStore_MembersInjector implements MembersInjector<WSVocabBuilderStore> {
  /**
   * Providers are read once per injectMembers call, so an unscoped provider gives each injected
   * store its own mapper.
   */
  private final Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider;

  private final Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider;

  private final Provider<QuizMapper> quizMapperProvider;

  private final Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider;

  private final Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider;

  private final Provider<WordListMapper> wordListMapperProvider;

  /**
   * Stores the providers without resolving them.
   */
  public WSVocabBuilderStore_MembersInjector(
      Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider,
      Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider,
      Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider,
      Provider<WordListMapper> wordListMapperProvider) {
    this.vocabBuilderReferenceMapperProvider = vocabBuilderReferenceMapperProvider;
    this.vocabBuilderAccountSettingMapperProvider = vocabBuilderAccountSettingMapperProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.quizStepHistoryMapperProvider = quizStepHistoryMapperProvider;
    this.vocabBuilderClassCourseSettingMapperProvider = vocabBuilderClassCourseSettingMapperProvider;
    this.wordListMapperProvider = wordListMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which is how injectMembers
   * callers use it.
   */
  public static MembersInjector<WSVocabBuilderStore> create(
      Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider,
      Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider,
      Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider,
      Provider<WordListMapper> wordListMapperProvider) {
    return new WSVocabBuilderStore_MembersInjector(vocabBuilderReferenceMapperProvider, vocabBuilderAccountSettingMapperProvider, quizMapperProvider, quizStepHistoryMapperProvider, vocabBuilderClassCourseSettingMapperProvider, wordListMapperProvider);
  }

  /**
   * Assigns all six fields in a fixed order; if a provider throws, injection stops there and the
   * later fields stay unassigned.
   */
  @Override
  public void injectMembers(WSVocabBuilderStore instance) {
    injectVocabBuilderReferenceMapper(instance, vocabBuilderReferenceMapperProvider.get());
    injectVocabBuilderAccountSettingMapper(instance, vocabBuilderAccountSettingMapperProvider.get());
    injectQuizMapper(instance, quizMapperProvider.get());
    injectQuizStepHistoryMapper(instance, quizStepHistoryMapperProvider.get());
    injectVocabBuilderClassCourseSettingMapper(instance, vocabBuilderClassCourseSettingMapperProvider.get());
    injectWordListMapper(instance, wordListMapperProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check or synchronization, usable
   * without an injector instance.
   */
  public static void injectVocabBuilderReferenceMapper(WSVocabBuilderStore instance,
      VocabBuilderReferenceMapper vocabBuilderReferenceMapper) {
    instance.vocabBuilderReferenceMapper = vocabBuilderReferenceMapper;
  }

  public static void injectVocabBuilderAccountSettingMapper(WSVocabBuilderStore instance,
      VocabBuilderAccountSettingMapper vocabBuilderAccountSettingMapper) {
    instance.vocabBuilderAccountSettingMapper = vocabBuilderAccountSettingMapper;
  }

  public static void injectQuizMapper(WSVocabBuilderStore instance, QuizMapper quizMapper) {
    instance.quizMapper = quizMapper;
  }

  public static void injectQuizStepHistoryMapper(WSVocabBuilderStore instance,
      QuizStepHistoryMapper quizStepHistoryMapper) {
    instance.quizStepHistoryMapper = quizStepHistoryMapper;
  }

  public static void injectVocabBuilderClassCourseSettingMapper(WSVocabBuilderStore instance,
      VocabBuilderClassCourseSettingMapper vocabBuilderClassCourseSettingMapper) {
    instance.vocabBuilderClassCourseSettingMapper = vocabBuilderClassCourseSettingMapper;
  }

  public static void injectWordListMapper(WSVocabBuilderStore instance,
      WordListMapper wordListMapper) {
    // Last field assigned, both here and in the factory's provideInstance.
    instance.wordListMapper = wordListMapper;
  }
}
