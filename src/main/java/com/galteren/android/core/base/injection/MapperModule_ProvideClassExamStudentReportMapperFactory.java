/*
 * Supplies a ClassExamStudentReportMapper to injection sites by calling
 * MapperModule.provideClassExamStudentReportMapper, which takes no arguments. get() delegates to
 * provideInstance, which in turn delegates to the proxy method that null-checks the result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamStudentReportMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideClassExamStudentReportMapperFactory implements Factory<ClassExamStudentReportMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassExamStudentReportMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamStudentReportMapper get() {
    return provideInstance(module);
  }

  public static ClassExamStudentReportMapper provideInstance(MapperModule module) {
    // No instance is stored here, so every get() calls the module method anew.
    return proxyProvideClassExamStudentReportMapper(module);
  }

  public static MapperModule_ProvideClassExamStudentReportMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassExamStudentReportMapperFactory(module);
  }

  public static ClassExamStudentReportMapper proxyProvideClassExamStudentReportMapper(
      MapperModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideClassExamStudentReportMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
