/*
 * Provides ClassProgressDateRangeUseCase by taking ClassProgressDateRangeUseCaseImpl from
 * ucProvider and passing it to ClassHomeModule.providesClassProgressDateRangeUseCase. A lookup
 * runs get, provideInstance and the static proxy in that order, and the proxy makes sure the
 * result is not null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressDateRangeUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory implements Factory<ClassProgressDateRangeUseCase> {
  private final ClassHomeModule module;

  /**
   * Source of the date range implementation; it is read lazily, once per get.
   */
  private final Provider<ClassProgressDateRangeUseCaseImpl> ucProvider;

  public ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory(ClassHomeModule module,
      Provider<ClassProgressDateRangeUseCaseImpl> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public ClassProgressDateRangeUseCase get() {
    // Delegates to the static path, so instance and static lookups share one code path.
    return provideInstance(module, ucProvider);
  }

  public static ClassProgressDateRangeUseCase provideInstance(ClassHomeModule module,
      Provider<ClassProgressDateRangeUseCaseImpl> ucProvider) {
    return proxyProvidesClassProgressDateRangeUseCase(module, ucProvider.get());
  }

  public static ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory create(
      ClassHomeModule module, Provider<ClassProgressDateRangeUseCaseImpl> ucProvider) {
    return new ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory(module, ucProvider);
  }

  public static ClassProgressDateRangeUseCase proxyProvidesClassProgressDateRangeUseCase(
      ClassHomeModule instance, ClassProgressDateRangeUseCaseImpl uc) {
    // The module returns its argument unchanged, so this check fails only if ucProvider produced
    // null.
    return Preconditions.checkNotNull(instance.providesClassProgressDateRangeUseCase(uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
