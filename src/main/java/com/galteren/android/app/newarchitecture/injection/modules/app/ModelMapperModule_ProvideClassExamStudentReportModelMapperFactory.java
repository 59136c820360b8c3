/*
 * Provides ClassExamStudentReportModelMapper to Dagger through
 * ModelMapperModule.provideClassExamStudentReportModelMapper, which needs no other dependency.
 * get() forwards the stored module to provideInstance and then to the static proxy, where the
 * module method is called and a null result causes a NullPointerException. Nothing produced is
 * cached here, so each get() reaches the module method again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamStudentReportModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideClassExamStudentReportModelMapperFactory implements Factory<ClassExamStudentReportModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideClassExamStudentReportModelMapperFactory(
      ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public ClassExamStudentReportModelMapper get() {
    return provideInstance(module);
  }

  public static ClassExamStudentReportModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideClassExamStudentReportModelMapper(module);
  }

  public static ModelMapperModule_ProvideClassExamStudentReportModelMapperFactory create(
      ModelMapperModule module) {
    // Equivalent to the constructor; it only stores the module and calls no module method.
    return new ModelMapperModule_ProvideClassExamStudentReportModelMapperFactory(module);
  }

  public static ClassExamStudentReportModelMapper proxyProvideClassExamStudentReportModelMapper(
      ModelMapperModule instance) {
    // The module's mapper is returned unchanged unless it is null, which throws.
    return Preconditions.checkNotNull(instance.provideClassExamStudentReportModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
