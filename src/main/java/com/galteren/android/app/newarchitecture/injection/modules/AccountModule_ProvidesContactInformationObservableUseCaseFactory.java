/*
 * Builds the ContactInformationObservableUseCase binding from a ContactInformationObservable taken
 * from the injected provider. A request goes from get() to provideInstance, which resolves the
 * dependency. It then reaches proxyProvidesContactInformationObservableUseCase, which calls the
 * module's providesContactInformationObservableUseCase and refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesContactInformationObservableUseCaseFactory implements Factory<ContactInformationObservableUseCase> {
  private final AccountModule module;
  /**
   * A provider is kept instead of a resolved instance, so the dependency is resolved when the
   * binding is requested and not when this factory is built.
   */
  private final Provider<ContactInformationObservable> contactInfoObservableProvider;

  public AccountModule_ProvidesContactInformationObservableUseCaseFactory(AccountModule module, Provider<ContactInformationObservable> contactInfoObservableProvider) {
    this.module = module;
    this.contactInfoObservableProvider = contactInfoObservableProvider;
  }

  @Override
  public ContactInformationObservableUseCase get() {
    return provideInstance(module, contactInfoObservableProvider);
  }

  public static ContactInformationObservableUseCase provideInstance(AccountModule module, Provider<ContactInformationObservable> contactInfoObservableProvider) {
    return proxyProvidesContactInformationObservableUseCase(module, contactInfoObservableProvider.get());
  }

  /**
   * Only stores the two arguments and does not call the provider, so resolution waits until get()
   * runs.
   */
  public static AccountModule_ProvidesContactInformationObservableUseCaseFactory create(AccountModule module, Provider<ContactInformationObservable> contactInfoObservableProvider) {
    return new AccountModule_ProvidesContactInformationObservableUseCaseFactory(module, contactInfoObservableProvider);
  }

  public static ContactInformationObservableUseCase proxyProvidesContactInformationObservableUseCase(AccountModule instance, ContactInformationObservable contactInfoObservable) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches the object being injected.
    return Preconditions.checkNotNull(instance.providesContactInformationObservableUseCase(contactInfoObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
