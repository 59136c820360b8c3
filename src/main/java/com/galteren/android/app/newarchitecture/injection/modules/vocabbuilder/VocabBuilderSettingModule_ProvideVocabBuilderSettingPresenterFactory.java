/*
 * Builds a VocabBuilderSettingContract.ActionListener for Dagger from a
 * VocabBuilderSettingPresenter by way of VocabBuilderSettingModule. The path runs from get to
 * provideInstance, which pulls the presenter. It ends in the proxy method, which invokes the
 * module's provide method and checks its result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory implements Factory<VocabBuilderSettingContract.ActionListener> {
  private final VocabBuilderSettingModule module;

  private final Provider<VocabBuilderSettingPresenter> presenterProvider;

  public VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory(
      VocabBuilderSettingModule module,
      Provider<VocabBuilderSettingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocabBuilderSettingContract.ActionListener get() {
    // Each call repeats the whole path, so this factory itself caches no listener between calls.
    return provideInstance(module, presenterProvider);
  }

  public static VocabBuilderSettingContract.ActionListener provideInstance(
      VocabBuilderSettingModule module,
      Provider<VocabBuilderSettingPresenter> presenterProvider) {
    return proxyProvideVocabBuilderSettingPresenter(module, presenterProvider.get());
  }

  /**
   * Static equivalent of the constructor; both store the same two references unchanged.
   */
  public static VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory create(
      VocabBuilderSettingModule module,
      Provider<VocabBuilderSettingPresenter> presenterProvider) {
    return new VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so that the module call can be made with an already resolved presenter, skipping the
   * Provider.
   */
  public static VocabBuilderSettingContract.ActionListener proxyProvideVocabBuilderSettingPresenter(
      VocabBuilderSettingModule instance, VocabBuilderSettingPresenter presenter) {
    // Throws NullPointerException with the given message if provideVocabBuilderSettingPresenter
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideVocabBuilderSettingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
