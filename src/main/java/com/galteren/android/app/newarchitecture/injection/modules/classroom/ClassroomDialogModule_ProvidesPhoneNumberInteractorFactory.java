/*
 * Supplies a PhoneNumberInteractor by resolving a PhoneNumberInteractorImpl from its provider and
 * routing it through ClassroomDialogModule.providesPhoneNumberInteractor. Calls run get, then
 * provideInstance, then proxyProvidesPhoneNumberInteractor, and a null result is rejected at the
 * end.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cache, so how many PhoneNumberInteractorImpl objects get made depends on the provider
 * passed to the constructor or to create.
 */
public final class ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory implements Factory<PhoneNumberInteractor> {
  private final ClassroomDialogModule module;

  private final Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider;

  public ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory(ClassroomDialogModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    this.module = module;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
  }

  @Override
  public PhoneNumberInteractor get() {
    return provideInstance(module, phoneNumberInteractorProvider);
  }

  public static PhoneNumberInteractor provideInstance(ClassroomDialogModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    // The implementation is fetched before the module method runs, so the module receives a ready
    // object and never calls the provider itself.
    return proxyProvidesPhoneNumberInteractor(module, phoneNumberInteractorProvider.get());
  }

  public static ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory create(
      ClassroomDialogModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    return new ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory(module, phoneNumberInteractorProvider);
  }

  public static PhoneNumberInteractor proxyProvidesPhoneNumberInteractor(
      ClassroomDialogModule instance, PhoneNumberInteractorImpl phoneNumberInteractor) {
    // A null answer from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPhoneNumberInteractor(phoneNumberInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
