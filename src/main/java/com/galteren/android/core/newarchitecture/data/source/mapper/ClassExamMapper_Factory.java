/*
 * Supplies ClassExamMapper objects to Dagger through a stateless factory; with no members to
 * inject, every get call here returns a newly constructed mapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class ClassExamMapper_Factory implements Factory<ClassExamMapper> {
  /**
   * Single shared factory returned by create, because there is no per-factory state.
   */
  private static final ClassExamMapper_Factory INSTANCE = new ClassExamMapper_Factory();

  @Override
  public ClassExamMapper get() {
    return provideInstance();
  }

  public static ClassExamMapper provideInstance() {
    return new ClassExamMapper();
  }

  public static ClassExamMapper_Factory create() {
    return INSTANCE;
  }

  public static ClassExamMapper newClassExamMapper() {
    return new ClassExamMapper();
  }
}
