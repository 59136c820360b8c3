/*
 * Builds ClassTestExamReportMapper instances for Dagger: the mapper is constructed, then its
 * classExamStudentReportMapper field is filled through the companion members injector. When the
 * provider is backed by ClassExamStudentReportMapper_Factory, resolving it builds a student report
 * mapper that in turn receives its own ClassExamReportMapper, so one get call creates the whole
 * chain.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTestExamReportMapper_Factory implements Factory<ClassTestExamReportMapper> {
  /**
   * Provider for the nested report mapper, resolved per built instance.
   */
  private final Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider;

  public ClassTestExamReportMapper_Factory(
      Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider) {
    this.classExamStudentReportMapperProvider = classExamStudentReportMapperProvider;
  }

  @Override
  public ClassTestExamReportMapper get() {
    return provideInstance(classExamStudentReportMapperProvider);
  }

  public static ClassTestExamReportMapper provideInstance(
      Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider) {
    ClassTestExamReportMapper instance = new ClassTestExamReportMapper();
    // Filled after the constructor returns, so the constructor cannot rely on this field.
    ClassTestExamReportMapper_MembersInjector.injectClassExamStudentReportMapper(instance, classExamStudentReportMapperProvider.get());
    return instance;
  }

  public static ClassTestExamReportMapper_Factory create(
      Provider<ClassExamStudentReportMapper> classExamStudentReportMapperProvider) {
    return new ClassTestExamReportMapper_Factory(classExamStudentReportMapperProvider);
  }

  /**
   * Returns the mapper with classExamStudentReportMapper still unset.
   */
  public static ClassTestExamReportMapper newClassTestExamReportMapper() {
    return new ClassTestExamReportMapper();
  }
}
