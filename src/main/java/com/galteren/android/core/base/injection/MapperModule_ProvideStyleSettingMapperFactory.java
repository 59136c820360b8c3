/*
 * Supplies a StyleSettingMapper from MapperModule.provideStyleSettingMapper, with get() passing
 * through provideInstance to the null-checking proxy method.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.StyleSettingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideStyleSettingMapperFactory implements Factory<StyleSettingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideStyleSettingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public StyleSettingMapper get() {
    return provideInstance(module);
  }

  public static StyleSettingMapper provideInstance(MapperModule module) {
    // Each call reaches the module again, since nothing is cached in this class.
    return proxyProvideStyleSettingMapper(module);
  }

  /**
   * This is a static alternative to the constructor that takes the same module.
   */
  public static MapperModule_ProvideStyleSettingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideStyleSettingMapperFactory(module);
  }

  public static StyleSettingMapper proxyProvideStyleSettingMapper(MapperModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(instance.provideStyleSettingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
