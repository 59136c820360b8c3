/*
 * Dagger factory that supplies DeepLinkCreatorUseCaseImpl with a DeepLinkFactory. get() resolves
 * the provider each time and builds a new creator, create() wraps a provider in a new factory, and
 * newDeepLinkCreatorUseCaseImpl accepts an already built DeepLinkFactory.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkCreatorUseCaseImpl_Factory implements Factory<DeepLinkCreatorUseCaseImpl> {
  private final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  public DeepLinkCreatorUseCaseImpl_Factory(Provider<DeepLinkFactory> deepLinkFactoryProvider) {
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
  }

  @Override
  public DeepLinkCreatorUseCaseImpl get() {
    return provideInstance(deepLinkFactoryProvider);
  }

  public static DeepLinkCreatorUseCaseImpl provideInstance(
      Provider<DeepLinkFactory> deepLinkFactoryProvider) {
    // The provider is resolved here, when an instance is built, not when the factory is created.
    return new DeepLinkCreatorUseCaseImpl(deepLinkFactoryProvider.get());
  }

  public static DeepLinkCreatorUseCaseImpl_Factory create(
      Provider<DeepLinkFactory> deepLinkFactoryProvider) {
    return new DeepLinkCreatorUseCaseImpl_Factory(deepLinkFactoryProvider);
  }

  public static DeepLinkCreatorUseCaseImpl newDeepLinkCreatorUseCaseImpl(
      DeepLinkFactory deepLinkFactory) {
    return new DeepLinkCreatorUseCaseImpl(deepLinkFactory);
  }
}
