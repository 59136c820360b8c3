/*
 * Injects the styleSettingMapper field into a VocabBuilderAccountSettingMapper constructed
 * elsewhere. The instance form draws the value from its stored provider on each injectMembers
 * call. The static injectStyleSettingMapper takes the value directly, and
 * VocabBuilderAccountSettingMapper_Factory uses it.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderAccountSettingMapper_MembersInjector implements MembersInjector<VocabBuilderAccountSettingMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public VocabBuilderAccountSettingMapper_MembersInjector(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  public static MembersInjector<VocabBuilderAccountSettingMapper> create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new VocabBuilderAccountSettingMapper_MembersInjector(styleSettingMapperProvider);
  }

  @Override
  public void injectMembers(VocabBuilderAccountSettingMapper instance) {
    injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
  }

  public static void injectStyleSettingMapper(VocabBuilderAccountSettingMapper instance,
      StyleSettingMapper styleSettingMapper) {
    // Overwrites any value already in the field; nulls pass through unchecked.
    instance.styleSettingMapper = styleSettingMapper;
  }
}
