/*
 * Produces the WordLineSelectionContract.ActionListener binding by taking a
 * WordLineSelectionPresenter from the stored provider and handing it to
 * WordLineSelectionModule.provideWordLineSelectionPresenter. That method returns the presenter
 * unchanged. get() runs through provideInstance and the static proxy, and the proxy rejects a
 * null. The statics let other code perform the same resolution with any module and provider pair.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory
    implements Factory<WordLineSelectionContract.ActionListener> {
  private final WordLineSelectionModule module;

  /**
   * Presenter source, consulted freshly on each get() call.
   */
  private final Provider<WordLineSelectionPresenter> presenterProvider;

  public WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory(
      WordLineSelectionModule module, Provider<WordLineSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WordLineSelectionContract.ActionListener get() {
    // Caching for the @PerFragment scope is not done inside this factory; each call reaches the
    // provider again.
    return provideInstance(module, presenterProvider);
  }

  public static WordLineSelectionContract.ActionListener provideInstance(
      WordLineSelectionModule module, Provider<WordLineSelectionPresenter> presenterProvider) {
    return proxyProvideWordLineSelectionPresenter(module, presenterProvider.get());
  }

  public static WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory create(
      WordLineSelectionModule module, Provider<WordLineSelectionPresenter> presenterProvider) {
    return new WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory(
        module, presenterProvider);
  }

  public static WordLineSelectionContract.ActionListener proxyProvideWordLineSelectionPresenter(
      WordLineSelectionModule instance, WordLineSelectionPresenter presenter) {
    // Because the module method passes the presenter straight through, a null here comes only from
    // the provider and raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWordLineSelectionPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
