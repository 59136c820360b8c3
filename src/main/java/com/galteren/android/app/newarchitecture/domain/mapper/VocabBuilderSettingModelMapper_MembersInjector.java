/*
 * Writes a StyleSettingModelMapper into the styleSettingModelMapper field of an existing
 * VocabBuilderSettingModelMapper. injectMembers takes a fresh value from the stored provider each
 * time. The static setter is also used by the matching factory.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderSettingModelMapper_MembersInjector implements MembersInjector<VocabBuilderSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public VocabBuilderSettingModelMapper_MembersInjector(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  public static MembersInjector<VocabBuilderSettingModelMapper> create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new VocabBuilderSettingModelMapper_MembersInjector(styleSettingModelMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderSettingModelMapper instance) {
    injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
  }

  public static void injectStyleSettingModelMapper(VocabBuilderSettingModelMapper instance,
      StyleSettingModelMapper styleSettingModelMapper) {
    // Assigns the field directly, so the field must remain visible to this package; a repeated
    // call overwrites the earlier value.
    instance.styleSettingModelMapper = styleSettingModelMapper;
  }
}
