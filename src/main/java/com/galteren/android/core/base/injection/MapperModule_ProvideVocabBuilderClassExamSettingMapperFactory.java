/*
 * Supplies a ClassExamSettingMapper obtained from
 * MapperModule.provideVocabBuilderClassExamSettingMapper, so the method name and the returned type
 * differ. get() passes through provideInstance to the proxy method, which null-checks the result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideVocabBuilderClassExamSettingMapperFactory implements Factory<ClassExamSettingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVocabBuilderClassExamSettingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamSettingMapper get() {
    return provideInstance(module);
  }

  public static ClassExamSettingMapper provideInstance(MapperModule module) {
    // No mapper is kept here, so every call runs the module method again.
    return proxyProvideVocabBuilderClassExamSettingMapper(module);
  }

  public static MapperModule_ProvideVocabBuilderClassExamSettingMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideVocabBuilderClassExamSettingMapperFactory(module);
  }

  public static ClassExamSettingMapper proxyProvideVocabBuilderClassExamSettingMapper(
      MapperModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderClassExamSettingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
