/*
 * Gives Dagger a ClassExamReportModelMapper by calling
 * ModelMapperModule.provideClassExamReportModelMapper, which takes no arguments. get() passes the
 * stored module to provideInstance, which goes straight to the proxy where the result is
 * null-checked. Only the module is stored, and each get() calls the module method again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamReportModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideClassExamReportModelMapperFactory implements Factory<ClassExamReportModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideClassExamReportModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamReportModelMapper get() {
    return provideInstance(module);
  }

  public static ClassExamReportModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideClassExamReportModelMapper(module);
  }

  public static ModelMapperModule_ProvideClassExamReportModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideClassExamReportModelMapperFactory(module);
  }

  public static ClassExamReportModelMapper proxyProvideClassExamReportModelMapper(
      ModelMapperModule instance) {
    // A null from the module raises NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideClassExamReportModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
