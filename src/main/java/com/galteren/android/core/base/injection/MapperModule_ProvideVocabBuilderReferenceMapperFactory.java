/*
 * Supplies a VocabBuilderReferenceMapper from MapperModule.provideVocabBuilderReferenceMapper.
 * get() delegates to provideInstance, which delegates to the proxy method where the result is
 * null-checked.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderReferenceMapperFactory implements Factory<VocabBuilderReferenceMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderReferenceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderReferenceMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderReferenceMapper provideInstance(MapperModule module) {
    // Nothing is cached, so each call reaches the module again.
    return proxyProvideVocabBuilderReferenceMapper(module);
  }

  /**
   * This is a static alternative to the constructor that takes the same module.
   */
  public static MapperModule_ProvideVocabBuilderReferenceMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVocabBuilderReferenceMapperFactory(module);
  }

  public static VocabBuilderReferenceMapper proxyProvideVocabBuilderReferenceMapper(
      MapperModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderReferenceMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
