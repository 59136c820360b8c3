/*
 * Creates VocabBuilderSettingMapper objects. get forwards to provideInstance, which constructs the
 * mapper and sets its styleSettingMapper field from the stored provider through
 * VocabBuilderSettingMapper_MembersInjector before returning it. create builds a factory around a
 * given provider, and newVocabBuilderSettingMapper gives an instance with the field left unset.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderSettingMapper_Factory implements Factory<VocabBuilderSettingMapper> {
  private final Provider<StyleSettingMapper> styleSettingMapperProvider;

  public VocabBuilderSettingMapper_Factory(Provider<StyleSettingMapper> styleSettingMapperProvider) {
    this.styleSettingMapperProvider = styleSettingMapperProvider;
  }

  @Override
  public VocabBuilderSettingMapper get() {
    return provideInstance(styleSettingMapperProvider);
  }

  public static VocabBuilderSettingMapper provideInstance(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    VocabBuilderSettingMapper instance = new VocabBuilderSettingMapper();
    // One provider read per built mapper, and the field is set before the instance leaves this
    // method.
    VocabBuilderSettingMapper_MembersInjector.injectStyleSettingMapper(instance, styleSettingMapperProvider.get());
    return instance;
  }

  public static VocabBuilderSettingMapper_Factory create(
      Provider<StyleSettingMapper> styleSettingMapperProvider) {
    return new VocabBuilderSettingMapper_Factory(styleSettingMapperProvider);
  }

  public static VocabBuilderSettingMapper newVocabBuilderSettingMapper() {
    return new VocabBuilderSettingMapper();
  }
}
