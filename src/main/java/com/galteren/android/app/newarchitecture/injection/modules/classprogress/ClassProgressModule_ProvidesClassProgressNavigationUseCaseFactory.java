/*
 * Supplies ClassProgressNavigationUseCase by taking a ClassProgressNavigationUseCaseImpl from a
 * provider and running it through ClassProgressModule.providesClassProgressNavigationUseCase. An
 * instance made by create keeps the module and the provider, and each get resolves the provider
 * again through the static provideInstance. The static proxy is the single place the module method
 * is invoked, and it rejects a null result with a NullPointerException. Callers that already hold
 * an implementation can use provideInstance or the proxy directly without building a factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressNavigationUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory implements Factory<ClassProgressNavigationUseCase> {
  private final ClassProgressModule module;

  /**
   * Not resolved in the constructor; resolution is deferred to each get call, so building the
   * factory does not build the use case.
   */
  private final Provider<ClassProgressNavigationUseCaseImpl> useCaseProvider;

  public ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory(
      ClassProgressModule module,
      Provider<ClassProgressNavigationUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassProgressNavigationUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassProgressNavigationUseCase provideInstance(ClassProgressModule module,
      Provider<ClassProgressNavigationUseCaseImpl> useCaseProvider) {
    // Two steps: obtain the implementation, then let the module narrow it to the interface type.
    return proxyProvidesClassProgressNavigationUseCase(module, useCaseProvider.get());
  }

  public static ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory create(
      ClassProgressModule module,
      Provider<ClassProgressNavigationUseCaseImpl> useCaseProvider) {
    // Does no validation of its arguments; a null module or provider only shows up when get is
    // first called.
    return new ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory(module, useCaseProvider);
  }

  public static ClassProgressNavigationUseCase proxyProvidesClassProgressNavigationUseCase(
      ClassProgressModule instance, ClassProgressNavigationUseCaseImpl useCase) {
    // The error message text is fixed; it names the rule broken rather than which binding broke
    // it, so the stack trace through this class is what identifies the navigation use case.
    return Preconditions.checkNotNull(instance.providesClassProgressNavigationUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
