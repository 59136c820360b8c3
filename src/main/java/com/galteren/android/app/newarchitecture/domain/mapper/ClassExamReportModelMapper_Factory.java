/*
 * Supplies ClassExamReportModelMapper objects as a stateless Dagger Factory. Each get() call
 * constructs a new mapper, and no member injection follows.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

public final class ClassExamReportModelMapper_Factory implements Factory<ClassExamReportModelMapper> {
  private static final ClassExamReportModelMapper_Factory INSTANCE = new ClassExamReportModelMapper_Factory();

  @Override
  public ClassExamReportModelMapper get() {
    return provideInstance();
  }

  public static ClassExamReportModelMapper provideInstance() {
    return new ClassExamReportModelMapper();
  }

  public static ClassExamReportModelMapper_Factory create() {
    // Every create() call returns this same factory, but each get() on it still makes a new
    // mapper, so the mapper itself is never shared.
    return INSTANCE;
  }

  public static ClassExamReportModelMapper newClassExamReportModelMapper() {
    return new ClassExamReportModelMapper();
  }
}
