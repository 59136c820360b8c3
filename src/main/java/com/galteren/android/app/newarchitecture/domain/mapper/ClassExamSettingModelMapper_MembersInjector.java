/*
 * Fills the styleSettingModelMapper field of an existing ClassExamSettingModelMapper.
 * injectMembers takes one value from the stored provider on each call and hands it to the static
 * injectStyleSettingModelMapper. ClassExamSettingModelMapper_Factory also calls that static
 * method, so both paths set the field the same way.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassExamSettingModelMapper_MembersInjector implements MembersInjector<ClassExamSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public ClassExamSettingModelMapper_MembersInjector(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  public static MembersInjector<ClassExamSettingModelMapper> create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new ClassExamSettingModelMapper_MembersInjector(styleSettingModelMapperProvider);
  }

  @Override
  public void injectMembers(ClassExamSettingModelMapper instance) {
    injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
  }

  public static void injectStyleSettingModelMapper(ClassExamSettingModelMapper instance,
      StyleSettingModelMapper styleSettingModelMapper) {
    // This writes the field directly, so the field must be accessible from this package. Any
    // earlier value is overwritten without a check.
    instance.styleSettingModelMapper = styleSettingModelMapper;
  }
}
