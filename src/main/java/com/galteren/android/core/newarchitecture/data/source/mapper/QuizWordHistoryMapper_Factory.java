/*
 * Supplies QuizWordHistoryMapper objects through a single shared factory with no dependencies;
 * every get builds a fresh mapper with its no-argument constructor.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class QuizWordHistoryMapper_Factory implements Factory<QuizWordHistoryMapper> {
  /**
   * Shared because the factory holds no state.
   */
  private static final QuizWordHistoryMapper_Factory INSTANCE = new QuizWordHistoryMapper_Factory();

  @Override
  public QuizWordHistoryMapper get() {
    return provideInstance();
  }

  public static QuizWordHistoryMapper provideInstance() {
    return new QuizWordHistoryMapper();
  }

  public static QuizWordHistoryMapper_Factory create() {
    return INSTANCE;
  }

  public static QuizWordHistoryMapper newQuizWordHistoryMapper() {
    return new QuizWordHistoryMapper();
  }
}
