/*
 * Supplies VocabBuilderAccountSettingModelMapper objects that depend on one
 * StyleSettingModelMapper. get() passes the stored provider to provideInstance. provideInstance
 * constructs the mapper, takes one style mapper from the provider, and writes it in through the
 * static setter of VocabBuilderAccountSettingModelMapper_MembersInjector.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderAccountSettingModelMapper_Factory implements Factory<VocabBuilderAccountSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public VocabBuilderAccountSettingModelMapper_Factory(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  @Override
  public VocabBuilderAccountSettingModelMapper get() {
    // Each call builds a new mapper and asks the provider for a style mapper again.
    return provideInstance(styleSettingModelMapperProvider);
  }

  public static VocabBuilderAccountSettingModelMapper provideInstance(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    // The style mapper is set only after construction, so the constructor cannot use it.
    VocabBuilderAccountSettingModelMapper instance = new VocabBuilderAccountSettingModelMapper();
    VocabBuilderAccountSettingModelMapper_MembersInjector.injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
    return instance;
  }

  public static VocabBuilderAccountSettingModelMapper_Factory create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new VocabBuilderAccountSettingModelMapper_Factory(styleSettingModelMapperProvider);
  }

  /**
   * Returns a mapper whose styleSettingModelMapper field is still null, so any code that needs
   * that field would fail until it is set.
   */
  public static VocabBuilderAccountSettingModelMapper newVocabBuilderAccountSettingModelMapper() {
    return new VocabBuilderAccountSettingModelMapper();
  }
}
