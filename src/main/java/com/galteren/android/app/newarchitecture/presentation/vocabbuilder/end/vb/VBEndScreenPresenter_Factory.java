/*
 * Creates VBEndScreenPresenter objects with no arguments. A single factory object is shared by all
 * callers, but get, provideInstance and newVBEndScreenPresenter each construct a fresh presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb;

import dagger.internal.Factory;

public final class VBEndScreenPresenter_Factory implements Factory<VBEndScreenPresenter> {
  private static final VBEndScreenPresenter_Factory INSTANCE = new VBEndScreenPresenter_Factory();

  @Override
  public VBEndScreenPresenter get() {
    return provideInstance();
  }

  public static VBEndScreenPresenter provideInstance() {
    return new VBEndScreenPresenter();
  }

  /**
   * Always hands back the same stateless INSTANCE.
   */
  public static VBEndScreenPresenter_Factory create() {
    return INSTANCE;
  }

  public static VBEndScreenPresenter newVBEndScreenPresenter() {
    return new VBEndScreenPresenter();
  }
}
