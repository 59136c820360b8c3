/*
 * Hands Dagger VPTClassCourseListProviderUseCase instances. It holds the module and a provider of
 * VPTClassCourseListProviderUseCaseImpl, and on get it resolves the implementation and passes it
 * through provideVPTClassCourseListProvider. The module's answer is null-checked before it is
 * returned.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideVPTClassCourseListProviderFactory
    implements Factory<VPTClassCourseListProviderUseCase> {
  private final ClassCourseListModule module;

  private final Provider<VPTClassCourseListProviderUseCaseImpl> useCaseProvider;

  public ClassCourseListModule_ProvideVPTClassCourseListProviderFactory(
      ClassCourseListModule module, Provider<VPTClassCourseListProviderUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VPTClassCourseListProviderUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VPTClassCourseListProviderUseCase provideInstance(ClassCourseListModule module,
      Provider<VPTClassCourseListProviderUseCaseImpl> useCaseProvider) {
    // The implementation is obtained first and then offered to the module, so any failure in
    // building it surfaces from this call rather than from the module method.
    return proxyProvideVPTClassCourseListProvider(module, useCaseProvider.get());
  }

  /**
   * Builds a factory around the given module and provider without calling either.
   */
  public static ClassCourseListModule_ProvideVPTClassCourseListProviderFactory create(
      ClassCourseListModule module, Provider<VPTClassCourseListProviderUseCaseImpl> useCaseProvider) {
    return new ClassCourseListModule_ProvideVPTClassCourseListProviderFactory(module,
        useCaseProvider);
  }

  public static VPTClassCourseListProviderUseCase proxyProvideVPTClassCourseListProvider(
      ClassCourseListModule instance, VPTClassCourseListProviderUseCaseImpl useCaseImpl) {
    // A null result is turned into a NullPointerException with this message because the binding is
    // not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideVPTClassCourseListProvider(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
