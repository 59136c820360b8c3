/*
 * Supplies VocabBuilderPresenter objects that need no dependencies. create hands back one shared
 * factory, and each get() or newVocabBuilderPresenter call builds a new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder;

import dagger.internal.Factory;

public final class VocabBuilderPresenter_Factory implements Factory<VocabBuilderPresenter> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final VocabBuilderPresenter_Factory INSTANCE = new VocabBuilderPresenter_Factory();

  @Override
  public VocabBuilderPresenter get() {
    return provideInstance();
  }

  public static VocabBuilderPresenter provideInstance() {
    return new VocabBuilderPresenter();
  }

  public static VocabBuilderPresenter_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderPresenter newVocabBuilderPresenter() {
    return new VocabBuilderPresenter();
  }
}
