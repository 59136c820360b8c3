/*
 * Wraps the module's item-presenter method as a Provider of MyWordsItemContract.ActionListener.
 * get() calls provideInstance, which takes a presenter from the stored provider and passes it to
 * proxyProvidesMyWordsItemPresenter. That method calls the module and rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsItemModule_ProvidesMyWordsItemPresenterFactory implements Factory<MyWordsItemContract.ActionListener> {
  private final MyWordsItemModule module;

  private final Provider<MyWordsItemPresenter> myWordsItemPresenterProvider;

  public MyWordsItemModule_ProvidesMyWordsItemPresenterFactory(MyWordsItemModule module, Provider<MyWordsItemPresenter> myWordsItemPresenterProvider) {
    this.module = module;
    this.myWordsItemPresenterProvider = myWordsItemPresenterProvider;
  }

  @Override
  public MyWordsItemContract.ActionListener get() {
    // Nothing is cached here: each call asks the presenter provider again, so whether the same
    // presenter comes back depends entirely on that provider.
    return provideInstance(module, myWordsItemPresenterProvider);
  }

  public static MyWordsItemContract.ActionListener provideInstance(MyWordsItemModule module, Provider<MyWordsItemPresenter> myWordsItemPresenterProvider) {
    return proxyProvidesMyWordsItemPresenter(module, myWordsItemPresenterProvider.get());
  }

  /**
   * Plain static entry point that calls the constructor; neither argument is checked for null at
   * this point.
   */
  public static MyWordsItemModule_ProvidesMyWordsItemPresenterFactory create(MyWordsItemModule module, Provider<MyWordsItemPresenter> myWordsItemPresenterProvider) {
    return new MyWordsItemModule_ProvidesMyWordsItemPresenterFactory(module, myWordsItemPresenterProvider);
  }

  public static MyWordsItemContract.ActionListener proxyProvidesMyWordsItemPresenter(MyWordsItemModule instance, MyWordsItemPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMyWordsItemPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
