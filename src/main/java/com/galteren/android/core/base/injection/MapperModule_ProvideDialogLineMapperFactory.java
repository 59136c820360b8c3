/*
 * Supplies a DialogLineMapper from MapperModule.provideDialogLineMapper. get() passes through
 * provideInstance to the proxy method, which null-checks the result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.DialogLineMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDialogLineMapperFactory implements Factory<DialogLineMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDialogLineMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DialogLineMapper get() {
    return provideInstance(module);
  }

  public static DialogLineMapper provideInstance(MapperModule module) {
    // The module method runs on every call, because this class holds no mapper.
    return proxyProvideDialogLineMapper(module);
  }

  public static MapperModule_ProvideDialogLineMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDialogLineMapperFactory(module);
  }

  public static DialogLineMapper proxyProvideDialogLineMapper(MapperModule instance) {
    // A null return is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDialogLineMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
