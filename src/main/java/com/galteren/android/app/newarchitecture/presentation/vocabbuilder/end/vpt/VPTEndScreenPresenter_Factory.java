/*
 * Produces VPTEndScreenPresenter objects with no dependencies. One stateless factory INSTANCE is
 * shared by all callers, and every get, provideInstance or newVPTEndScreenPresenter call returns a
 * new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt;

import dagger.internal.Factory;

public final class VPTEndScreenPresenter_Factory implements Factory<VPTEndScreenPresenter> {
  private static final VPTEndScreenPresenter_Factory INSTANCE = new VPTEndScreenPresenter_Factory();

  @Override
  public VPTEndScreenPresenter get() {
    return provideInstance();
  }

  public static VPTEndScreenPresenter provideInstance() {
    return new VPTEndScreenPresenter();
  }

  public static VPTEndScreenPresenter_Factory create() {
    return INSTANCE;
  }

  public static VPTEndScreenPresenter newVPTEndScreenPresenter() {
    return new VPTEndScreenPresenter();
  }
}
