/*
 * Hands out VocabBuilderSelectionPresenter objects through Dagger's Factory interface; the
 * presenter takes no dependencies, so the factory holds no state.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection;

import dagger.internal.Factory;

public final class VocabBuilderSelectionPresenter_Factory implements Factory<VocabBuilderSelectionPresenter> {
  /**
   * A single shared factory suffices because it has no state; create always returns it, while get
   * still builds a new presenter on each call.
   */
  private static final VocabBuilderSelectionPresenter_Factory INSTANCE = new VocabBuilderSelectionPresenter_Factory();

  @Override
  public VocabBuilderSelectionPresenter get() {
    return provideInstance();
  }

  public static VocabBuilderSelectionPresenter provideInstance() {
    return new VocabBuilderSelectionPresenter();
  }

  public static VocabBuilderSelectionPresenter_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderSelectionPresenter newVocabBuilderSelectionPresenter() {
    return new VocabBuilderSelectionPresenter();
  }
}
