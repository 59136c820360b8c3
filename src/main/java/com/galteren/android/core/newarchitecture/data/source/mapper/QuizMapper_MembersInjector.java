/*
 * Sets the quizWordMapper field on an existing QuizMapper, either from the stored provider through
 * injectMembers or from an already resolved value passed to the static helper that
 * QuizMapper_Factory uses.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizMapper_MembersInjector implements MembersInjector<QuizMapper> {
  private final Provider<QuizWordMapper> quizWordMapperProvider;

  public QuizMapper_MembersInjector(Provider<QuizWordMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  public static MembersInjector<QuizMapper> create(
      Provider<QuizWordMapper> quizWordMapperProvider) {
    return new QuizMapper_MembersInjector(quizWordMapperProvider);
  }

  @Override
  public void injectMembers(QuizMapper instance) {
    // Resolves the provider once for each injected instance.
    injectQuizWordMapper(instance, quizWordMapperProvider.get());
  }

  public static void injectQuizWordMapper(QuizMapper instance, QuizWordMapper quizWordMapper) {
    // Plain field assignment needing package access; null is stored as is.
    instance.quizWordMapper = quizWordMapper;
  }
}
