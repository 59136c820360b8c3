/*
 * Fills the styleSettingMapper field of an existing ClassExamSettingMapper, either through
 * injectMembers with a value fetched from the stored provider or through the static helper that
 * ClassExamSettingMapper_Factory calls with an already resolved value.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassExamSettingMapper_MembersInjector implements MembersInjector<ClassExamSettingMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public ClassExamSettingMapper_MembersInjector(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  public static MembersInjector<ClassExamSettingMapper> create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new ClassExamSettingMapper_MembersInjector(styleSettingMapperProvider);
  }

  @Override
  public void injectMembers(ClassExamSettingMapper instance) {
    // Fetches a StyleSettingMapper on every call, so injecting two mappers asks the provider
    // twice.
    injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
  }

  public static void injectStyleSettingMapper(ClassExamSettingMapper instance,
      StyleSettingMapper styleSettingMapper) {
    // Direct field write, so the field must be visible from this package; a null argument is
    // stored as null.
    instance.styleSettingMapper = styleSettingMapper;
  }
}
