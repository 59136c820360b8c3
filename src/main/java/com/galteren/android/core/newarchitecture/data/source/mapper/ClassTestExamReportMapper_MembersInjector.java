/*
 * Writes the classExamStudentReportMapper field of an existing ClassTestExamReportMapper, either
 * from the stored provider through injectMembers or from an already resolved value via the static
 * helper that ClassTestExamReportMapper_Factory calls.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestExamReportMapper_MembersInjector implements MembersInjector<ClassTestExamReportMapper> {
  private final Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider;

  public ClassTestExamReportMapper_MembersInjector(
      Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider) {
    this.classExamStudentReportMapperProvider = classExamStudentReportMapperProvider;
  }

  public static MembersInjector<ClassTestExamReportMapper> create(
      Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider) {
    return new ClassTestExamReportMapper_MembersInjector(classExamStudentReportMapperProvider);
  }

  @Override
  public void injectMembers(ClassTestExamReportMapper instance) {
    // Each call resolves the provider again, which may build a new dependency chain depending on
    // its scope.
    injectClassExamStudentReportMapper(instance, classExamStudentReportMapperProvider.get());
  }

  public static void injectClassExamStudentReportMapper(ClassTestExamReportMapper instance,
      ClassExamStudentReportMapper classExamStudentReportMapper) {
    // Direct field write; requires package access and stores null if given null.
    instance.classExamStudentReportMapper = classExamStudentReportMapper;
  }
}
