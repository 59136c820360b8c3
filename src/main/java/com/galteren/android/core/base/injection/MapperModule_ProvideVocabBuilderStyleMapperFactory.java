/*
 * Hands out VocabBuilderStyleMapper instances by calling provideVocabBuilderStyleMapper on the
 * MapperModule captured at construction. get(), provideInstance and the proxy method form one
 * straight chain, and the proxy turns a null from the module into a NullPointerException. No
 * result is stored, so repeated get() calls reach the module each time.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderStyleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderStyleMapperFactory implements Factory<VocabBuilderStyleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderStyleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderStyleMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderStyleMapper provideInstance(MapperModule module) {
    return proxyProvideVocabBuilderStyleMapper(module);
  }

  public static MapperModule_ProvideVocabBuilderStyleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVocabBuilderStyleMapperFactory(module);
  }

  public static VocabBuilderStyleMapper proxyProvideVocabBuilderStyleMapper(MapperModule instance) {
    return Preconditions.checkNotNull(instance.provideVocabBuilderStyleMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
