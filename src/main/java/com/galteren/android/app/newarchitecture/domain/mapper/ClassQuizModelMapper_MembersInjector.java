/*
 * Sets the quizWordMapper field of an existing ClassQuizModelMapper. injectMembers takes one value
 * from the provider per call and passes it to the static injectQuizWordMapper, which
 * ClassQuizModelMapper_Factory also uses after construction.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassQuizModelMapper_MembersInjector implements MembersInjector<ClassQuizModelMapper> {
  private final Provider<QuizWordModelMapper> quizWordMapperProvider;

  public ClassQuizModelMapper_MembersInjector(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  public static MembersInjector<ClassQuizModelMapper> create(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    return new ClassQuizModelMapper_MembersInjector(quizWordMapperProvider);
  }

  @Override
  public void injectMembers(ClassQuizModelMapper instance) {
    injectQuizWordMapper(instance, quizWordMapperProvider.get());
  }

  public static void injectQuizWordMapper(ClassQuizModelMapper instance,
      QuizWordModelMapper quizWordMapper) {
    // This is a direct field write, so the field needs package or wider access. Repeated calls
    // overwrite the value.
    instance.quizWordMapper = quizWordMapper;
  }
}
