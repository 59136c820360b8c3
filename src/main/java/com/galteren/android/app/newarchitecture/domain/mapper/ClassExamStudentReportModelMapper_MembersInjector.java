/*
 * Sets the classExamReportModelMapper field on an existing ClassExamStudentReportModelMapper.
 * injectMembers reads the stored provider once per call and delegates to the static
 * injectClassExamReportModelMapper. ClassExamStudentReportModelMapper_Factory calls that same
 * static method after constructing a mapper, so field injection follows one path.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassExamStudentReportModelMapper_MembersInjector implements MembersInjector<ClassExamStudentReportModelMapper> {
  private final Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider;

  public ClassExamStudentReportModelMapper_MembersInjector(
      Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider) {
    this.classExamReportModelMapperProvider = classExamReportModelMapperProvider;
  }

  public static MembersInjector<ClassExamStudentReportModelMapper> create(
      Provider<ClassExamReportModelMapper> classExamReportModelMapperProvider) {
    return new ClassExamStudentReportModelMapper_MembersInjector(classExamReportModelMapperProvider);
  }

  @Override
  public void injectMembers(ClassExamStudentReportModelMapper instance) {
    injectClassExamReportModelMapper(instance, classExamReportModelMapperProvider.get());
  }

  public static void injectClassExamReportModelMapper(ClassExamStudentReportModelMapper instance,
      ClassExamReportModelMapper classExamReportModelMapper) {
    // This assigns straight to the field, which therefore cannot be private. A second injection
    // replaces the first value.
    instance.classExamReportModelMapper = classExamReportModelMapper;
  }
}
