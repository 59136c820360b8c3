/*
 * Supplies AccountClassGroupInteractor by asking useCaseProvider for an
 * AccountClassGroupInteractorImpl and routing it through
 * ClassHomeModule.providesAccountClassGroupInteractor. Control runs get, then provideInstance,
 * then the static proxy, which rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.AccountClassGroupInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHomeModule_ProvidesAccountClassGroupInteractorFactory implements Factory<AccountClassGroupInteractor> {
  private final ClassHomeModule module;

  /**
   * Despite its name, this provider yields the interactor implementation; it is read on each get.
   */
  private final Provider<AccountClassGroupInteractorImpl> useCaseProvider;

  public ClassHomeModule_ProvidesAccountClassGroupInteractorFactory(ClassHomeModule module,
      Provider<AccountClassGroupInteractorImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountClassGroupInteractor get() {
    return provideInstance(module, useCaseProvider);
  }

  public static AccountClassGroupInteractor provideInstance(ClassHomeModule module,
      Provider<AccountClassGroupInteractorImpl> useCaseProvider) {
    // Fetching from the provider at call time keeps construction lazy and lets a scoped provider
    // return its cached interactor.
    return proxyProvidesAccountClassGroupInteractor(module, useCaseProvider.get());
  }

  public static ClassHomeModule_ProvidesAccountClassGroupInteractorFactory create(
      ClassHomeModule module, Provider<AccountClassGroupInteractorImpl> useCaseProvider) {
    return new ClassHomeModule_ProvidesAccountClassGroupInteractorFactory(module, useCaseProvider);
  }

  public static AccountClassGroupInteractor proxyProvidesAccountClassGroupInteractor(
      ClassHomeModule instance, AccountClassGroupInteractorImpl useCase) {
    // Throws NullPointerException with this message when the module returns null; otherwise
    // returns the implementation typed as the interface.
    return Preconditions.checkNotNull(instance.providesAccountClassGroupInteractor(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
