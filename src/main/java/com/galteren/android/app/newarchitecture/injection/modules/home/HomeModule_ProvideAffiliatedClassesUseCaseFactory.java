/*
 * Supplies an AffiliatedClassesUseCase by asking interactorProvider for an
 * AffiliatedClassesInteractor and passing it to HomeModule.provideAffiliatedClassesUseCase, which
 * returns that interactor under the use-case type. get runs the static provideInstance, which
 * resolves the provider and calls the static proxy around the module. Nothing is stored between
 * calls; the @PerActivity mark on the module method is what lets a component reuse one instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAffiliatedClassesUseCaseFactory implements Factory<AffiliatedClassesUseCase> {
  private final HomeModule module;

  private final Provider<AffiliatedClassesInteractor> interactorProvider;

  public HomeModule_ProvideAffiliatedClassesUseCaseFactory(HomeModule module, Provider<AffiliatedClassesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AffiliatedClassesUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static AffiliatedClassesUseCase provideInstance(HomeModule module,
      Provider<AffiliatedClassesInteractor> interactorProvider) {
    return proxyProvideAffiliatedClassesUseCase(module, interactorProvider.get());
  }

  public static HomeModule_ProvideAffiliatedClassesUseCaseFactory create(HomeModule module,
      Provider<AffiliatedClassesInteractor> interactorProvider) {
    return new HomeModule_ProvideAffiliatedClassesUseCaseFactory(module, interactorProvider);
  }

  public static AffiliatedClassesUseCase proxyProvideAffiliatedClassesUseCase(HomeModule instance,
      AffiliatedClassesInteractor affiliatedClassesInteractor) {
    // Because the module method returns its argument unchanged, this check fails only if the
    // provider itself produced null, and it then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAffiliatedClassesUseCase(affiliatedClassesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
