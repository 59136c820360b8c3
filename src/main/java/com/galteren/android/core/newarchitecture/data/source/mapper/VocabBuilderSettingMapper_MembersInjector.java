/*
 * Sets the styleSettingMapper field of a VocabBuilderSettingMapper built elsewhere. The value
 * comes either from the stored provider via injectMembers or straight from the caller through the
 * static injectStyleSettingMapper, which VocabBuilderSettingMapper_Factory also calls.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderSettingMapper_MembersInjector implements MembersInjector<VocabBuilderSettingMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public VocabBuilderSettingMapper_MembersInjector(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  public static MembersInjector<VocabBuilderSettingMapper> create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new VocabBuilderSettingMapper_MembersInjector(styleSettingMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderSettingMapper instance) {
    // The provider is read on every call, so repeated injection replaces the field with whatever
    // it returns at that time.
    injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
  }

  public static void injectStyleSettingMapper(VocabBuilderSettingMapper instance,
      StyleSettingMapper styleSettingMapper) {
    instance.styleSettingMapper = styleSettingMapper;
  }
}
