/*
 * Supplies DeepLinkCreatorUseCase by handing a DeepLinkCreatorUseCaseImpl, fetched from an
 * injected Provider, to WebLoginModule's provider method. get() forwards to the static
 * provideInstance, which resolves the implementation and routes it through the null-checking proxy
 * method. create() builds the factory from a module and a Provider. The class holds no cached
 * result, so every get() asks the Provider again and returns whatever the module method returns
 * for it.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.DeepLinkCreatorUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory
    implements Factory<DeepLinkCreatorUseCase> {
  private final WebLoginModule module;

  private final Provider<DeepLinkCreatorUseCaseImpl> deepLinkCreatorUseCaseProvider;

  public WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory(
      WebLoginModule module,
      Provider<DeepLinkCreatorUseCaseImpl> deepLinkCreatorUseCaseProvider) {
    this.module = module;
    this.deepLinkCreatorUseCaseProvider = deepLinkCreatorUseCaseProvider;
  }

  @Override
  public DeepLinkCreatorUseCase get() {
    return provideInstance(module, deepLinkCreatorUseCaseProvider);
  }

  public static DeepLinkCreatorUseCase provideInstance(
      WebLoginModule module, Provider<DeepLinkCreatorUseCaseImpl> deepLinkCreatorUseCaseProvider) {
    // The implementation is obtained before the module is consulted, so a failure creating it is
    // thrown from this line.
    return proxyProvidesDeepLinkCreatorUseCase(module, deepLinkCreatorUseCaseProvider.get());
  }

  public static WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory create(
      WebLoginModule module, Provider<DeepLinkCreatorUseCaseImpl> deepLinkCreatorUseCaseProvider) {
    return new WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory(
        module, deepLinkCreatorUseCaseProvider);
  }

  public static DeepLinkCreatorUseCase proxyProvidesDeepLinkCreatorUseCase(
      WebLoginModule instance, DeepLinkCreatorUseCaseImpl deepLinkCreatorUseCase) {
    return Preconditions.checkNotNull(
        instance.providesDeepLinkCreatorUseCase(deepLinkCreatorUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
