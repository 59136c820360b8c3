/*
 * Produces WordMapper objects for injection by delegating to MapperModule.provideWordMapper. The
 * module comes from the constructor or create(). Each get() runs provideInstance and then the
 * proxy, which calls the module fresh and fails with a NullPointerException rather than return
 * null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.WordMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideWordMapperFactory implements Factory<WordMapper> {
  private final MapperModule module;

  public MapperModule_ProvideWordMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public WordMapper get() {
    return provideInstance(module);
  }

  public static WordMapper provideInstance(MapperModule module) {
    return proxyProvideWordMapper(module);
  }

  public static MapperModule_ProvideWordMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideWordMapperFactory(module);
  }

  public static WordMapper proxyProvideWordMapper(MapperModule instance) {
    return Preconditions.checkNotNull(instance.provideWordMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
