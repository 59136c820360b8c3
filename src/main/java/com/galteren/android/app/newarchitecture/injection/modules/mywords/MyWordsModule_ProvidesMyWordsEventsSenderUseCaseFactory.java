/*
 * Connects MyWordsModule.providesMyWordsEventsSenderUseCase to Dagger as a Provider of
 * MyWordsEventsSenderUseCase. get() delegates to provideInstance, which fetches a
 * MyWordsEventsSenderUseCaseImpl from the stored provider. It then calls
 * proxyProvidesMyWordsEventsSenderUseCase, which runs the module method and rejects null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsEventsSenderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory implements Factory<MyWordsEventsSenderUseCase> {
  private final MyWordsModule module;

  /**
   * Supplies the implementation object on each get(); this factory keeps no reference to values it
   * has returned.
   */
  private final Provider<MyWordsEventsSenderUseCaseImpl> myWordsEventsSenderUseCaseProvider;

  public MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory(MyWordsModule module,
      Provider<MyWordsEventsSenderUseCaseImpl> myWordsEventsSenderUseCaseProvider) {
    this.module = module;
    this.myWordsEventsSenderUseCaseProvider = myWordsEventsSenderUseCaseProvider;
  }

  @Override
  public MyWordsEventsSenderUseCase get() {
    return provideInstance(module, myWordsEventsSenderUseCaseProvider);
  }

  public static MyWordsEventsSenderUseCase provideInstance(MyWordsModule module,
      Provider<MyWordsEventsSenderUseCaseImpl> myWordsEventsSenderUseCaseProvider) {
    // The same module instance is reused for every call, while the implementation is requested
    // fresh from its provider each time.
    return proxyProvidesMyWordsEventsSenderUseCase(module, myWordsEventsSenderUseCaseProvider.get());
  }

  public static MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory create(MyWordsModule module,
      Provider<MyWordsEventsSenderUseCaseImpl> myWordsEventsSenderUseCaseProvider) {
    // Static creator that forwards to the constructor and performs no validation.
    return new MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory(module, myWordsEventsSenderUseCaseProvider);
  }

  public static MyWordsEventsSenderUseCase proxyProvidesMyWordsEventsSenderUseCase(
      MyWordsModule instance, MyWordsEventsSenderUseCaseImpl useCase) {
    // A null module result becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.providesMyWordsEventsSenderUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
