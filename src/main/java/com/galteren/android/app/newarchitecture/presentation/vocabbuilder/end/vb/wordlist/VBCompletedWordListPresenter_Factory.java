/*
 * Builds VBCompletedWordListPresenter objects without needing any inputs. create returns one
 * shared factory object, while get, provideInstance and newVBCompletedWordListPresenter each
 * return a newly constructed presenter rather than a cached one.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist;

import dagger.internal.Factory;

public final class VBCompletedWordListPresenter_Factory implements Factory<VBCompletedWordListPresenter> {
  private static final VBCompletedWordListPresenter_Factory INSTANCE = new VBCompletedWordListPresenter_Factory();

  @Override
  public VBCompletedWordListPresenter get() {
    return provideInstance();
  }

  public static VBCompletedWordListPresenter provideInstance() {
    return new VBCompletedWordListPresenter();
  }

  public static VBCompletedWordListPresenter_Factory create() {
    return INSTANCE;
  }

  public static VBCompletedWordListPresenter newVBCompletedWordListPresenter() {
    return new VBCompletedWordListPresenter();
  }
}
