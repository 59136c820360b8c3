/*
 * Builds the VocabBuilderQuizContract.ActionListener binding from a VocabBuilderQuizPresenter. get
 * delegates to provideInstance, which asks presenterProvider for a presenter. provideInstance
 * passes it to proxyProvideVocabBuilderQuizPresenter, where
 * VocabBuilderQuizActivityModule.provideVocabBuilderQuizPresenter produces the listener. A null
 * result there is turned into an exception. create is an alternative to the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory implements Factory<VocabBuilderQuizContract.ActionListener> {
  private final VocabBuilderQuizActivityModule module;

  /**
   * One presenter is requested per get call; reuse across calls comes only from the provider's own
   * scoping.
   */
  private final Provider<VocabBuilderQuizPresenter> presenterProvider;

  public VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderQuizPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderQuizContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderQuizContract.ActionListener provideInstance(
      VocabBuilderQuizActivityModule module, Provider<VocabBuilderQuizPresenter> presenterProvider) {
    // The presenter is fetched before the module method runs, so an error while building the
    // presenter is raised from this call before the module is consulted.
    return proxyProvideVocabBuilderQuizPresenter(module, presenterProvider.get());
  }

  public static VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory create(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderQuizPresenter> presenterProvider) {
    // Neither this method nor the constructor checks for null. A null module or provider fails
    // only when get is first called.
    return new VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory(module, presenterProvider);
  }

  public static VocabBuilderQuizContract.ActionListener proxyProvideVocabBuilderQuizPresenter(
      VocabBuilderQuizActivityModule instance, VocabBuilderQuizPresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null listener is ever handed out.
    return Preconditions.checkNotNull(instance.provideVocabBuilderQuizPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
