/*
 * Supplies VocabBuilderStyleModelMapper instances from the held ModelMapperModule. get() calls
 * provideInstance, which calls the static proxy. The proxy calls
 * provideVocabBuilderStyleModelMapper and null-checks its return value. No mapper is kept between
 * calls. Calling create() is equivalent to calling the constructor with the same module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderStyleModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideVocabBuilderStyleModelMapperFactory implements Factory<VocabBuilderStyleModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideVocabBuilderStyleModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderStyleModelMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderStyleModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideVocabBuilderStyleModelMapper(module);
  }

  public static ModelMapperModule_ProvideVocabBuilderStyleModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideVocabBuilderStyleModelMapperFactory(module);
  }

  public static VocabBuilderStyleModelMapper proxyProvideVocabBuilderStyleModelMapper(
      ModelMapperModule instance) {
    // Throws a NullPointerException with the given message if the module produces null. A non-null
    // result passes straight through.
    return Preconditions.checkNotNull(instance.provideVocabBuilderStyleModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
