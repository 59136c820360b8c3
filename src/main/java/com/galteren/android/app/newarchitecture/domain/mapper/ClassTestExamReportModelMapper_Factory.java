/*
 * Builds ClassTestExamReportModelMapper objects for Dagger. get() passes the stored
 * ClassExamStudentReportModelMapper provider to provideInstance, which constructs the mapper and
 * then sets classExamStudentReportModelMapper through
 * ClassTestExamReportModelMapper_MembersInjector. A new mapper is made on every get().
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTestExamReportModelMapper_Factory implements Factory<ClassTestExamReportModelMapper> {
  private final Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider;

  public ClassTestExamReportModelMapper_Factory(
      Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider) {
    this.classExamStudentReportModelMapperProvider = classExamStudentReportModelMapperProvider;
  }

  @Override
  public ClassTestExamReportModelMapper get() {
    return provideInstance(classExamStudentReportModelMapperProvider);
  }

  public static ClassTestExamReportModelMapper provideInstance(
      Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider) {
    ClassTestExamReportModelMapper instance = new ClassTestExamReportModelMapper();
    // If this provider is a ClassExamStudentReportModelMapper_Factory, this call builds that
    // mapper along with its own ClassExamReportModelMapper. A single get() here can then create
    // three mappers. The value is stored without a null check.
    ClassTestExamReportModelMapper_MembersInjector.injectClassExamStudentReportModelMapper(instance, classExamStudentReportModelMapperProvider.get());
    return instance;
  }

  public static ClassTestExamReportModelMapper_Factory create(
      Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider) {
    return new ClassTestExamReportModelMapper_Factory(classExamStudentReportModelMapperProvider);
  }

  /**
   * This skips injection, so classExamStudentReportModelMapper stays at its default value.
   */
  public static ClassTestExamReportModelMapper newClassTestExamReportModelMapper() {
    return new ClassTestExamReportModelMapper();
  }
}
