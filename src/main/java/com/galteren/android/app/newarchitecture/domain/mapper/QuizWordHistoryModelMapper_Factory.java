/*
 * Supplies QuizWordHistoryModelMapper objects as a stateless Dagger Factory. Each get() constructs
 * a new mapper and injects nothing into it.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

public final class QuizWordHistoryModelMapper_Factory implements Factory<QuizWordHistoryModelMapper> {
  private static final QuizWordHistoryModelMapper_Factory INSTANCE = new QuizWordHistoryModelMapper_Factory();

  @Override
  public QuizWordHistoryModelMapper get() {
    return provideInstance();
  }

  public static QuizWordHistoryModelMapper provideInstance() {
    return new QuizWordHistoryModelMapper();
  }

  public static QuizWordHistoryModelMapper_Factory create() {
    // create() always returns this one shared factory, yet the mappers it produces are new on each
    // get().
    return INSTANCE;
  }

  public static QuizWordHistoryModelMapper newQuizWordHistoryModelMapper() {
    return new QuizWordHistoryModelMapper();
  }
}
