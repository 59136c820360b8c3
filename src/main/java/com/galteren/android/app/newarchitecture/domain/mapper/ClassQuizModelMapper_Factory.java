/*
 * Builds ClassQuizModelMapper objects for Dagger. get() hands the stored QuizWordModelMapper
 * provider to provideInstance, which constructs the mapper and then fills its quizWordMapper field
 * through ClassQuizModelMapper_MembersInjector. Each get() produces a new mapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassQuizModelMapper_Factory implements Factory<ClassQuizModelMapper> {
  private final Provider<QuizWordModelMapper> quizWordMapperProvider;

  public ClassQuizModelMapper_Factory(Provider<QuizWordModelMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  @Override
  public ClassQuizModelMapper get() {
    return provideInstance(quizWordMapperProvider);
  }

  public static ClassQuizModelMapper provideInstance(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    ClassQuizModelMapper instance = new ClassQuizModelMapper();
    // This runs after the constructor, so the constructor cannot use quizWordMapper. The provider
    // is called once for each mapper built.
    ClassQuizModelMapper_MembersInjector.injectQuizWordMapper(instance, quizWordMapperProvider.get());
    return instance;
  }

  public static ClassQuizModelMapper_Factory create(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    return new ClassQuizModelMapper_Factory(quizWordMapperProvider);
  }

  /**
   * No field is injected here; quizWordMapper stays unset.
   */
  public static ClassQuizModelMapper newClassQuizModelMapper() {
    return new ClassQuizModelMapper();
  }
}
