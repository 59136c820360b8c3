/*
 * Builds QuizModelMapper objects for Dagger. get() passes the stored QuizWordModelMapper provider
 * to provideInstance, which constructs the mapper and then sets its quizWordMapper field through
 * QuizModelMapper_MembersInjector. Each get() creates one new mapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizModelMapper_Factory implements Factory<QuizModelMapper> {
  private final Provider<QuizWordModelMapper> quizWordMapperProvider;

  public QuizModelMapper_Factory(Provider<QuizWordModelMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  @Override
  public QuizModelMapper get() {
    return provideInstance(quizWordMapperProvider);
  }

  public static QuizModelMapper provideInstance(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    QuizModelMapper instance = new QuizModelMapper();
    // Injection follows construction, so quizWordMapper is unset inside the constructor. The
    // provider is called once for each mapper.
    QuizModelMapper_MembersInjector.injectQuizWordMapper(instance, quizWordMapperProvider.get());
    return instance;
  }

  public static QuizModelMapper_Factory create(
      Provider<QuizWordModelMapper> quizWordMapperProvider) {
    return new QuizModelMapper_Factory(quizWordMapperProvider);
  }

  /**
   * No injection happens, so quizWordMapper stays unset.
   */
  public static QuizModelMapper newQuizModelMapper() {
    return new QuizModelMapper();
  }
}
