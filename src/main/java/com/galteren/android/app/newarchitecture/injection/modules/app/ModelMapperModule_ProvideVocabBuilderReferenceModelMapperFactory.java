/*
 * Supplies VocabBuilderReferenceModelMapper instances through the held ModelMapperModule. The path
 * is get(), then provideInstance, then the static proxy, which calls
 * provideVocabBuilderReferenceModelMapper on the module and rejects a null result. The static
 * methods let callers obtain a mapper from any module instance without creating a factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideVocabBuilderReferenceModelMapperFactory implements Factory<VocabBuilderReferenceModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideVocabBuilderReferenceModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderReferenceModelMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderReferenceModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideVocabBuilderReferenceModelMapper(module);
  }

  public static ModelMapperModule_ProvideVocabBuilderReferenceModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideVocabBuilderReferenceModelMapperFactory(module);
  }

  public static VocabBuilderReferenceModelMapper proxyProvideVocabBuilderReferenceModelMapper(
      ModelMapperModule instance) {
    // Throws a NullPointerException with this message when the module method yields null.
    // Otherwise it returns the module's result untouched.
    return Preconditions.checkNotNull(instance.provideVocabBuilderReferenceModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
