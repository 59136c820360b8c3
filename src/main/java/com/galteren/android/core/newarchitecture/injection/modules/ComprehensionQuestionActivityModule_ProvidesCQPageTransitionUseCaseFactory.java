/*
 * Builds a CQPageTransitionUseCase whenever one is requested. It gets a CQPageTransition from the
 * provider and hands it to ComprehensionQuestionActivityModule.providesCQPageTransitionUseCase.
 * Control runs get() to provideInstance to proxyProvidesCQPageTransitionUseCase. The two static
 * methods can therefore also build the value without a factory object. Nothing is cached here, so
 * each get() pulls a fresh value from the provider and calls the module again.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQPageTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory implements Factory<CQPageTransitionUseCase> {
  private final ComprehensionQuestionActivityModule module;
  private final Provider<CQPageTransition> cqPageTransitionProvider;

    public ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory(ComprehensionQuestionActivityModule module, Provider<CQPageTransition> cqPageTransitionProvider)
  {
    this.module = module;
    this.cqPageTransitionProvider = cqPageTransitionProvider;
  }

  @Override
  public CQPageTransitionUseCase get()
  {
    return provideInstance(module, cqPageTransitionProvider);
  }

  public static CQPageTransitionUseCase provideInstance(ComprehensionQuestionActivityModule module, Provider<CQPageTransition> cqPageTransitionProvider)
  {
    // The provider is read here rather than in the constructor, so the CQPageTransition is
    // obtained only when a use case is asked for.
    return proxyProvidesCQPageTransitionUseCase(module, cqPageTransitionProvider.get());
  }

  public static ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory create(ComprehensionQuestionActivityModule module,
      Provider<CQPageTransition> cqPageTransitionProvider)
  {
    return new ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory(module, cqPageTransitionProvider);
  }

  public static CQPageTransitionUseCase proxyProvidesCQPageTransitionUseCase(ComprehensionQuestionActivityModule instance, CQPageTransition cqPageTransition)
  {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.providesCQPageTransitionUseCase(cqPageTransition), "Cannot return null from a non-@Nullable @Provides method");
  }
}
