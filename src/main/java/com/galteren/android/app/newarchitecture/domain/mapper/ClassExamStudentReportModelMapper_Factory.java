/*
 * Builds ClassExamStudentReportModelMapper objects for Dagger. get() passes the stored
 * ClassExamReportModelMapper provider to provideInstance, which constructs the mapper and then
 * sets its classExamReportModelMapper field through
 * ClassExamStudentReportModelMapper_MembersInjector. A new mapper is made on every get(), and the
 * provider is asked once for each one.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassExamStudentReportModelMapper_Factory implements Factory<ClassExamStudentReportModelMapper> {
  private final Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider;

  public ClassExamStudentReportModelMapper_Factory(
      Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider) {
    this.classExamReportModelMapperProvider = classExamReportModelMapperProvider;
  }

  @Override
  public ClassExamStudentReportModelMapper get() {
    return provideInstance(classExamReportModelMapperProvider);
  }

  public static ClassExamStudentReportModelMapper provideInstance(
      Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider) {
    ClassExamStudentReportModelMapper instance = new ClassExamStudentReportModelMapper();
    // The constructor runs before this assignment, so classExamReportModelMapper is unset while
    // the constructor executes. The provider's result is stored without a null check.
    ClassExamStudentReportModelMapper_MembersInjector.injectClassExamReportModelMapper(instance, classExamReportModelMapperProvider.get());
    return instance;
  }

  public static ClassExamStudentReportModelMapper_Factory create(
      Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider) {
    return new ClassExamStudentReportModelMapper_Factory(classExamReportModelMapperProvider);
  }

  /**
   * This builds the mapper without injection, so classExamReportModelMapper keeps its default
   * value.
   */
  public static ClassExamStudentReportModelMapper newClassExamStudentReportModelMapper() {
    return new ClassExamStudentReportModelMapper();
  }
}
