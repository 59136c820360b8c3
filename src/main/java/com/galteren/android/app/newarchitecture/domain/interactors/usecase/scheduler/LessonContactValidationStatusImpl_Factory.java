/*
 * Provides LessonContactValidationStatusImpl instances for injection. With no constructor
 * dependencies, create returns one shared static factory, and get, provideInstance and
 * newLessonContactValidationStatusImpl each construct a fresh object on every call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import dagger.internal.Factory;

public final class LessonContactValidationStatusImpl_Factory implements Factory<LessonContactValidationStatusImpl> {
  private static final LessonContactValidationStatusImpl_Factory INSTANCE = new LessonContactValidationStatusImpl_Factory();

  @Override
  public LessonContactValidationStatusImpl get() {
    return provideInstance();
  }

  public static LessonContactValidationStatusImpl provideInstance() {
    return new LessonContactValidationStatusImpl();
  }

  public static LessonContactValidationStatusImpl_Factory create() {
    return INSTANCE;
  }

  public static LessonContactValidationStatusImpl newLessonContactValidationStatusImpl() {
    return new LessonContactValidationStatusImpl();
  }
}
