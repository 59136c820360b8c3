/*
 * Returns a ClassExamSettingModelMapper from ModelMapperModule.provideClassExamSettingModelMapper,
 * a method with no inputs. The factory's only state is the module. get() and provideInstance both
 * end in the proxy method, which calls the module and rejects null. No mapper is kept, so every
 * request reaches the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideClassExamSettingModelMapperFactory implements Factory<ClassExamSettingModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideClassExamSettingModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamSettingModelMapper get() {
    return provideInstance(module);
  }

  public static ClassExamSettingModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideClassExamSettingModelMapper(module);
  }

  public static ModelMapperModule_ProvideClassExamSettingModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideClassExamSettingModelMapperFactory(module);
  }

  public static ClassExamSettingModelMapper proxyProvideClassExamSettingModelMapper(
      ModelMapperModule instance) {
    // Null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(instance.provideClassExamSettingModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
