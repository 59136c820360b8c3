/*
 * Builds MyWordsCountUseCase values for Dagger from MyWordsModule.providesMyWordsCountUseCase.
 * get() forwards to provideInstance, which pulls a MyWordsCountUseCaseImpl from the stored
 * provider. It then routes that object through proxyProvidesMyWordsCountUseCase, where the module
 * method is called and a null return is rejected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCountUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesMyWordsCountUseCaseFactory implements Factory<MyWordsCountUseCase> {
  private final MyWordsModule module;

  /**
   * Provider of the implementation; it is called again on each get(), and the factory itself holds
   * no cache.
   */
  private final Provider<MyWordsCountUseCaseImpl> myWordsCountUseCaseProvider;

  public MyWordsModule_ProvidesMyWordsCountUseCaseFactory(MyWordsModule module,
      Provider<MyWordsCountUseCaseImpl> myWordsCountUseCaseProvider) {
    this.module = module;
    this.myWordsCountUseCaseProvider = myWordsCountUseCaseProvider;
  }

  @Override
  public MyWordsCountUseCase get() {
    return provideInstance(module, myWordsCountUseCaseProvider);
  }

  public static MyWordsCountUseCase provideInstance(MyWordsModule module,
      Provider<MyWordsCountUseCaseImpl> myWordsCountUseCaseProvider) {
    // The module method returns its argument, so the result is the very object this provider
    // produced.
    return proxyProvidesMyWordsCountUseCase(module, myWordsCountUseCaseProvider.get());
  }

  public static MyWordsModule_ProvidesMyWordsCountUseCaseFactory create(MyWordsModule module,
      Provider<MyWordsCountUseCaseImpl> myWordsCountUseCaseProvider) {
    return new MyWordsModule_ProvidesMyWordsCountUseCaseFactory(module, myWordsCountUseCaseProvider);
  }

  public static MyWordsCountUseCase proxyProvidesMyWordsCountUseCase(MyWordsModule instance,
      MyWordsCountUseCaseImpl useCase) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMyWordsCountUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
