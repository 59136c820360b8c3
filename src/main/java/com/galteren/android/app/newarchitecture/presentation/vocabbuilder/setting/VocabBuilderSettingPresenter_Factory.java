/*
 * Creates VocabBuilderSettingPresenter objects for Dagger's Factory interface; the presenter needs
 * no dependencies, so the factory keeps no state.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting;

import dagger.internal.Factory;

public final class VocabBuilderSettingPresenter_Factory implements Factory<VocabBuilderSettingPresenter> {
  /**
   * One shared factory is enough because it holds no state; create returns it every time, while
   * get still makes a new presenter per call.
   */
  private static final VocabBuilderSettingPresenter_Factory INSTANCE = new VocabBuilderSettingPresenter_Factory();

  @Override
  public VocabBuilderSettingPresenter get() {
    return provideInstance();
  }

  public static VocabBuilderSettingPresenter provideInstance() {
    return new VocabBuilderSettingPresenter();
  }

  public static VocabBuilderSettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderSettingPresenter newVocabBuilderSettingPresenter() {
    return new VocabBuilderSettingPresenter();
  }
}
