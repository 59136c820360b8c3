/*
 * Produces a DialogLineModelMapper from ModelMapperModule.provideDialogLineModeMapper, which has
 * no parameters. get() hands the stored module to provideInstance, which defers to the proxy where
 * the module is called and null is rejected. Nothing is cached, so each get() reaches the module
 * method.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideDialogLineModeMapperFactory implements Factory<DialogLineModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideDialogLineModeMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public DialogLineModelMapper get() {
    return provideInstance(module);
  }

  public static DialogLineModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideDialogLineModeMapper(module);
  }

  public static ModelMapperModule_ProvideDialogLineModeMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideDialogLineModeMapperFactory(module);
  }

  public static DialogLineModelMapper proxyProvideDialogLineModeMapper(ModelMapperModule instance) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDialogLineModeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
