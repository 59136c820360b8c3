/*
 * Supplies a VocabBuilderAccountSettingMapper by calling
 * MapperModule.provideVocabBuilderAccountSettingMapper. get() delegates to provideInstance, which
 * delegates to the proxy method where the module's result is null-checked. The constructor's
 * module is the only state.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderAccountSettingMapperFactory implements Factory<VocabBuilderAccountSettingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderAccountSettingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderAccountSettingMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderAccountSettingMapper provideInstance(MapperModule module) {
    // Nothing is cached, so each get() asks the module for a mapper again.
    return proxyProvideVocabBuilderAccountSettingMapper(module);
  }

  public static MapperModule_ProvideVocabBuilderAccountSettingMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideVocabBuilderAccountSettingMapperFactory(module);
  }

  public static VocabBuilderAccountSettingMapper proxyProvideVocabBuilderAccountSettingMapper(
      MapperModule instance) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderAccountSettingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
