/*
 * Supplies a QuizStepHistoryMapper through MapperModule.provideQuizStepHistoryMapper. get()
 * delegates to provideInstance and then to the proxy method, where a null result is rejected. The
 * module given to the constructor is the only state.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuizStepHistoryMapperFactory implements Factory<QuizStepHistoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuizStepHistoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuizStepHistoryMapper get() {
    return provideInstance(module);
  }

  public static QuizStepHistoryMapper provideInstance(MapperModule module) {
    // Nothing is cached here, so each get() calls the module method again.
    return proxyProvideQuizStepHistoryMapper(module);
  }

  public static MapperModule_ProvideQuizStepHistoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideQuizStepHistoryMapperFactory(module);
  }

  public static QuizStepHistoryMapper proxyProvideQuizStepHistoryMapper(MapperModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuizStepHistoryMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
