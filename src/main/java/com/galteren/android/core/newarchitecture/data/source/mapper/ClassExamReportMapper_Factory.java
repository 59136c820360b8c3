/*
 * Supplies ClassExamReportMapper objects to Dagger through a stateless factory; the mapper has no
 * injected members, so every get call here returns a newly constructed instance.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class ClassExamReportMapper_Factory implements Factory<ClassExamReportMapper> {
  /**
   * Reused for every create call, since the factory stores nothing.
   */
  private static final ClassExamReportMapper_Factory INSTANCE = new ClassExamReportMapper_Factory();

  @Override
  public ClassExamReportMapper get() {
    return provideInstance();
  }

  public static ClassExamReportMapper provideInstance() {
    return new ClassExamReportMapper();
  }

  public static ClassExamReportMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Same as provideInstance; there are no fields to fill afterwards.
   */
  public static ClassExamReportMapper newClassExamReportMapper() {
    return new ClassExamReportMapper();
  }
}
