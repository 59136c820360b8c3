/*
 * Sets the single styleSettingModelMapper field of an existing
 * VocabBuilderAccountSettingModelMapper. injectMembers takes the value from the stored provider.
 * The static setter is also called by the matching factory right after construction.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VocabBuilderAccountSettingModelMapper_MembersInjector implements MembersInjector<VocabBuilderAccountSettingModelMapper> {
  private final Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  public VocabBuilderAccountSettingModelMapper_MembersInjector(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    this.styleSettingModelMapperProvider = styleSettingModelMapperProvider;
  }

  public static MembersInjector<VocabBuilderAccountSettingModelMapper> create(
      Provider<StyleSettingModelMapper> styleSettingModelMapperProvider) {
    return new VocabBuilderAccountSettingModelMapper_MembersInjector(styleSettingModelMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderAccountSettingModelMapper instance) {
    // Asks the provider anew on each call, so injecting the same object twice replaces the earlier
    // value.
    injectStyleSettingModelMapper(instance, styleSettingModelMapperProvider.get());
  }

  public static void injectStyleSettingModelMapper(VocabBuilderAccountSettingModelMapper instance,
      StyleSettingModelMapper styleSettingModelMapper) {
    // Assigns the field directly, so it must stay non-private and in this package.
    instance.styleSettingModelMapper = styleSettingModelMapper;
  }
}
