/*
 * Supplies VocabBuilderSettingPresenter objects through Dagger's Factory interface, and get builds
 * a fresh presenter with the no-argument constructor on every call.
 */
package com.galteren.android.quiz.module.vocab.settings;

import dagger.internal.Factory;

public final class VocabBuilderSettingPresenter_Factory implements Factory<VocabBuilderSettingPresenter> {
  @Override
  public VocabBuilderSettingPresenter get() {
    return newInstance();
  }

  public static VocabBuilderSettingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VocabBuilderSettingPresenter newInstance() {
    return new VocabBuilderSettingPresenter();
  }

  /**
   * Holds the one shared factory that create returns, built by JVM class initialization the first
   * time INSTANCE is read.
   */
  private static final class InstanceHolder {
    static final VocabBuilderSettingPresenter_Factory INSTANCE = new VocabBuilderSettingPresenter_Factory();
  }
}
