/*
 * Supplies the AdditionalContactInfoContract.UserActionListener binding by resolving an
 * AdditionalContactPresenter and passing it through
 * AdditionalContactModule.providesAdditionalContactPresenter. That module method returns the
 * presenter unchanged, so consumers of the listener interface receive the exact presenter instance
 * the provider produced. A request runs from get() to provideInstance and then to the proxy
 * method, which rejects null.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.AdditionalContactInfoContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.AdditionalContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalContactModule_ProvidesAdditionalContactPresenterFactory implements Factory<AdditionalContactInfoContract.UserActionListener> {
  private final AdditionalContactModule module;
  /**
   * Kept as a provider so that the presenter is built only when the listener is requested, not
   * when this factory is created.
   */
  private final Provider<AdditionalContactPresenter> presenterProvider;

  public AdditionalContactModule_ProvidesAdditionalContactPresenterFactory(AdditionalContactModule module, Provider<AdditionalContactPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdditionalContactInfoContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static AdditionalContactInfoContract.UserActionListener provideInstance(AdditionalContactModule module, Provider<AdditionalContactPresenter> presenterProvider) {
    // Resolves the presenter on every call and stores nothing. Reuse of one presenter, if any,
    // must come from the provider passed to create.
    return proxyProvidesAdditionalContactPresenter(module, presenterProvider.get());
  }

  public static AdditionalContactModule_ProvidesAdditionalContactPresenterFactory create(AdditionalContactModule module, Provider<AdditionalContactPresenter> presenterProvider) {
    return new AdditionalContactModule_ProvidesAdditionalContactPresenterFactory(module, presenterProvider);
  }

  public static AdditionalContactInfoContract.UserActionListener proxyProvidesAdditionalContactPresenter(AdditionalContactModule instance, AdditionalContactPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message on a null result, and this can
    // only happen if the provider returned null.
    return Preconditions.checkNotNull(instance.providesAdditionalContactPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
