/*
 * Supplies ClassTestExamReportModelMapper via
 * ModelMapperModule.provideClassTestExamReportModelmapper, which takes no inputs. The stored
 * module is the only state. get() and the static provideInstance both end in the proxy, which
 * calls the module and refuses a null result. No mapper is retained, so repeated requests reach
 * the module each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassTestExamReportModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideClassTestExamReportModelmapperFactory implements Factory<ClassTestExamReportModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideClassTestExamReportModelmapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public ClassTestExamReportModelMapper get() {
    return provideInstance(module);
  }

  public static ClassTestExamReportModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideClassTestExamReportModelmapper(module);
  }

  public static ModelMapperModule_ProvideClassTestExamReportModelmapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideClassTestExamReportModelmapperFactory(module);
  }

  public static ClassTestExamReportModelMapper proxyProvideClassTestExamReportModelmapper(
      ModelMapperModule instance) {
    // A null return becomes a NullPointerException carrying this message; any other value passes
    // through untouched.
    return Preconditions.checkNotNull(instance.provideClassTestExamReportModelmapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
