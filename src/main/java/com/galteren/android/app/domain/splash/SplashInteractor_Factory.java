/*
 * Builds SplashInteractor for Dagger from six providers covering feature knobs, native language,
 * login, auth, arrival and thread executors. create stores the providers without resolving them.
 * get resolves all six and forwards them to newInstance, which calls the interactor constructor.
 * newInstance can also be called directly with ready objects, which skips the providers.
 */
package com.galteren.android.app.domain.splash;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each provider field is final and set once in the private constructor, so one factory always
 * draws from the same six sources.
 */
public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  private final Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider;

  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Holds a provider of AuthProvider, not an AuthProvider object. get resolves it along with the
   * others.
   */
  private final Provider<AuthProvider> authProvider;

  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private SplashInteractor_Factory(
      Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthProvider> authProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.featureKnobValueRetrieverProvider = featureKnobValueRetrieverProvider;
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authProvider = authProvider;
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SplashInteractor get() {
    // The providers are asked in argument order, feature knobs first and thread executors last. If
    // one throws, the later ones are never asked and no interactor is built. Every call yields a
    // new SplashInteractor.
    return newInstance(featureKnobValueRetrieverProvider.get(), nativeLanguageUseCaseProvider.get(), loginRepositoryProvider.get(), authProvider.get(), arrivalUseCaseProvider.get(), threadExecutorProvider.get());
  }

  public static SplashInteractor_Factory create(
      Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Wiring code can reach the factory only through here, because the constructor is private.
    return new SplashInteractor_Factory(featureKnobValueRetrieverProvider, nativeLanguageUseCaseProvider, loginRepositoryProvider, authProvider, arrivalUseCaseProvider, threadExecutorProvider);
  }

  public static SplashInteractor newInstance(FeatureKnobValueRetriever featureKnobValueRetriever,
      NativeLanguageUseCase nativeLanguageUseCase, LoginRepository loginRepository,
      AuthProvider authProvider, ArrivalUseCase arrivalUseCase,
      ThreadExecutorProvider threadExecutorProvider) {
    // The arguments go to the constructor in the order they arrive, so no provider takes part on
    // this path.
    return new SplashInteractor(featureKnobValueRetriever, nativeLanguageUseCase, loginRepository, authProvider, arrivalUseCase, threadExecutorProvider);
  }
}
