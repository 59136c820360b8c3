/*
 * Builds QuizStepHistoryMapper instances for Dagger, which depend on a StyleSettingMapper and a
 * QuizWordHistoryMapper. After the no-argument constructor runs, two static helpers of
 * QuizStepHistoryMapper_MembersInjector write the style setting field and then the word history
 * field, each with a value drawn from its own provider. Both providers are consulted on every get
 * call, so sharing between built mappers depends only on provider scoping.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizStepHistoryMapper_Factory implements Factory<QuizStepHistoryMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  /**
   * Second dependency provider, resolved after the style setting provider in provideInstance.
   */
  private final Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider;

  public QuizStepHistoryMapper_Factory(
      Provider<StyleSettingMapper> styleSettingMapperProvider,
      Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
    this.quizWordHistoryMapperProvider = quizWordHistoryMapperProvider;
  }

  @Override
  public QuizStepHistoryMapper get() {
    return provideInstance(styleSettingMapperProvider, quizWordHistoryMapperProvider);
  }

  public static QuizStepHistoryMapper provideInstance(
      Provider<StyleSettingMapper> styleSettingMapperProvider,
      Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider) {
    QuizStepHistoryMapper instance = new QuizStepHistoryMapper();
    // The style setting mapper is resolved and assigned first; if this provider throws, the word
    // history provider is never queried.
    QuizStepHistoryMapper_MembersInjector.injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
    // Sets the word history dependency last, after which the instance has both fields filled.
    QuizStepHistoryMapper_MembersInjector.injectQuizWordHistoryMapper(instance, quizWordHistoryMapperProvider.get());
    return instance;
  }

  public static QuizStepHistoryMapper_Factory create(
      Provider<StyleSettingMapper> styleSettingMapperProvider,
      Provider<QuizWordHistoryMapper> quizWordHistoryMapperProvider) {
    return new QuizStepHistoryMapper_Factory(styleSettingMapperProvider, quizWordHistoryMapperProvider);
  }

  /**
   * Returns a mapper with neither dependency injected.
   */
  public static QuizStepHistoryMapper newQuizStepHistoryMapper() {
    return new QuizStepHistoryMapper();
  }
}
