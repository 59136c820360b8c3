/*
 * Sets the classExamStudentReportModelMapper field on an existing ClassTestExamReportModelMapper.
 * injectMembers calls the stored provider once per invocation and delegates to the static
 * injectClassExamStudentReportModelMapper. ClassTestExamReportModelMapper_Factory uses that same
 * static method after construction, so both routes assign the field identically.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestExamReportModelMapper_MembersInjector implements MembersInjector<ClassTestExamReportModelMapper> {
  private final Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider;

  public ClassTestExamReportModelMapper_MembersInjector(
      Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider) {
    this.classExamStudentReportModelMapperProvider = classExamStudentReportModelMapperProvider;
  }

  public static MembersInjector<ClassTestExamReportModelMapper> create(
      Provider<ClassExamStudentReportModelMapper> classExamStudentReportModelMapperProvider) {
    return new ClassTestExamReportModelMapper_MembersInjector(classExamStudentReportModelMapperProvider);
  }

  @Override
  public void injectMembers(ClassTestExamReportModelMapper instance) {
    injectClassExamStudentReportModelMapper(instance, classExamStudentReportModelMapperProvider.get());
  }

  public static void injectClassExamStudentReportModelMapper(
      ClassTestExamReportModelMapper instance,
      ClassExamStudentReportModelMapper classExamStudentReportModelMapper) {
    // The assignment reaches the field directly, so the field must not be private. Calling this
    // again replaces the earlier value.
    instance.classExamStudentReportModelMapper = classExamStudentReportModelMapper;
  }
}
