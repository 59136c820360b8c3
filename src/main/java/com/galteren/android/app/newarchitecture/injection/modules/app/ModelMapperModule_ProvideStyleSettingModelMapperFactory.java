/*
 * Supplies StyleSettingModelMapper instances by calling the module's no-argument
 * provideStyleSettingModelMapper. Both get() and provideInstance lead to the static proxy method,
 * which makes the module call and rejects a null result. Nothing is cached here, so every get()
 * asks the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideStyleSettingModelMapperFactory implements Factory<StyleSettingModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideStyleSettingModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public StyleSettingModelMapper get() {
    return provideInstance(module);
  }

  public static StyleSettingModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideStyleSettingModelMapper(module);
  }

  public static ModelMapperModule_ProvideStyleSettingModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideStyleSettingModelMapperFactory(module);
  }

  public static StyleSettingModelMapper proxyProvideStyleSettingModelMapper(
      ModelMapperModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // the module method returns null. Otherwise it passes the mapper through unchanged.
    return Preconditions.checkNotNull(instance.provideStyleSettingModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
