/*
 * Writes the classExamReportMapper field of an existing ClassExamStudentReportMapper, using
 * injectMembers when the value should come from the stored provider, or the static helper when the
 * caller already holds the dependency, as ClassExamStudentReportMapper_Factory does.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassExamStudentReportMapper_MembersInjector implements MembersInjector<ClassExamStudentReportMapper> {
  private final Provider<ClassExamReportMapper> classExamReportMapperProvider;

  public ClassExamStudentReportMapper_MembersInjector(
      Provider<ClassExamReportMapper> classExamReportMapperProvider) {
    this.classExamReportMapperProvider = classExamReportMapperProvider;
  }

  public static MembersInjector<ClassExamStudentReportMapper> create(
      Provider<ClassExamReportMapper> classExamReportMapperProvider) {
    return new ClassExamStudentReportMapper_MembersInjector(classExamReportMapperProvider);
  }

  @Override
  public void injectMembers(ClassExamStudentReportMapper instance) {
    // Resolves a fresh value from the provider for each instance passed in.
    injectClassExamReportMapper(instance, classExamReportMapperProvider.get());
  }

  public static void injectClassExamReportMapper(ClassExamStudentReportMapper instance,
      ClassExamReportMapper classExamReportMapper) {
    // Assigns the field directly, so it needs package-level access; null is stored as given.
    instance.classExamReportMapper = classExamReportMapper;
  }
}
