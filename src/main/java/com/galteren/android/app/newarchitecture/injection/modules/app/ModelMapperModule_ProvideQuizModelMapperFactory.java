/*
 * Gives Dagger a QuizModelMapper by calling ModelMapperModule.provideQuizModelMapper with no
 * arguments. get() passes to provideInstance and then to proxyProvideQuizModelMapper, which
 * performs the call and the null check. The module is the factory's only field, and each get()
 * invokes the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideQuizModelMapperFactory implements Factory<QuizModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideQuizModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public QuizModelMapper get() {
    return provideInstance(module);
  }

  public static QuizModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideQuizModelMapper(module);
  }

  public static ModelMapperModule_ProvideQuizModelMapperFactory create(ModelMapperModule module) {
    return new ModelMapperModule_ProvideQuizModelMapperFactory(module);
  }

  public static QuizModelMapper proxyProvideQuizModelMapper(ModelMapperModule instance) {
    // Throws NullPointerException if provideQuizModelMapper returns null.
    return Preconditions.checkNotNull(instance.provideQuizModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
