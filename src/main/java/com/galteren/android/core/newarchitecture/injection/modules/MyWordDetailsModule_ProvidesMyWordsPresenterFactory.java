/*
 * Supplies MyWordDetailsContract.ActionListener: get() passes the stored module and presenter
 * provider to provideInstance, which takes a MyWordDetailsPresenter from the provider and returns
 * it through MyWordDetailsModule.providesMyWordsPresenter after a null check. The static create
 * and provideInstance methods let callers build or use this path without the constructor.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordDetailsModule_ProvidesMyWordsPresenterFactory
    implements Factory<MyWordDetailsContract.ActionListener> {
  private final MyWordDetailsModule module;

  /**
   * Read lazily on each get(), so no presenter exists until a listener is requested.
   */
  private final Provider<MyWordDetailsPresenter> myWordDetailsPresenterProvider;

  public MyWordDetailsModule_ProvidesMyWordsPresenterFactory(
      MyWordDetailsModule module,
      Provider<MyWordDetailsPresenter> myWordDetailsPresenterProvider) {
    this.module = module;
    this.myWordDetailsPresenterProvider = myWordDetailsPresenterProvider;
  }

  @Override
  public MyWordDetailsContract.ActionListener get() {
    // Nothing is cached: each call repeats the lookup, and sharing one presenter per fragment
    // scope depends on the wrapper around this factory.
    return provideInstance(module, myWordDetailsPresenterProvider);
  }

  public static MyWordDetailsContract.ActionListener provideInstance(
      MyWordDetailsModule module,
      Provider<MyWordDetailsPresenter> myWordDetailsPresenterProvider) {
    return proxyProvidesMyWordsPresenter(module, myWordDetailsPresenterProvider.get());
  }

  public static MyWordDetailsModule_ProvidesMyWordsPresenterFactory create(
      MyWordDetailsModule module,
      Provider<MyWordDetailsPresenter> myWordDetailsPresenterProvider) {
    return new MyWordDetailsModule_ProvidesMyWordsPresenterFactory(
        module, myWordDetailsPresenterProvider);
  }

  public static MyWordDetailsContract.ActionListener proxyProvidesMyWordsPresenter(
      MyWordDetailsModule instance, MyWordDetailsPresenter presenter) {
    // Rejects a null presenter with NullPointerException and this message, since the binding is
    // not @Nullable.
    return Preconditions.checkNotNull(
        instance.providesMyWordsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
