/*
 * Fills the classExamMapper field of an existing ClassTestMapper, either from the stored provider
 * through injectMembers or from a value handed to the static helper that ClassTestMapper_Factory
 * calls after construction.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestMapper_MembersInjector implements MembersInjector<ClassTestMapper> {
  private final Provider<ClassExamMapper> classExamMapperProvider;

  public ClassTestMapper_MembersInjector(Provider<ClassExamMapper> classExamMapperProvider) {
    this.classExamMapperProvider = classExamMapperProvider;
  }

  public static MembersInjector<ClassTestMapper> create(
      Provider<ClassExamMapper> classExamMapperProvider) {
    return new ClassTestMapper_MembersInjector(classExamMapperProvider);
  }

  @Override
  public void injectMembers(ClassTestMapper instance) {
    // Pulls a ClassExamMapper from the provider for each instance injected.
    injectClassExamMapper(instance, classExamMapperProvider.get());
  }

  public static void injectClassExamMapper(ClassTestMapper instance,
      ClassExamMapper classExamMapper) {
    // Assigns directly, so the field needs package access; null is stored unchanged.
    instance.classExamMapper = classExamMapper;
  }
}
