/*
 * Supplies PhoneNumberInteractor for the video call bindings by resolving a
 * PhoneNumberInteractorImpl and handing it to VideoCallModule.providesPhoneNumberInteractor. The
 * path is get(), then provideInstance, then proxyProvidesPhoneNumberInteractor, and the call fails
 * unless the module's answer is non-null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCallModule_ProvidesPhoneNumberInteractorFactory implements Factory<PhoneNumberInteractor> {
  private final VideoCallModule module;

  private final Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider;

  public VideoCallModule_ProvidesPhoneNumberInteractorFactory(VideoCallModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    this.module = module;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
  }

  @Override
  public PhoneNumberInteractor get() {
    return provideInstance(module, phoneNumberInteractorProvider);
  }

  public static PhoneNumberInteractor provideInstance(VideoCallModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    // Example: with a provider yielding impl I, this returns
    // module.providesPhoneNumberInteractor(I) once it passes the null check, and the provider is
    // asked again on every call.
    return proxyProvidesPhoneNumberInteractor(module, phoneNumberInteractorProvider.get());
  }

  public static VideoCallModule_ProvidesPhoneNumberInteractorFactory create(VideoCallModule module,
      Provider<PhoneNumberInteractorImpl> phoneNumberInteractorProvider) {
    // Static shortcut for the constructor. Neither argument is checked for null at this point, so
    // a null module or provider surfaces later, inside provideInstance or the proxy method.
    return new VideoCallModule_ProvidesPhoneNumberInteractorFactory(module, phoneNumberInteractorProvider);
  }

  public static PhoneNumberInteractor proxyProvidesPhoneNumberInteractor(VideoCallModule instance,
      PhoneNumberInteractorImpl libPhoneNumber) {
    return Preconditions.checkNotNull(instance.providesPhoneNumberInteractor(libPhoneNumber), "Cannot return null from a non-@Nullable @Provides method");
  }
}
