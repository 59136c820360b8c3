/*
 * Builds QuizMapper instances for Dagger by constructing the mapper and then injecting
 * quizWordMapper through the companion members injector, with the dependency pulled from the
 * stored provider on each get call.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizMapper_Factory implements Factory<QuizMapper> {
  private final Provider<QuizWordMapper> quizWordMapperProvider;

  public QuizMapper_Factory(Provider<QuizWordMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  @Override
  public QuizMapper get() {
    return provideInstance(quizWordMapperProvider);
  }

  public static QuizMapper provideInstance(Provider<QuizWordMapper> quizWordMapperProvider) {
    QuizMapper instance = new QuizMapper();
    // Runs after construction, so quizWordMapper is unset until here.
    QuizMapper_MembersInjector.injectQuizWordMapper(instance, quizWordMapperProvider.get());
    return instance;
  }

  public static QuizMapper_Factory create(Provider<QuizWordMapper> quizWordMapperProvider) {
    return new QuizMapper_Factory(quizWordMapperProvider);
  }

  /**
   * Constructs the mapper without filling quizWordMapper.
   */
  public static QuizMapper newQuizMapper() {
    return new QuizMapper();
  }
}
