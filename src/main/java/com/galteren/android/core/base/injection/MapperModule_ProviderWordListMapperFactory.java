/*
 * Builds WordListMapper instances on demand from MapperModule.providerWordListMapper. get()
 * forwards the stored module through provideInstance to the proxy, which calls the module on every
 * request and rejects a null result with a NullPointerException. The static provideInstance and
 * proxy methods can also be called without a factory object, given a module.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProviderWordListMapperFactory implements Factory<WordListMapper> {
  private final MapperModule module;

  public MapperModule_ProviderWordListMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public WordListMapper get() {
    return provideInstance(module);
  }

  public static WordListMapper provideInstance(MapperModule module) {
    return proxyProviderWordListMapper(module);
  }

  public static MapperModule_ProviderWordListMapperFactory create(MapperModule module) {
    return new MapperModule_ProviderWordListMapperFactory(module);
  }

  public static WordListMapper proxyProviderWordListMapper(MapperModule instance) {
    return Preconditions.checkNotNull(instance.providerWordListMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
