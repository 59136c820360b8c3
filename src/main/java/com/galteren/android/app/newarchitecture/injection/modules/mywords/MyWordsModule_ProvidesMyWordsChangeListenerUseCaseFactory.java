/*
 * Exposes MyWordsModule.providesMyWordsChangeListenerUseCase as a Provider of
 * MyWordsChangeListenerUseCase. Control runs from get() to provideInstance, which obtains a
 * MyWordsChangeListenerUseCaseImpl from the stored provider. It then goes to
 * proxyProvidesMyWordsChangeListenerUseCase, which calls the module with that object and rejects
 * null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsChangeListenerUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory implements Factory<MyWordsChangeListenerUseCase> {
  private final MyWordsModule module;

  /**
   * Supplies the implementation that the module returns unchanged; it is consulted once per get()
   * call.
   */
  private final Provider<MyWordsChangeListenerUseCaseImpl> myWordsChangeListenerUseCaseProvider;

  public MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory(MyWordsModule module,
      Provider<MyWordsChangeListenerUseCaseImpl> myWordsChangeListenerUseCaseProvider) {
    this.module = module;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
  }

  @Override
  public MyWordsChangeListenerUseCase get() {
    // Holds no cached value, so two calls return the same object only if the implementation
    // provider returns the same object.
    return provideInstance(module, myWordsChangeListenerUseCaseProvider);
  }

  public static MyWordsChangeListenerUseCase provideInstance(MyWordsModule module,
      Provider<MyWordsChangeListenerUseCaseImpl> myWordsChangeListenerUseCaseProvider) {
    return proxyProvidesMyWordsChangeListenerUseCase(module, myWordsChangeListenerUseCaseProvider.get());
  }

  /**
   * Static constructor wrapper; the module and provider are stored exactly as given.
   */
  public static MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory create(
      MyWordsModule module,
      Provider<MyWordsChangeListenerUseCaseImpl> myWordsChangeListenerUseCaseProvider) {
    return new MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory(module, myWordsChangeListenerUseCaseProvider);
  }

  public static MyWordsChangeListenerUseCase proxyProvidesMyWordsChangeListenerUseCase(
      MyWordsModule instance, MyWordsChangeListenerUseCaseImpl useCase) {
    // Turns a null from the non-@Nullable module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesMyWordsChangeListenerUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
