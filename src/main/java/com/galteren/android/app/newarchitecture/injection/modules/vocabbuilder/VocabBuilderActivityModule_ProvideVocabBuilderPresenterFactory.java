/*
 * Supplies the VocabBuilderContract.ActionListener binding from a VocabBuilderPresenter. get
 * forwards the module and presenterProvider to provideInstance. provideInstance fetches a
 * presenter and calls proxyProvideVocabBuilderPresenter, which delegates to
 * VocabBuilderActivityModule.provideVocabBuilderPresenter and throws if that returns null. The two
 * stored fields are final, so one factory always uses the same module and provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory implements Factory<VocabBuilderContract.ActionListener> {
  private final VocabBuilderActivityModule module;

  /**
   * Queried on each get, so whether every listener wraps the same presenter depends on this
   * provider's scope.
   */
  private final Provider<VocabBuilderPresenter> presenterProvider;

  public VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory(
      VocabBuilderActivityModule module, Provider<VocabBuilderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderContract.ActionListener provideInstance(VocabBuilderActivityModule module,
      Provider<VocabBuilderPresenter> presenterProvider) {
    // The static form lets callers with just a module and provider build the listener without
    // holding a factory; the result matches get.
    return proxyProvideVocabBuilderPresenter(module, presenterProvider.get());
  }

  public static VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory create(
      VocabBuilderActivityModule module, Provider<VocabBuilderPresenter> presenterProvider) {
    // Same as calling the constructor; no validation of its arguments takes place.
    return new VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory(module, presenterProvider);
  }

  public static VocabBuilderContract.ActionListener proxyProvideVocabBuilderPresenter(
      VocabBuilderActivityModule instance, VocabBuilderPresenter presenter) {
    // A null from provideVocabBuilderPresenter becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
