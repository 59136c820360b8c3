/*
 * Supplies WordListModelMapper instances by calling the module's provideWordListModelMapper. The
 * call runs from get() through provideInstance into the static proxy, which rejects null. This
 * class stores only the module, so every get() yields whatever the module returns on that call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.WordListModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideWordListModelMapperFactory implements Factory<WordListModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideWordListModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public WordListModelMapper get() {
    return provideInstance(module);
  }

  public static WordListModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideWordListModelMapper(module);
  }

  public static ModelMapperModule_ProvideWordListModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideWordListModelMapperFactory(module);
  }

  public static WordListModelMapper proxyProvideWordListModelMapper(ModelMapperModule instance) {
    // A null mapper from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWordListModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
