/*
 * Supplies a ClassExamReportMapper by calling MapperModule.provideClassExamReportMapper with no
 * other inputs. get(), provideInstance and the proxy method form one chain that ends in a null
 * check of the module's result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamReportMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideClassExamReportMapperFactory implements Factory<ClassExamReportMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassExamReportMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamReportMapper get() {
    return provideInstance(module);
  }

  public static ClassExamReportMapper provideInstance(MapperModule module) {
    // Nothing is cached, so each call asks the module again.
    return proxyProvideClassExamReportMapper(module);
  }

  public static MapperModule_ProvideClassExamReportMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassExamReportMapperFactory(module);
  }

  public static ClassExamReportMapper proxyProvideClassExamReportMapper(MapperModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClassExamReportMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
