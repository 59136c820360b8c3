/*
 * Produces the AtomicUseCase of String by taking a GcmRegistrationUseCase from its provider and
 * handing it to ContentModule.provideGcmRegistrationUseCase. The constructor and create only keep
 * the module and provider. Each get call then runs provideInstance and the proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.GcmRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideGcmRegistrationUseCaseFactory implements Factory<AtomicUseCase<String>> {
  private final ContentModule module;

  private final Provider<GcmRegistrationUseCase> useCaseProvider;

  public ContentModule_ProvideGcmRegistrationUseCaseFactory(ContentModule module,
      Provider<GcmRegistrationUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtomicUseCase<String> get() {
    return provideInstance(module, useCaseProvider);
  }

  public static AtomicUseCase<String> provideInstance(ContentModule module,
      Provider<GcmRegistrationUseCase> useCaseProvider) {
    // The provider is queried on every call, and this class keeps no instance of its own.
    return proxyProvideGcmRegistrationUseCase(module, useCaseProvider.get());
  }

  public static ContentModule_ProvideGcmRegistrationUseCaseFactory create(ContentModule module,
      Provider<GcmRegistrationUseCase> useCaseProvider) {
    return new ContentModule_ProvideGcmRegistrationUseCaseFactory(module, useCaseProvider);
  }

  public static AtomicUseCase<String> proxyProvideGcmRegistrationUseCase(ContentModule instance,
      GcmRegistrationUseCase uc) {
    // checkNotNull throws a NullPointerException with this message when the module hands back
    // null, so a GetDialogList-style null never spreads into consumers of the String use case.
    return Preconditions.checkNotNull(instance.provideGcmRegistrationUseCase(uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
