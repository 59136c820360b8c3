/*
 * Builds QuizStepHistoryModelMapper objects for Dagger from a StyleSettingModelMapper provider and
 * a QuizWordHistoryModelMapper provider. get() forwards both providers to provideInstance. That
 * method constructs the mapper, then sets the style-setting field and after it the word-history
 * field through QuizStepHistoryModelMapper_MembersInjector. Every get() yields a new mapper and
 * calls each provider once.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizStepHistoryModelMapper_Factory implements Factory<QuizStepHistoryModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private final Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider;

  public QuizStepHistoryModelMapper_Factory(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider,
      Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
    this.quizWordHistoryModelMapperProvider = quizWordHistoryModelMapperProvider;
  }

  @Override
  public QuizStepHistoryModelMapper get() {
    return provideInstance(styleSettingModelMapperProvider, quizWordHistoryModelMapperProvider);
  }

  public static QuizStepHistoryModelMapper provideInstance(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider,
      Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider) {
    QuizStepHistoryModelMapper instance = new QuizStepHistoryModelMapper();
    // The style-setting mapper is injected before the word-history mapper. If this provider
    // throws, the second provider is never called.
    QuizStepHistoryModelMapper_MembersInjector.injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
    // If this provider is a QuizWordHistoryModelMapper_Factory, each call returns a new
    // QuizWordHistoryModelMapper, so no two step-history mappers share one.
    QuizStepHistoryModelMapper_MembersInjector.injectQuizWordHistoryModelMapper(instance, quizWordHistoryModelMapperProvider.get());
    return instance;
  }

  public static QuizStepHistoryModelMapper_Factory create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider,
      Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider) {
    // A new factory is made on every call here, unlike the dependency-free factories that hand out
    // one shared instance.
    return new QuizStepHistoryModelMapper_Factory(styleSettingModelMapperProvider, quizWordHistoryModelMapperProvider);
  }

  /**
   * Both fields stay at their default values because no injection runs here.
   */
  public static QuizStepHistoryModelMapper newQuizStepHistoryModelMapper() {
    return new QuizStepHistoryModelMapper();
  }
}
