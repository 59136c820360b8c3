/*
 * Supplies QuizTypeModelMapper objects as a stateless Dagger Factory. Each get() builds a new
 * mapper with its no-argument constructor and injects nothing.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

public final class QuizTypeModelMapper_Factory implements Factory<QuizTypeModelMapper> {
  /**
   * A single shared instance suffices because the factory has no fields.
   */
  private static final QuizTypeModelMapper_Factory INSTANCE = new QuizTypeModelMapper_Factory();

  @Override
  public QuizTypeModelMapper get() {
    return provideInstance();
  }

  public static QuizTypeModelMapper provideInstance() {
    return new QuizTypeModelMapper();
  }

  public static QuizTypeModelMapper_Factory create() {
    return INSTANCE;
  }

  public static QuizTypeModelMapper newQuizTypeModelMapper() {
    return new QuizTypeModelMapper();
  }
}
