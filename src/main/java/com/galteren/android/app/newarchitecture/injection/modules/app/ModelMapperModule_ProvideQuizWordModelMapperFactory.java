/*
 * Supplies a QuizWordModelMapper through ModelMapperModule.provideQuizWordModelMapper, which needs
 * no dependencies. get() forwards the stored module through provideInstance to the proxy method,
 * where the module is invoked and a null result is refused. No mapper is kept, so each request
 * reaches the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideQuizWordModelMapperFactory implements Factory<QuizWordModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideQuizWordModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public QuizWordModelMapper get() {
    return provideInstance(module);
  }

  public static QuizWordModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideQuizWordModelMapper(module);
  }

  public static ModelMapperModule_ProvideQuizWordModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideQuizWordModelMapperFactory(module);
  }

  public static QuizWordModelMapper proxyProvideQuizWordModelMapper(ModelMapperModule instance) {
    // A null from provideQuizWordModelMapper is turned into a NullPointerException with this
    // message rather than returned.
    return Preconditions.checkNotNull(instance.provideQuizWordModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
