/*
 * Dagger factory for LessonDetailSessionContextImpl; since it has no dependencies, one static
 * factory instance serves every caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails;

import dagger.internal.Factory;

public final class LessonDetailSessionContextImpl_Factory implements Factory<LessonDetailSessionContextImpl> {
  private static final LessonDetailSessionContextImpl_Factory INSTANCE = new LessonDetailSessionContextImpl_Factory();

  @Override
  public LessonDetailSessionContextImpl get() {
    return provideInstance();
  }

  public static LessonDetailSessionContextImpl provideInstance() {
    return new LessonDetailSessionContextImpl();
  }

  public static LessonDetailSessionContextImpl_Factory create() {
    // Returns the shared factory, but each get still builds a new context, so separate gets yield
    // separate streams.
    return INSTANCE;
  }

  public static LessonDetailSessionContextImpl newLessonDetailSessionContextImpl() {
    return new LessonDetailSessionContextImpl();
  }
}
