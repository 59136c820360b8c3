/*
 * Supplies VocabBuilderAccountSettingModelMapper instances from a held ModelMapperModule. create()
 * and the constructor only store the module. get() hands that module to provideInstance, which
 * calls the static proxy. The proxy invokes provideVocabBuilderAccountSettingModelMapper and
 * checks the result. Because the factory keeps no instance, repeated get() calls produce whatever
 * the module method returns each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideVocabBuilderAccountSettingModelMapperFactory implements Factory<VocabBuilderAccountSettingModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideVocabBuilderAccountSettingModelMapperFactory(
      ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public VocabBuilderAccountSettingModelMapper get() {
    return provideInstance(module);
  }

  public static VocabBuilderAccountSettingModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideVocabBuilderAccountSettingModelMapper(module);
  }

  public static ModelMapperModule_ProvideVocabBuilderAccountSettingModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideVocabBuilderAccountSettingModelMapperFactory(module);
  }

  public static VocabBuilderAccountSettingModelMapper proxyProvideVocabBuilderAccountSettingModelMapper(
      ModelMapperModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message. A non-null mapper is returned as is.
    return Preconditions.checkNotNull(instance.provideVocabBuilderAccountSettingModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
