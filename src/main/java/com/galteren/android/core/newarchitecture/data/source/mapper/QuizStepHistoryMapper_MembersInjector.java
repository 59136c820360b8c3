/*
 * Sets the two mapper fields of a QuizStepHistoryMapper that already exists. A caller either
 * builds an injector with create and calls injectMembers, which pulls one value from each
 * provider, or calls the static inject methods directly with values it already holds. The injector
 * keeps no state besides its two final providers, so one instance can inject any number of
 * targets.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizStepHistoryMapper_MembersInjector implements MembersInjector<QuizStepHistoryMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  private final Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider;

  public QuizStepHistoryMapper_MembersInjector(
      Provider<StyleSettingMapper> styleSettingMapperProvider,
      Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
    this.quizWordHistoryMapperProvider = quizWordHistoryMapperProvider;
  }

  public static MembersInjector<QuizStepHistoryMapper> create(
      Provider<StyleSettingMapper> styleSettingMapperProvider,
      Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider) {
    return new QuizStepHistoryMapper_MembersInjector(styleSettingMapperProvider, quizWordHistoryMapperProvider);
  }

  @Override
  public void injectMembers(QuizStepHistoryMapper instance) {
    // The style mapper is set before the word-history mapper, and each provider is read once per
    // injectMembers call.
    injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
    injectQuizWordHistoryMapper(instance, quizWordHistoryMapperProvider.get());
  }

  public static void injectStyleSettingMapper(QuizStepHistoryMapper instance,
      StyleSettingMapper styleSettingMapper) {
    // A plain field write from another class, so the field cannot be private; no null check is
    // made, and a null from the provider is stored as is.
    instance.styleSettingMapper = styleSettingMapper;
  }

  public static void injectQuizWordHistoryMapper(QuizStepHistoryMapper instance,
      QuizWordHistoryMapper quizWordHistoryMapper) {
    instance.quizWordHistoryMapper = quizWordHistoryMapper;
  }
}
