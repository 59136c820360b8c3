/*
 * Supplies VocabBuilderSettingModelMapper instances by delegating to the module's
 * provideVocabBuilderSettingModelMapper. The constructor keeps the module. get() passes it through
 * provideInstance to the static proxy, which calls the module and null-checks the return. Each
 * get() repeats the module call, because this class stores no mapper.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderSettingModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideVocabBuilderSettingModelMapperFactory implements Factory<VocabBuilderSettingModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideVocabBuilderSettingModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderSettingModelMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderSettingModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideVocabBuilderSettingModelMapper(module);
  }

  public static ModelMapperModule_ProvideVocabBuilderSettingModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideVocabBuilderSettingModelMapperFactory(module);
  }

  public static VocabBuilderSettingModelMapper proxyProvideVocabBuilderSettingModelMapper(
      ModelMapperModule instance) {
    // A null return from the module surfaces as a NullPointerException with this message at
    // resolution time.
    return Preconditions.checkNotNull(instance.provideVocabBuilderSettingModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
