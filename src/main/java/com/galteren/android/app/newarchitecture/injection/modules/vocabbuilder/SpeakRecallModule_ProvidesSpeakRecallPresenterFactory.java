/*
 * Produces the SpeakRecallContract.ActionListener binding from a SpeakRecallPresenter. get calls
 * the static provideInstance, which takes a presenter from presenterProvider. provideInstance
 * passes it to proxyProvidesSpeakRecallPresenter, where
 * SpeakRecallModule.providesSpeakRecallPresenter turns it into the listener and a null result is
 * rejected. create offers the same construction as the public constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeakRecallModule_ProvidesSpeakRecallPresenterFactory implements Factory<SpeakRecallContract.ActionListener> {
  private final SpeakRecallModule module;

  /**
   * The presenter source, asked once per get call; its scope decides whether listeners share a
   * presenter.
   */
  private final Provider<SpeakRecallPresenter> presenterProvider;

  public SpeakRecallModule_ProvidesSpeakRecallPresenterFactory(SpeakRecallModule module,
      Provider<SpeakRecallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpeakRecallContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SpeakRecallContract.ActionListener provideInstance(SpeakRecallModule module,
      Provider<SpeakRecallPresenter> presenterProvider) {
    // The presenter is obtained first and then passed to the module; no other state is kept
    // between calls.
    return proxyProvidesSpeakRecallPresenter(module, presenterProvider.get());
  }

  public static SpeakRecallModule_ProvidesSpeakRecallPresenterFactory create(
      SpeakRecallModule module, Provider<SpeakRecallPresenter> presenterProvider) {
    // No argument checks are made here. A null module surfaces as a NullPointerException in the
    // proxy call, and a null provider as one in provideInstance.
    return new SpeakRecallModule_ProvidesSpeakRecallPresenterFactory(module, presenterProvider);
  }

  public static SpeakRecallContract.ActionListener proxyProvidesSpeakRecallPresenter(
      SpeakRecallModule instance, SpeakRecallPresenter presenter) {
    // checkNotNull guarantees the caller never receives null; a null from the module throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(instance.providesSpeakRecallPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
