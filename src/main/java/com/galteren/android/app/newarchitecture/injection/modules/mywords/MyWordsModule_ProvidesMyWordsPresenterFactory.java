/*
 * Provides MyWordsContract.ActionListener by routing a MyWordsPresenter through
 * MyWordsModule.providesMyWordsPresenter. get() calls provideInstance, which fetches a presenter
 * from the stored provider. It then passes that presenter to proxyProvidesMyWordsPresenter, which
 * invokes the module and rejects a null return.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesMyWordsPresenterFactory implements Factory<MyWordsContract.ActionListener> {
  private final MyWordsModule module;

  /**
   * Presenter source, asked again on every get(); this factory caches nothing.
   */
  private final Provider<MyWordsPresenter> myWordsPresenterProvider;

  public MyWordsModule_ProvidesMyWordsPresenterFactory(MyWordsModule module,
      Provider<MyWordsPresenter> myWordsPresenterProvider) {
    this.module = module;
    this.myWordsPresenterProvider = myWordsPresenterProvider;
  }

  @Override
  public MyWordsContract.ActionListener get() {
    return provideInstance(module, myWordsPresenterProvider);
  }

  public static MyWordsContract.ActionListener provideInstance(MyWordsModule module,
      Provider<MyWordsPresenter> myWordsPresenterProvider) {
    // The presenter is returned unchanged, typed as the contract, so callers see only the
    // ActionListener interface.
    return proxyProvidesMyWordsPresenter(module, myWordsPresenterProvider.get());
  }

  public static MyWordsModule_ProvidesMyWordsPresenterFactory create(MyWordsModule module,
      Provider<MyWordsPresenter> myWordsPresenterProvider) {
    return new MyWordsModule_ProvidesMyWordsPresenterFactory(module, myWordsPresenterProvider);
  }

  public static MyWordsContract.ActionListener proxyProvidesMyWordsPresenter(MyWordsModule instance,
      MyWordsPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(instance.providesMyWordsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
