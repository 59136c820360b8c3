/*
 * Builds ClassExamSettingModelMapper objects for Dagger. get() passes the stored
 * StyleSettingModelMapper provider to provideInstance, which constructs the mapper and then sets
 * its styleSettingModelMapper field through ClassExamSettingModelMapper_MembersInjector. Each
 * get() makes one new mapper and calls the provider once.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassExamSettingModelMapper_Factory implements Factory<ClassExamSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public ClassExamSettingModelMapper_Factory(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  @Override
  public ClassExamSettingModelMapper get() {
    return provideInstance(styleSettingModelMapperProvider);
  }

  public static ClassExamSettingModelMapper provideInstance(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    ClassExamSettingModelMapper instance = new ClassExamSettingModelMapper();
    // Injection runs after construction, so the mapper's constructor cannot use
    // styleSettingModelMapper yet. Whatever the provider returns, including null, is stored
    // unchanged.
    ClassExamSettingModelMapper_MembersInjector.injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
    return instance;
  }

  public static ClassExamSettingModelMapper_Factory create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new ClassExamSettingModelMapper_Factory(styleSettingModelMapperProvider);
  }

  /**
   * No injection happens here, so the returned mapper's styleSettingModelMapper stays at its
   * default value.
   */
  public static ClassExamSettingModelMapper newClassExamSettingModelMapper() {
    return new ClassExamSettingModelMapper();
  }
}
