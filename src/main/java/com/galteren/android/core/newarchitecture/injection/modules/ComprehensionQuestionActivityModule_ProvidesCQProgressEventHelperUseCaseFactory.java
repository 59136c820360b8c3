/*
 * Builds a CQProgressEventHelperUseCase whenever one is requested. It takes a
 * CQProgressEventHelperImpl from the provider and passes it to
 * ComprehensionQuestionActivityModule.providesCQProgressEventHelperUseCase. Calls go from get()
 * through the static provideInstance to the static proxy method. Either static method can produce
 * the value given only a module and a provider or helper. No result is kept, so every get()
 * repeats the provider call and the module call.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQProgressEventHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory implements Factory<CQProgressEventHelperUseCase> {
  private final ComprehensionQuestionActivityModule module;
  /**
   * Supplies the CQProgressEventHelperImpl that becomes the module method's argument; it is read
   * once per get().
   */
  private final Provider<CQProgressEventHelperImpl> cqChoiceSelectedHelperProvider;

    public ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory(ComprehensionQuestionActivityModule module, Provider<CQProgressEventHelperImpl> cqChoiceSelectedHelperProvider)
  {
    this.module = module;
    this.cqChoiceSelectedHelperProvider = cqChoiceSelectedHelperProvider;
  }

  @Override
  public CQProgressEventHelperUseCase get()
  {
    return provideInstance(module, cqChoiceSelectedHelperProvider);
  }

  public static CQProgressEventHelperUseCase provideInstance(ComprehensionQuestionActivityModule module, Provider<CQProgressEventHelperImpl> cqChoiceSelectedHelperProvider)
  {
    // The helper is fetched lazily here, so constructing the factory alone never creates one.
    return proxyProvidesCQProgressEventHelperUseCase(module, cqChoiceSelectedHelperProvider.get());
  }

  public static ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory create(ComprehensionQuestionActivityModule module,
      Provider<CQProgressEventHelperImpl> cqChoiceSelectedHelperProvider)
  {
    return new ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory(module, cqChoiceSelectedHelperProvider);
  }

  public static CQProgressEventHelperUseCase proxyProvidesCQProgressEventHelperUseCase(ComprehensionQuestionActivityModule instance,
      CQProgressEventHelperImpl cqChoiceSelectedHelper)
  {
    // Null from the module is rejected at once with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesCQProgressEventHelperUseCase(cqChoiceSelectedHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
