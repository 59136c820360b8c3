/*
 * Fills the quizWordMapper field of an existing QuizModelMapper. injectMembers draws one value
 * from the provider per call and passes it to the static injectQuizWordMapper.
 * QuizModelMapper_Factory uses that same method after construction.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizModelMapper_MembersInjector implements MembersInjector<QuizModelMapper> {
  private final Provider<QuizWordModelMapper> quizWordMapperProvider;

  public QuizModelMapper_MembersInjector(Provider<QuizWordModelMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  public static MembersInjector<QuizModelMapper> create(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    return new QuizModelMapper_MembersInjector(quizWordMapperProvider);
  }

  @Override
  public void injectMembers(QuizModelMapper instance) {
    injectQuizWordMapper(instance, quizWordMapperProvider.get());
  }

  public static void injectQuizWordMapper(QuizModelMapper instance,
      QuizWordModelMapper quizWordMapper) {
    // This is a direct field write, so the field needs non-private access. Repeated calls replace
    // the value.
    instance.quizWordMapper = quizWordMapper;
  }
}
