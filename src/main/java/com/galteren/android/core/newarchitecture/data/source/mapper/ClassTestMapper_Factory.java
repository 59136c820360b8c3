/*
 * Builds ClassTestMapper instances for Dagger by running the no-argument constructor and then
 * injecting the classExamMapper field through the companion members injector, using a value taken
 * from the stored provider on every get call.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTestMapper_Factory implements Factory<ClassTestMapper> {
  private final Provider<ClassExamMapper> classExamMapperProvider;

  public ClassTestMapper_Factory(Provider<ClassExamMapper> classExamMapperProvider) {
    this.classExamMapperProvider = classExamMapperProvider;
  }

  @Override
  public ClassTestMapper get() {
    return provideInstance(classExamMapperProvider);
  }

  public static ClassTestMapper provideInstance(Provider<ClassExamMapper> classExamMapperProvider) {
    ClassTestMapper instance = new ClassTestMapper();
    // Field injection after construction; classExamMapper is unset before this line.
    ClassTestMapper_MembersInjector.injectClassExamMapper(instance, classExamMapperProvider.get());
    return instance;
  }

  public static ClassTestMapper_Factory create(Provider<ClassExamMapper> classExamMapperProvider) {
    return new ClassTestMapper_Factory(classExamMapperProvider);
  }

  /**
   * Constructs the mapper without injecting classExamMapper.
   */
  public static ClassTestMapper newClassTestMapper() {
    return new ClassTestMapper();
  }
}
