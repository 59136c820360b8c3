/*
 * Yields the VocabBuilderStartContract.ActionListener binding. The VocabBuilderStartPresenter
 * supplied by its Provider is handed to
 * VocabBuilderStartModule.providesVocabBuilderStartPresenter, and the non-null result is returned.
 * Static helpers let the same step run with or without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory implements Factory<VocabBuilderStartContract.ActionListener> {
  private final VocabBuilderStartModule module;

  /**
   * Source of the presenter; it is read at each get rather than at construction.
   */
  private final Provider<VocabBuilderStartPresenter> presenterProvider;

  public VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory(
      VocabBuilderStartModule module, Provider<VocabBuilderStartPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderStartContract.ActionListener get() {
    // Delegates to the static path with the stored fields; nothing is memoized between calls.
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderStartContract.ActionListener provideInstance(
      VocabBuilderStartModule module,
      Provider<VocabBuilderStartPresenter> presenterProvider) {
    // Order matters: presenterProvider.get runs first, then the module method runs with its
    // result.
    return proxyProvidesVocabBuilderStartPresenter(module, presenterProvider.get());
  }

  public static VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory create(
      VocabBuilderStartModule module, Provider<VocabBuilderStartPresenter> presenterProvider) {
    return new VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory(
        module, presenterProvider);
  }

  public static VocabBuilderStartContract.ActionListener proxyProvidesVocabBuilderStartPresenter(
      VocabBuilderStartModule instance, VocabBuilderStartPresenter presenter) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesVocabBuilderStartPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
