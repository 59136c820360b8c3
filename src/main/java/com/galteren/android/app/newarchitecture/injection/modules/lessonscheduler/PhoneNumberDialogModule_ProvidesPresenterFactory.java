/*
 * Supplies the ActionListener for the phone number popup. It fetches a PhoneNumberPopupPresenter
 * from its provider, passes it to PhoneNumberDialogModule.providesPresenter, and returns the
 * result only if it is not null. get() delegates to provideInstance, which calls the proxy, so all
 * three entry points share one path.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberDialogModule_ProvidesPresenterFactory implements Factory<PhoneNumberPopupContract.ActionListener> {
  /**
   * Module whose providesPresenter method decides the returned object; this class only calls it.
   */
  private final PhoneNumberDialogModule module;

  private final Provider<PhoneNumberPopupPresenter> presenterProvider;

  public PhoneNumberDialogModule_ProvidesPresenterFactory(PhoneNumberDialogModule module,
      Provider<PhoneNumberPopupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhoneNumberPopupContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static PhoneNumberPopupContract.ActionListener provideInstance(PhoneNumberDialogModule module, Provider<PhoneNumberPopupPresenter> presenterProvider) {
    // The presenter is built through the provider before the module is consulted.
    return proxyProvidesPresenter(module, presenterProvider.get());
  }

  public static PhoneNumberDialogModule_ProvidesPresenterFactory create(
      PhoneNumberDialogModule module, Provider<PhoneNumberPopupPresenter> presenterProvider) {
    return new PhoneNumberDialogModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static PhoneNumberPopupContract.ActionListener proxyProvidesPresenter(PhoneNumberDialogModule instance, PhoneNumberPopupPresenter presenter) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
