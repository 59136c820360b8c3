/*
 * Supplies a VocabBuilderModeMapper through MapperModule.provideVocabBuilderModeMapper. get()
 * calls provideInstance, and that calls the proxy method, which rejects a null result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderModeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderModeMapperFactory implements Factory<VocabBuilderModeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderModeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderModeMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderModeMapper provideInstance(MapperModule module) {
    // The class holds no mapper, so every get() runs the module method again.
    return proxyProvideVocabBuilderModeMapper(module);
  }

  /**
   * This is a static alternative to the constructor with the same module argument.
   */
  public static MapperModule_ProvideVocabBuilderModeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVocabBuilderModeMapperFactory(module);
  }

  public static VocabBuilderModeMapper proxyProvideVocabBuilderModeMapper(MapperModule instance) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderModeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
