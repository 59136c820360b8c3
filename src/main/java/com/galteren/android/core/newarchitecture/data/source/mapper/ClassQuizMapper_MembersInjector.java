/*
 * Sets the quizWordMapper field on an existing ClassQuizMapper, either from the stored provider
 * through injectMembers or from a value passed to the static helper that ClassQuizMapper_Factory
 * uses.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassQuizMapper_MembersInjector implements MembersInjector<ClassQuizMapper> {
  private final Provider<QuizWordMapper> quizWordMapperProvider;

  public ClassQuizMapper_MembersInjector(Provider<QuizWordMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  public static MembersInjector<ClassQuizMapper> create(
      Provider<QuizWordMapper> quizWordMapperProvider) {
    return new ClassQuizMapper_MembersInjector(quizWordMapperProvider);
  }

  @Override
  public void injectMembers(ClassQuizMapper instance) {
    // Queries the provider once per injected instance.
    injectQuizWordMapper(instance, quizWordMapperProvider.get());
  }

  public static void injectQuizWordMapper(ClassQuizMapper instance, QuizWordMapper quizWordMapper) {
    // Plain field assignment requiring package access; a null argument leaves the field null.
    instance.quizWordMapper = quizWordMapper;
  }
}
