/*
 * Supplies the WordLineSelectionItemContract.ActionListener binding by taking a
 * WordLineSelectionItemPresenter from the stored provider and passing it through
 * WordLineSelectionItemModule.provideWordLineSelectionPresenter. The result is null-checked before
 * it leaves. get() delegates to the static provideInstance, which resolves the presenter and then
 * calls the static proxy. Outside callers can reach the same logic through create or the statics
 * without building a factory themselves.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemPresenter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory
    implements Factory<WordLineSelectionItemContract.ActionListener> {
  private final WordLineSelectionItemModule module;

  /**
   * Presenter source; it is consulted on every get() call and the result is not kept.
   */
  private final Provider<WordLineSelectionItemPresenter> presenterProvider;

  public WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory(
      WordLineSelectionItemModule module,
      Provider<WordLineSelectionItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WordLineSelectionItemContract.ActionListener get() {
    // No instance is remembered between calls, so any sharing of the listener depends on the
    // provider passed in.
    return provideInstance(module, presenterProvider);
  }

  public static WordLineSelectionItemContract.ActionListener provideInstance(
      WordLineSelectionItemModule module,
      Provider<WordLineSelectionItemPresenter> presenterProvider) {
    // The presenter is resolved first, so its construction errors surface here, before the module
    // method runs.
    return proxyProvideWordLineSelectionPresenter(module, presenterProvider.get());
  }

  public static WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory create(
      WordLineSelectionItemModule module,
      Provider<WordLineSelectionItemPresenter> presenterProvider) {
    return new WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory(
        module, presenterProvider);
  }

  public static WordLineSelectionItemContract.ActionListener proxyProvideWordLineSelectionPresenter(
      WordLineSelectionItemModule instance, WordLineSelectionItemPresenter presenter) {
    // A null return from the module method is converted into a NullPointerException with this
    // message instead of yielding an absent listener.
    return Preconditions.checkNotNull(
        instance.provideWordLineSelectionPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
