/*
 * Supplies a QuizWordHistoryMapper from MapperModule.provideQuizWordHistoryMapper by following
 * get(), provideInstance and the proxy method in that order, with the result null-checked at the
 * end.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordHistoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuizWordHistoryMapperFactory implements Factory<QuizWordHistoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuizWordHistoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuizWordHistoryMapper get() {
    return provideInstance(module);
  }

  public static QuizWordHistoryMapper provideInstance(MapperModule module) {
    // This static path lets a caller that holds only a MapperModule get the mapper without an
    // instance of this class.
    return proxyProvideQuizWordHistoryMapper(module);
  }

  public static MapperModule_ProvideQuizWordHistoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideQuizWordHistoryMapperFactory(module);
  }

  public static QuizWordHistoryMapper proxyProvideQuizWordHistoryMapper(MapperModule instance) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuizWordHistoryMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
