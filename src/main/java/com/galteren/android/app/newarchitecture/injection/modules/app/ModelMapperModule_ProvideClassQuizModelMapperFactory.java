/*
 * Yields a ClassQuizModelMapper by calling ModelMapperModule.provideClassQuizModelMapper with no
 * arguments. Calls run get(), then provideInstance, then proxyProvideClassQuizModelMapper, which
 * does the module call and the null check. Only the module is held, and every get() asks it again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideClassQuizModelMapperFactory implements Factory<ClassQuizModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideClassQuizModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public ClassQuizModelMapper get() {
    return provideInstance(module);
  }

  public static ClassQuizModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideClassQuizModelMapper(module);
  }

  public static ModelMapperModule_ProvideClassQuizModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideClassQuizModelMapperFactory(module);
  }

  public static ClassQuizModelMapper proxyProvideClassQuizModelMapper(ModelMapperModule instance) {
    // Throws NullPointerException with the message when provideClassQuizModelMapper returns null.
    return Preconditions.checkNotNull(instance.provideClassQuizModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
