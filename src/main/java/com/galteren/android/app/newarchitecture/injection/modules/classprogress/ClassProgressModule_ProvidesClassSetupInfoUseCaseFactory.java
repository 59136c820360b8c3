/*
 * Supplies ClassSetupInfoUseCase for the dependency graph. get delegates to provideInstance, which
 * takes a ClassSetupInfoUseCaseImpl from the provider and passes it to the static proxy. The proxy
 * calls ClassProgressModule.providesClassSetupInfoUseCase on the stored module and fails fast with
 * a NullPointerException on a null result. create is the factory-building entry point, and the
 * constructor only records its two arguments.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassSetupInfoUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory implements Factory<ClassSetupInfoUseCase> {
  private final ClassProgressModule module;

  /**
   * Provides the setup info implementation on demand; held as a provider so construction waits
   * until a value is actually requested.
   */
  private final Provider<ClassSetupInfoUseCaseImpl> useCaseProvider;

  public ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory(ClassProgressModule module,
      Provider<ClassSetupInfoUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassSetupInfoUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassSetupInfoUseCase provideInstance(ClassProgressModule module,
      Provider<ClassSetupInfoUseCaseImpl> useCaseProvider) {
    // Keeping this static lets code that has the module and provider get a use case without
    // allocating a factory.
    return proxyProvidesClassSetupInfoUseCase(module, useCaseProvider.get());
  }

  public static ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory create(
      ClassProgressModule module, Provider<ClassSetupInfoUseCaseImpl> useCaseProvider) {
    return new ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory(module, useCaseProvider);
  }

  public static ClassSetupInfoUseCase proxyProvidesClassSetupInfoUseCase(
      ClassProgressModule instance, ClassSetupInfoUseCaseImpl useCase) {
    // Throws instead of returning null, so a missing setup info use case stops injection
    // immediately.
    return Preconditions.checkNotNull(instance.providesClassSetupInfoUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
