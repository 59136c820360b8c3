/*
 * Supplies StartQuizWordsSelectedUseCase by pulling a StartQuizWordsSelectedUseCaseImpl from the
 * injected provider and passing it through MyWordsModule.providesStartQuizWordsSelectedUseCase.
 * The instance method get() and the static provideInstance share one path. A caller holding only a
 * module and a provider therefore gets the same null check as a caller using this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.StartQuizWordsSelectedUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory implements Factory<StartQuizWordsSelectedUseCase> {
  /**
   * The module whose provides method does the conversion; it is held for the factory's lifetime
   * and called on every get().
   */
  private final MyWordsModule module;

  private final Provider<StartQuizWordsSelectedUseCaseImpl> startQuizWordsSelectedUseCaseProvider;

  public MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory(MyWordsModule module,
      Provider<StartQuizWordsSelectedUseCaseImpl> startQuizWordsSelectedUseCaseProvider) {
    this.module = module;
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
  }

  @Override
  public StartQuizWordsSelectedUseCase get() {
    return provideInstance(module, startQuizWordsSelectedUseCaseProvider);
  }

  public static StartQuizWordsSelectedUseCase provideInstance(MyWordsModule module,
      Provider<StartQuizWordsSelectedUseCaseImpl> startQuizWordsSelectedUseCaseProvider) {
    // The provider is called once per request and nothing is kept, so whether each call returns a
    // new object depends on that provider's own scoping.
    return proxyProvidesStartQuizWordsSelectedUseCase(module, startQuizWordsSelectedUseCaseProvider.get());
  }

  public static MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory create(MyWordsModule module,
      Provider<StartQuizWordsSelectedUseCaseImpl> startQuizWordsSelectedUseCaseProvider) {
    // Static creator equivalent to the public constructor; it stores both arguments without
    // checking them.
    return new MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory(module, startQuizWordsSelectedUseCaseProvider);
  }

  public static StartQuizWordsSelectedUseCase proxyProvidesStartQuizWordsSelectedUseCase(
      MyWordsModule instance, StartQuizWordsSelectedUseCaseImpl startQuizWordsSelectedUseCase) {
    // If the module method returns null, this throws NullPointerException with this message rather
    // than handing null to the dependent.
    return Preconditions.checkNotNull(instance.providesStartQuizWordsSelectedUseCase(startQuizWordsSelectedUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
