/*
 * Builds ClassExamSettingMapper instances for Dagger in two steps: the no-argument constructor
 * runs first, then the companion members injector writes the styleSettingMapper field with a value
 * pulled from the stored provider. The provider is consulted once per built mapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassExamSettingMapper_Factory implements Factory<ClassExamSettingMapper> {
  /**
   * Source of the StyleSettingMapper dependency, queried on each get rather than resolved once at
   * factory creation.
   */
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public ClassExamSettingMapper_Factory(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  @Override
  public ClassExamSettingMapper get() {
    return provideInstance(styleSettingMapperProvider);
  }

  public static ClassExamSettingMapper provideInstance(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    ClassExamSettingMapper instance = new ClassExamSettingMapper();
    // Field injection follows construction, so styleSettingMapper is unset until this line runs;
    // whether mappers share one StyleSettingMapper depends on how the provider is scoped.
    ClassExamSettingMapper_MembersInjector.injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
    return instance;
  }

  public static ClassExamSettingMapper_Factory create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new ClassExamSettingMapper_Factory(styleSettingMapperProvider);
  }

  /**
   * Returns a mapper whose styleSettingMapper field is still unset, unlike provideInstance.
   */
  public static ClassExamSettingMapper newClassExamSettingMapper() {
    return new ClassExamSettingMapper();
  }
}
