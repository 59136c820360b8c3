/*
 * Builds SplashDeepLinkUseCaseImpl from providers of its deep-link factory and user session
 * repository. Each get() resolves both providers and constructs a new instance through
 * provideInstance(), so nothing is cached. create() wraps the providers, and
 * newSplashDeepLinkUseCaseImpl() builds from values already at hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashDeepLinkUseCaseImpl_Factory implements Factory<SplashDeepLinkUseCaseImpl> {
  /**
   * Providers are kept rather than values, so both dependencies are fetched again on every get().
   */
  private final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public SplashDeepLinkUseCaseImpl_Factory(
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public SplashDeepLinkUseCaseImpl get() {
    return provideInstance(deepLinkFactoryProvider, userSessionRepositoryProvider);
  }

  public static SplashDeepLinkUseCaseImpl provideInstance(
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Arguments follow constructor order: the deep-link factory first, then the session
    // repository.
    return new SplashDeepLinkUseCaseImpl(
        deepLinkFactoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static SplashDeepLinkUseCaseImpl_Factory create(
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SplashDeepLinkUseCaseImpl_Factory(
        deepLinkFactoryProvider, userSessionRepositoryProvider);
  }

  public static SplashDeepLinkUseCaseImpl newSplashDeepLinkUseCaseImpl(
      DeepLinkFactory deepLinkFactory, UserSessionRepository userSessionRepository) {
    return new SplashDeepLinkUseCaseImpl(deepLinkFactory, userSessionRepository);
  }
}
