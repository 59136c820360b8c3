/*
 * Provides VocabBuilderTypingRecallContract.ActionListener to Dagger from a
 * VocabBuilderTypingRecallPresenter, using
 * VocabBuilderTypingModule.providesVocabBuilderTypingPresenter. get hands the stored module and
 * provider to provideInstance, which resolves the presenter and calls the proxy. The proxy invokes
 * the module and refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory implements Factory<VocabBuilderTypingRecallContract.ActionListener> {
  /**
   * Held for the factory's lifetime and invoked on every get.
   */
  private final VocabBuilderTypingModule module;

  /**
   * Queried once per get, so each listener is built from whatever presenter this provider returns
   * at that moment.
   */
  private final Provider<VocabBuilderTypingRecallPresenter> presenterProvider;

  public VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory(
      VocabBuilderTypingModule module,
      Provider<VocabBuilderTypingRecallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderTypingRecallContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderTypingRecallContract.ActionListener provideInstance(
      VocabBuilderTypingModule module,
      Provider<VocabBuilderTypingRecallPresenter> presenterProvider) {
    // The presenter is obtained before the module method is entered.
    return proxyProvidesVocabBuilderTypingPresenter(module, presenterProvider.get());
  }

  public static VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory create(
      VocabBuilderTypingModule module,
      Provider<VocabBuilderTypingRecallPresenter> presenterProvider) {
    // Equivalent to the public constructor, offered as a static entry point.
    return new VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory(
        module, presenterProvider);
  }

  public static VocabBuilderTypingRecallContract.ActionListener proxyProvidesVocabBuilderTypingPresenter(
      VocabBuilderTypingModule instance, VocabBuilderTypingRecallPresenter presenter) {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesVocabBuilderTypingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
