/*
 * Supplies IncomingCallContract.ActionListener by taking an IncomingCallPresenter from its
 * provider and returning the result of IncomingCallModule.providesIncomingCallPresenter. The
 * constructor and create only store the module and the presenter provider. Each get call runs
 * provideInstance, then the proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallContract;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvidesIncomingCallPresenterFactory implements Factory<IncomingCallContract.ActionListener> {
  private final IncomingCallModule module;

  /**
   * Gives the concrete presenter. It is consulted only when an ActionListener is requested.
   */
  private final Provider<IncomingCallPresenter> presenterProvider;

  public IncomingCallModule_ProvidesIncomingCallPresenterFactory(IncomingCallModule module,
      Provider<IncomingCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncomingCallContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static IncomingCallContract.ActionListener provideInstance(IncomingCallModule module,
      Provider<IncomingCallPresenter> presenterProvider) {
    // No presenter is kept between calls. The provider is asked every time.
    return proxyProvidesIncomingCallPresenter(module, presenterProvider.get());
  }

  public static IncomingCallModule_ProvidesIncomingCallPresenterFactory create(
      IncomingCallModule module, Provider<IncomingCallPresenter> presenterProvider) {
    return new IncomingCallModule_ProvidesIncomingCallPresenterFactory(module, presenterProvider);
  }

  public static IncomingCallContract.ActionListener proxyProvidesIncomingCallPresenter(IncomingCallModule instance,
      IncomingCallPresenter incomingCallPresenter) {
    // The module method returns the presenter it receives, so the listener is that same object. A
    // null return throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesIncomingCallPresenter(incomingCallPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
