/*
 * Supplies a QuizMapper by calling MapperModule.provideQuizMapper along the chain of get(),
 * provideInstance and the proxy method, the last of which null-checks the value.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuizMapperFactory implements Factory<QuizMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuizMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuizMapper get() {
    return provideInstance(module);
  }

  public static QuizMapper provideInstance(MapperModule module) {
    // No result is kept, so each call asks the module again.
    return proxyProvideQuizMapper(module);
  }

  public static MapperModule_ProvideQuizMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideQuizMapperFactory(module);
  }

  public static QuizMapper proxyProvideQuizMapper(MapperModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuizMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
