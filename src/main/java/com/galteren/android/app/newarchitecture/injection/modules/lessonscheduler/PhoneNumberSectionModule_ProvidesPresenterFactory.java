/*
 * Supplies the ActionListener for the phone number section. get() asks presenterProvider for a
 * PhoneNumberSectionPresenter, hands it to PhoneNumberSectionModule.providesPresenter, and returns
 * that result after a non-null check. Despite the matching method name, it shares no state with
 * the popup dialog factory; each is bound to its own module class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberSectionModule_ProvidesPresenterFactory implements Factory<PhoneNumberSectionContract.ActionListener> {
  private final PhoneNumberSectionModule module;

  /**
   * Queried on every get(); whether the same presenter is reused depends on the provider, not on
   * this class.
   */
  private final Provider<PhoneNumberSectionPresenter> presenterProvider;

  public PhoneNumberSectionModule_ProvidesPresenterFactory(PhoneNumberSectionModule module,
      Provider<PhoneNumberSectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhoneNumberSectionContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static PhoneNumberSectionContract.ActionListener provideInstance(PhoneNumberSectionModule module, Provider<PhoneNumberSectionPresenter> presenterProvider) {
    return proxyProvidesPresenter(module, presenterProvider.get());
  }

  public static PhoneNumberSectionModule_ProvidesPresenterFactory create(
      PhoneNumberSectionModule module, Provider<PhoneNumberSectionPresenter> presenterProvider) {
    // The module and provider are stored as given; a null in either only fails once get() runs.
    return new PhoneNumberSectionModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static PhoneNumberSectionContract.ActionListener proxyProvidesPresenter(PhoneNumberSectionModule instance, PhoneNumberSectionPresenter phoneNumberSectionPresenter) {
    return Preconditions.checkNotNull(instance.providesPresenter(phoneNumberSectionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
