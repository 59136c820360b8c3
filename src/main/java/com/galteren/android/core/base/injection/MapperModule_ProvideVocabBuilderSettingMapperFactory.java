/*
 * Supplies VocabBuilderSettingMapper instances through Dagger's Factory interface by asking
 * MapperModule for them. get() passes the stored module to provideInstance, which forwards it to
 * the proxy method. The proxy calls provideVocabBuilderSettingMapper and throws a
 * NullPointerException if that call returns null. Nothing is cached here, so every get() calls the
 * module again.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderSettingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderSettingMapperFactory implements Factory<VocabBuilderSettingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderSettingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderSettingMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderSettingMapper provideInstance(MapperModule module) {
    return proxyProvideVocabBuilderSettingMapper(module);
  }

  public static MapperModule_ProvideVocabBuilderSettingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVocabBuilderSettingMapperFactory(module);
  }

  public static VocabBuilderSettingMapper proxyProvideVocabBuilderSettingMapper(MapperModule instance) {
    return Preconditions.checkNotNull(instance.provideVocabBuilderSettingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
