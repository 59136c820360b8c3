/*
 * Sets the styleSettingModelMapper and quizWordHistoryModelMapper fields of an existing
 * QuizStepHistoryModelMapper. injectMembers reads each stored provider once and assigns the
 * results through the two static inject methods. QuizStepHistoryModelMapper_Factory calls the same
 * methods, in the same order, right after construction. Injecting twice therefore replaces both
 * values.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizStepHistoryModelMapper_MembersInjector implements MembersInjector<QuizStepHistoryModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private final Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider;

  public QuizStepHistoryModelMapper_MembersInjector(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider,
      Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
    this.quizWordHistoryModelMapperProvider = quizWordHistoryModelMapperProvider;
  }

  public static MembersInjector<QuizStepHistoryModelMapper> create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider,
      Provider<QuizWordHistoryModelMapper> quizWordHistoryModelMapperProvider) {
    return new QuizStepHistoryModelMapper_MembersInjector(styleSettingModelMapperProvider, quizWordHistoryModelMapperProvider);
  }

  @Override
  public void injectMembers(QuizStepHistoryModelMapper instance) {
    injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
    // This runs only once the style-setting field is set. An exception from the first provider
    // leaves this field untouched.
    injectQuizWordHistoryModelMapper(instance, quizWordHistoryModelMapperProvider.get());
  }

  public static void injectStyleSettingModelMapper(QuizStepHistoryModelMapper instance,
      StyleSettingModelMapper styleSettingModelMapper) {
    // This assigns directly to the field, which must be visible from this package. No null check
    // is made.
    instance.styleSettingModelMapper = styleSettingModelMapper;
  }

  public static void injectQuizWordHistoryModelMapper(QuizStepHistoryModelMapper instance,
      QuizWordHistoryModelMapper quizWordHistoryModelMapper) {
    // Like the style-setting field, this one is overwritten unconditionally on each call.
    instance.quizWordHistoryModelMapper = quizWordHistoryModelMapper;
  }
}
