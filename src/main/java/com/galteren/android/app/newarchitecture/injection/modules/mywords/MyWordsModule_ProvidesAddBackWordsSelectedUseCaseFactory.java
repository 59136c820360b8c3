/*
 * Adapts MyWordsModule.providesAddBackWordsSelectedUseCase into a Provider of the
 * AddBackWordsSelectedUseCase contract. get() delegates to provideInstance, which draws one
 * implementation from the stored provider. proxyProvidesAddBackWordsSelectedUseCase then hands it
 * to the module and checks the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.AddBackWordsSelectedUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory implements Factory<AddBackWordsSelectedUseCase> {
  private final MyWordsModule module;

  /**
   * Source of the implementation object. Each get() draws one value from it and returns that same
   * value, typed as the contract.
   */
  private final Provider<AddBackWordsSelectedUseCaseImpl> addBackWordsSelectedUseCaseProvider;

  public MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory(MyWordsModule module,
      Provider<AddBackWordsSelectedUseCaseImpl> addBackWordsSelectedUseCaseProvider) {
    this.module = module;
    this.addBackWordsSelectedUseCaseProvider = addBackWordsSelectedUseCaseProvider;
  }

  @Override
  public AddBackWordsSelectedUseCase get() {
    return provideInstance(module, addBackWordsSelectedUseCaseProvider);
  }

  public static AddBackWordsSelectedUseCase provideInstance(MyWordsModule module,
      Provider<AddBackWordsSelectedUseCaseImpl> addBackWordsSelectedUseCaseProvider) {
    // The implementation is obtained before the module is called, so a failure while building it
    // surfaces here, before the null check.
    return proxyProvidesAddBackWordsSelectedUseCase(module, addBackWordsSelectedUseCaseProvider.get());
  }

  public static MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory create(MyWordsModule module,
      Provider<AddBackWordsSelectedUseCaseImpl> addBackWordsSelectedUseCaseProvider) {
    // create only calls the constructor and checks neither argument.
    return new MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory(module, addBackWordsSelectedUseCaseProvider);
  }

  public static AddBackWordsSelectedUseCase proxyProvidesAddBackWordsSelectedUseCase(
      MyWordsModule instance, AddBackWordsSelectedUseCaseImpl useCase) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.providesAddBackWordsSelectedUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
