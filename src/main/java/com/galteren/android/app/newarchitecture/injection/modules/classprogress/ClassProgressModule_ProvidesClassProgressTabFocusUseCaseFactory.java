/*
 * Supplies ClassProgressTabFocusUseCase. Each get pulls a ClassProgressTabFocusUseCaseImpl from
 * the stored provider and hands it to ClassProgressModule.providesClassProgressTabFocusUseCase
 * through the static proxy. The proxy throws a NullPointerException if that method returns null.
 * The factory holds only the module and the provider; it creates no instance until get is called
 * and keeps none afterwards. Scoping to one instance per fragment has to come from whatever wraps
 * this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressTabFocusUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory implements Factory<ClassProgressTabFocusUseCase> {
  private final ClassProgressModule module;

  /**
   * Yields the concrete tab focus implementation; this class never stores what it returns.
   */
  private final Provider<ClassProgressTabFocusUseCaseImpl> useCaseProvider;

  public ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory(
      ClassProgressModule module, Provider<ClassProgressTabFocusUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassProgressTabFocusUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassProgressTabFocusUseCase provideInstance(ClassProgressModule module,
      Provider<ClassProgressTabFocusUseCaseImpl> useCaseProvider) {
    // Each call produces whatever the provider yields at that moment; calling get twice asks the
    // provider twice.
    return proxyProvidesClassProgressTabFocusUseCase(module, useCaseProvider.get());
  }

  public static ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory create(
      ClassProgressModule module, Provider<ClassProgressTabFocusUseCaseImpl> useCaseProvider) {
    return new ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory(module, useCaseProvider);
  }

  public static ClassProgressTabFocusUseCase proxyProvidesClassProgressTabFocusUseCase(
      ClassProgressModule instance, ClassProgressTabFocusUseCaseImpl useCase) {
    // Rejecting null here keeps the non-null promise of the interface binding for every injection
    // site.
    return Preconditions.checkNotNull(instance.providesClassProgressTabFocusUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
