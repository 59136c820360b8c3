/*
 * Supplies a ClassTestExamReportMapper by invoking MapperModule.provideClassTestExamReportMapper,
 * and its only state is the module passed to the constructor. get() runs provideInstance, which
 * runs the proxy method where the module's result is null-checked.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideClassTestExamReportMapperFactory implements Factory<ClassTestExamReportMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassTestExamReportMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClassTestExamReportMapper get() {
    return provideInstance(module);
  }

  public static ClassTestExamReportMapper provideInstance(MapperModule module) {
    // Nothing is cached, so repeated get() calls each invoke the module method.
    return proxyProvideClassTestExamReportMapper(module);
  }

  public static MapperModule_ProvideClassTestExamReportMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassTestExamReportMapperFactory(module);
  }

  public static ClassTestExamReportMapper proxyProvideClassTestExamReportMapper(MapperModule instance) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClassTestExamReportMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
