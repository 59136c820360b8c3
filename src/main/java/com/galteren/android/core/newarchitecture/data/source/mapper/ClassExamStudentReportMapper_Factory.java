/*
 * Builds ClassExamStudentReportMapper instances for Dagger: the mapper is constructed with no
 * arguments, then its classExamReportMapper field is filled through the companion members injector
 * using a value from the stored provider. When that provider is ClassExamReportMapper_Factory,
 * each build also creates a new ClassExamReportMapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassExamStudentReportMapper_Factory implements Factory<ClassExamStudentReportMapper> {
  /**
   * Supplies the ClassExamReportMapper dependency; asked once per built instance.
   */
  private final Provider<ClassExamReportMapper> classExamReportMapperProvider;

  public ClassExamStudentReportMapper_Factory(
      Provider<ClassExamReportMapper> classExamReportMapperProvider) {
    this.classExamReportMapperProvider = classExamReportMapperProvider;
  }

  @Override
  public ClassExamStudentReportMapper get() {
    return provideInstance(classExamReportMapperProvider);
  }

  public static ClassExamStudentReportMapper provideInstance(
      Provider<ClassExamReportMapper> classExamReportMapperProvider) {
    ClassExamStudentReportMapper instance = new ClassExamStudentReportMapper();
    // Runs after construction, so the field is unset while the constructor executes and only
    // populated here.
    ClassExamStudentReportMapper_MembersInjector.injectClassExamReportMapper(instance, classExamReportMapperProvider.get());
    return instance;
  }

  public static ClassExamStudentReportMapper_Factory create(
      Provider<ClassExamReportMapper> classExamReportMapperProvider) {
    return new ClassExamStudentReportMapper_Factory(classExamReportMapperProvider);
  }

  /**
   * Constructs the mapper without filling classExamReportMapper, leaving that field unset.
   */
  public static ClassExamStudentReportMapper newClassExamStudentReportMapper() {
    return new ClassExamStudentReportMapper();
  }
}
