/*
 * Builds ClassQuizMapper instances for Dagger by constructing the mapper and then injecting its
 * quizWordMapper field via the companion members injector, drawing the dependency from the stored
 * provider on each get call.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassQuizMapper_Factory implements Factory<ClassQuizMapper> {
  private final Provider<QuizWordMapper> quizWordMapperProvider;

  public ClassQuizMapper_Factory(Provider<QuizWordMapper> quizWordMapperProvider) {
    this.quizWordMapperProvider = quizWordMapperProvider;
  }

  @Override
  public ClassQuizMapper get() {
    return provideInstance(quizWordMapperProvider);
  }

  public static ClassQuizMapper provideInstance(Provider<QuizWordMapper> quizWordMapperProvider) {
    ClassQuizMapper instance = new ClassQuizMapper();
    // Injection happens after construction, so quizWordMapper is unset until this point.
    ClassQuizMapper_MembersInjector.injectQuizWordMapper(instance, quizWordMapperProvider.get());
    return instance;
  }

  public static ClassQuizMapper_Factory create(Provider<QuizWordMapper> quizWordMapperProvider) {
    return new ClassQuizMapper_Factory(quizWordMapperProvider);
  }

  /**
   * Leaves quizWordMapper unset; only provideInstance performs the injection.
   */
  public static ClassQuizMapper newClassQuizMapper() {
    return new ClassQuizMapper();
  }
}
