/*
 * Provides MyEnglishContract.UserActionListener. It takes a MyEnglishPresenter from its provider
 * and runs it through MyEnglishModule.providesHomeInitialContainerContractPresenter. Control flows
 * from get() into the static provideInstance and then into the static proxy. create() only wraps
 * its two arguments in a new factory, and nothing is memoised here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory implements Factory<MyEnglishContract.UserActionListener> {
  private final MyEnglishModule module;

  /**
   * A lookup source rather than a value; each get() triggers a new call to it.
   */
  private final Provider<MyEnglishPresenter> presenterProvider;

  public MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory(
      MyEnglishModule module, Provider<MyEnglishPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyEnglishContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyEnglishContract.UserActionListener provideInstance(MyEnglishModule module,
      Provider<MyEnglishPresenter> presenterProvider) {
    // Resolving the presenter before calling the module keeps the module free of any knowledge of
    // providers.
    return proxyProvidesHomeInitialContainerContractPresenter(module, presenterProvider.get());
  }

  public static MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory create(
      MyEnglishModule module, Provider<MyEnglishPresenter> presenterProvider) {
    return new MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory(module, presenterProvider);
  }

  public static MyEnglishContract.UserActionListener proxyProvidesHomeInitialContainerContractPresenter(
      MyEnglishModule instance, MyEnglishPresenter presenter) {
    // The module hands back the presenter it was given, so a null presenter from the provider
    // surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHomeInitialContainerContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
