/*
 * Supplies PhoneNumberInteractor by taking a PhoneNumberInteractorImpl from its provider and
 * passing it through SettingsFragmentModule.providePhoneNumberValidator. get() forwards to the
 * static provideInstance. provideInstance resolves the implementation and calls the static proxy,
 * which invokes the module method and rejects a null result. The factory is named after the module
 * method, so it says Validator although it yields an interactor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvidePhoneNumberValidatorFactory implements Factory<PhoneNumberInteractor> {
  private final SettingsFragmentModule module;

  private final Provider<PhoneNumberInteractorImpl> implProvider;

  public SettingsFragmentModule_ProvidePhoneNumberValidatorFactory(SettingsFragmentModule module,
      Provider<PhoneNumberInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PhoneNumberInteractor get() {
    return provideInstance(module, implProvider);
  }

  public static PhoneNumberInteractor provideInstance(SettingsFragmentModule module,
      Provider<PhoneNumberInteractorImpl> implProvider) {
    // The implementation is requested from its provider each time this runs, so whether instances
    // repeat depends on that provider.
    return proxyProvidePhoneNumberValidator(module, implProvider.get());
  }

  public static SettingsFragmentModule_ProvidePhoneNumberValidatorFactory create(
      SettingsFragmentModule module, Provider<PhoneNumberInteractorImpl> implProvider) {
    return new SettingsFragmentModule_ProvidePhoneNumberValidatorFactory(module, implProvider);
  }

  public static PhoneNumberInteractor proxyProvidePhoneNumberValidator(
      SettingsFragmentModule instance, PhoneNumberInteractorImpl impl) {
    // The module method returns its argument as is, so this check fails only when the provider
    // produced null.
    return Preconditions.checkNotNull(instance.providePhoneNumberValidator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
