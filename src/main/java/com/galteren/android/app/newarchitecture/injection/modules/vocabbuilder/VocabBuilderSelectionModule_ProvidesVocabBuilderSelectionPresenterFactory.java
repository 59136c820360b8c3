/*
 * Supplies a VocabBuilderSelectionContract.ActionListener to Dagger by asking a
 * VocabBuilderSelectionModule to turn a VocabBuilderSelectionPresenter into that listener type.
 * Calls flow from get to provideInstance, which fetches the presenter from its Provider. They then
 * reach the proxy method, which calls the module and rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory implements Factory<VocabBuilderSelectionContract.ActionListener> {
  /**
   * Module whose providesVocabBuilderSelectionPresenter method does the conversion; it is held for
   * the factory's lifetime.
   */
  private final VocabBuilderSelectionModule module;

  /**
   * Queried once per get call, so whether each listener wraps a new presenter depends on what this
   * provider returns.
   */
  private final Provider<VocabBuilderSelectionPresenter> presenterProvider;

  public VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory(
      VocabBuilderSelectionModule module,
      Provider<VocabBuilderSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderSelectionContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderSelectionContract.ActionListener provideInstance(
      VocabBuilderSelectionModule module,
      Provider<VocabBuilderSelectionPresenter> presenterProvider) {
    // The presenter is resolved here, before the module method runs, so any exception from the
    // provider is thrown before module code is reached.
    return proxyProvidesVocabBuilderSelectionPresenter(module, presenterProvider.get());
  }

  public static VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory create(
      VocabBuilderSelectionModule module,
      Provider<VocabBuilderSelectionPresenter> presenterProvider) {
    return new VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory(
        module, presenterProvider);
  }

  public static VocabBuilderSelectionContract.ActionListener proxyProvidesVocabBuilderSelectionPresenter(
      VocabBuilderSelectionModule instance, VocabBuilderSelectionPresenter presenter) {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null into a dependent.
    return Preconditions.checkNotNull(
        instance.providesVocabBuilderSelectionPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
