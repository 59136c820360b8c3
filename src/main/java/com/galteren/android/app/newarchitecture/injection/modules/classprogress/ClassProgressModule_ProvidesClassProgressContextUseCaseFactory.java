/*
 * Supplies ClassProgressContextUseCase to the dependency graph. It fetches a
 * ClassProgressContextUseCaseImpl from its provider and passes it through
 * ClassProgressModule.providesClassProgressContextUseCase. create builds a factory that holds the
 * module and the provider. get hands both to the static provideInstance, which resolves the
 * provider once per call and forwards the instance to the static proxy method. That method turns a
 * null return into a NullPointerException carrying the non-@Nullable message.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressContextUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesClassProgressContextUseCaseFactory implements Factory<ClassProgressContextUseCase> {
  private final ClassProgressModule module;

  /**
   * Source of the concrete implementation; it is asked again on every get, so any reuse of one
   * instance comes from the provider passed in, not from this class.
   */
  private final Provider<ClassProgressContextUseCaseImpl> useCaseProvider;

  public ClassProgressModule_ProvidesClassProgressContextUseCaseFactory(ClassProgressModule module,
      Provider<ClassProgressContextUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassProgressContextUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassProgressContextUseCase provideInstance(ClassProgressModule module,
      Provider<ClassProgressContextUseCaseImpl> useCaseProvider) {
    // The provider is resolved before the module method runs, so a failure to build the
    // implementation surfaces here rather than inside the module.
    return proxyProvidesClassProgressContextUseCase(module, useCaseProvider.get());
  }

  public static ClassProgressModule_ProvidesClassProgressContextUseCaseFactory create(
      ClassProgressModule module, Provider<ClassProgressContextUseCaseImpl> useCaseProvider) {
    return new ClassProgressModule_ProvidesClassProgressContextUseCaseFactory(module, useCaseProvider);
  }

  public static ClassProgressContextUseCase proxyProvidesClassProgressContextUseCase(
      ClassProgressModule instance, ClassProgressContextUseCaseImpl useCase) {
    // A null result from the module method fails here, at injection time, instead of as a null
    // field in whatever received the use case.
    return Preconditions.checkNotNull(instance.providesClassProgressContextUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
