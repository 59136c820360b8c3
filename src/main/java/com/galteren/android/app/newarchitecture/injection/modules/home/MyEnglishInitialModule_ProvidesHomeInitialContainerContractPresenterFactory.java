/*
 * Yields the MyEnglishInitialContract.UserActionListener binding. It takes a
 * MyEnglishInitialPresenter from its provider and passes it to
 * MyEnglishInitialModule.providesHomeInitialContainerContractPresenter, which returns that
 * presenter as the listener. get() delegates to provideInstance, and provideInstance delegates to
 * the static proxy. The factory itself stores only the module and the provider, so any reuse of
 * one presenter has to come from scoping outside this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory implements Factory<MyEnglishInitialContract.UserActionListener> {
  private final MyEnglishInitialModule module;

  /**
   * Resolved on every provideInstance call; the factory never keeps the presenter it gets back.
   */
  private final Provider<MyEnglishInitialPresenter> presenterProvider;

  public MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory(
      MyEnglishInitialModule module,
      Provider<MyEnglishInitialPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyEnglishInitialContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyEnglishInitialContract.UserActionListener provideInstance(
      MyEnglishInitialModule module, Provider<MyEnglishInitialPresenter> presenterProvider) {
    // The presenter is obtained first and then given to the module, so the module receives a
    // finished object and never a provider.
    return proxyProvidesHomeInitialContainerContractPresenter(module, presenterProvider.get());
  }

  public static MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory create(
      MyEnglishInitialModule module,
      Provider<MyEnglishInitialPresenter> presenterProvider) {
    return new MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory(module, presenterProvider);
  }

  public static MyEnglishInitialContract.UserActionListener proxyProvidesHomeInitialContainerContractPresenter(
      MyEnglishInitialModule instance, MyEnglishInitialPresenter presenter) {
    // Because the module method returns its argument, a null here can only come from the presenter
    // provider; checkNotNull reports it with this message.
    return Preconditions.checkNotNull(instance.providesHomeInitialContainerContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
