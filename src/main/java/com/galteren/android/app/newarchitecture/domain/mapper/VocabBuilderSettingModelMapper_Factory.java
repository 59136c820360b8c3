/*
 * Supplies VocabBuilderSettingModelMapper objects that depend on one StyleSettingModelMapper.
 * get() and provideInstance() construct the mapper and then set its style mapper field. The value
 * comes from the stored provider and is written through
 * VocabBuilderSettingModelMapper_MembersInjector.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderSettingModelMapper_Factory implements Factory<VocabBuilderSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public VocabBuilderSettingModelMapper_Factory(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  @Override
  public VocabBuilderSettingModelMapper get() {
    return provideInstance(styleSettingModelMapperProvider);
  }

  public static VocabBuilderSettingModelMapper provideInstance(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    VocabBuilderSettingModelMapper instance = new VocabBuilderSettingModelMapper();
    // Runs after the constructor, so the field is only available once this call returns.
    VocabBuilderSettingModelMapper_MembersInjector.injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
    return instance;
  }

  public static VocabBuilderSettingModelMapper_Factory create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new VocabBuilderSettingModelMapper_Factory(styleSettingModelMapperProvider);
  }

  /**
   * Returns a mapper with styleSettingModelMapper still null.
   */
  public static VocabBuilderSettingModelMapper newVocabBuilderSettingModelMapper() {
    return new VocabBuilderSettingModelMapper();
  }
}
