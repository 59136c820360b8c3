/*
 * Supplies a QuizWordMapper by calling MapperModule.provideQuizWordMapper. get() goes through
 * provideInstance to the proxy method, which rejects null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuizWordMapperFactory implements Factory<QuizWordMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuizWordMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuizWordMapper get() {
    return provideInstance(module);
  }

  public static QuizWordMapper provideInstance(MapperModule module) {
    // No mapper is stored, so every call invokes the module method.
    return proxyProvideQuizWordMapper(module);
  }

  /**
   * create is a static alternative to the constructor that takes the same single module argument.
   */
  public static MapperModule_ProvideQuizWordMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideQuizWordMapperFactory(module);
  }

  public static QuizWordMapper proxyProvideQuizWordMapper(MapperModule instance) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideQuizWordMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
