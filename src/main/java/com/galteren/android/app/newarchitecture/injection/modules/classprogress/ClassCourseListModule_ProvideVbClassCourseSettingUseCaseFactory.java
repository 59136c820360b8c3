/*
 * Resolves VBClassCourseSettingUseCase by taking a VBClassCourseSettingImpl from useCaseProvider
 * and routing it through ClassCourseListModule.provideVbClassCourseSettingUseCase. The constructor
 * and create only store references. get does the resolution through provideInstance and the proxy
 * method, which refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory
    implements Factory<VBClassCourseSettingUseCase> {
  private final ClassCourseListModule module;

  private final Provider<VBClassCourseSettingImpl> useCaseProvider;

  public ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory(
      ClassCourseListModule module, Provider<VBClassCourseSettingImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VBClassCourseSettingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VBClassCourseSettingUseCase provideInstance(ClassCourseListModule module,
      Provider<VBClassCourseSettingImpl> useCaseProvider) {
    // Being static, it can be called with a module and a provider without a factory object.
    // Nothing is cached, so each call reaches the provider.
    return proxyProvideVbClassCourseSettingUseCase(module, useCaseProvider.get());
  }

  /**
   * Stores the arguments only; no instance is built until get.
   */
  public static ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory create(
      ClassCourseListModule module, Provider<VBClassCourseSettingImpl> useCaseProvider) {
    return new ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory(module,
        useCaseProvider);
  }

  public static VBClassCourseSettingUseCase proxyProvideVbClassCourseSettingUseCase(
      ClassCourseListModule instance, VBClassCourseSettingImpl useCaseImpl) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVbClassCourseSettingUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
