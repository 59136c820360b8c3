/*
 * Supplies a ClassQuizMapper through MapperModule.provideClassQuizMapper, routed from get()
 * through provideInstance to the null-checking proxy method.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideClassQuizMapperFactory implements Factory<ClassQuizMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassQuizMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClassQuizMapper get() {
    return provideInstance(module);
  }

  public static ClassQuizMapper provideInstance(MapperModule module) {
    // Each call reaches the module again, and this class holds no mapper.
    return proxyProvideClassQuizMapper(module);
  }

  public static MapperModule_ProvideClassQuizMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassQuizMapperFactory(module);
  }

  public static ClassQuizMapper proxyProvideClassQuizMapper(MapperModule instance) {
    // A null return raises a NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideClassQuizMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
