/*
 * Creates VocabBuilderAccountSettingMapper objects: each get constructs one with the no-argument
 * constructor and then sets its styleSettingMapper field from the stored provider through
 * VocabBuilderAccountSettingMapper_MembersInjector. create wraps a provider in a new factory.
 * newVocabBuilderAccountSettingMapper skips injection and leaves the field unset.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderAccountSettingMapper_Factory implements Factory<VocabBuilderAccountSettingMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public VocabBuilderAccountSettingMapper_Factory(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  @Override
  public VocabBuilderAccountSettingMapper get() {
    return provideInstance(styleSettingMapperProvider);
  }

  public static VocabBuilderAccountSettingMapper provideInstance(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    VocabBuilderAccountSettingMapper instance = new VocabBuilderAccountSettingMapper();
    // The provider is asked once per build; whether the same StyleSettingMapper comes back each
    // time is up to that provider.
    VocabBuilderAccountSettingMapper_MembersInjector.injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
    return instance;
  }

  public static VocabBuilderAccountSettingMapper_Factory create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new VocabBuilderAccountSettingMapper_Factory(styleSettingMapperProvider);
  }

  public static VocabBuilderAccountSettingMapper newVocabBuilderAccountSettingMapper() {
    return new VocabBuilderAccountSettingMapper();
  }
}
