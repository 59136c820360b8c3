/*
 * Supplies WordModelMapper instances by calling provideWordModelMapper on the held module. get()
 * goes through provideInstance to the static proxy, which null-checks the result. No caching takes
 * place in this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideWordModelMapperFactory implements Factory<WordModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideWordModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public WordModelMapper get() {
    return provideInstance(module);
  }

  public static WordModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideWordModelMapper(module);
  }

  public static ModelMapperModule_ProvideWordModelMapperFactory create(ModelMapperModule module) {
    return new ModelMapperModule_ProvideWordModelMapperFactory(module);
  }

  public static WordModelMapper proxyProvideWordModelMapper(ModelMapperModule instance) {
    // Throws a NullPointerException with this message if the module returns null. Otherwise it
    // returns the mapper from the module.
    return Preconditions.checkNotNull(instance.provideWordModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
