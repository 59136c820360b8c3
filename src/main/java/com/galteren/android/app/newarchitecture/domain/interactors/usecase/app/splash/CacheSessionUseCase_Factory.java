/*
 * A Dagger Factory that builds CacheSessionUseCase from six Providers. get() delegates to the
 * static provideInstance(), which resolves every provider at call time and passes the values to
 * the constructor. create() wraps a set of providers in a new factory. newCacheSessionUseCase()
 * takes values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheSessionUseCase_Factory implements Factory<CacheSessionUseCase> {
  /**
   * The account info provider supplies the dependency that get() in the use case queries for an
   * active login. All six fields are Providers, so each dependency is fetched again for every new
   * instance.
   */
  private final Provider<AccountInfoUseCase> accountInfoProvider;

  private final Provider<TutorRepository> tutorRepProvider;

  private final Provider<ConfigRepository> configRepProvider;

  /**
   * This provider supplies the redirection use case, which is the source of the intent's session
   * id and its LT-open check.
   */
  private final Provider<SplashRedirectionUseCase> redirectionUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CacheSessionUseCase_Factory(Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<TutorRepository> tutorRepProvider, Provider<ConfigRepository> configRepProvider,
      Provider<SplashRedirectionUseCase> redirectionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.tutorRepProvider = tutorRepProvider;
    this.configRepProvider = configRepProvider;
    this.redirectionUseCaseProvider = redirectionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CacheSessionUseCase get() {
    // Each call creates a new CacheSessionUseCase; this method keeps no instance.
    return provideInstance(accountInfoProvider, tutorRepProvider, configRepProvider, redirectionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CacheSessionUseCase provideInstance(
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<TutorRepository> tutorRepProvider, Provider<ConfigRepository> configRepProvider,
      Provider<SplashRedirectionUseCase> redirectionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The arguments follow the constructor's parameter order: account info, tutor repository,
    // config repository, redirection use case, executor provider, post-execution thread. This
    // differs from the order in which the use case declares its fields. Swapping two arguments
    // that share a type would not fail to compile, but here each type is distinct, so an ordering
    // mistake shows up as a compile error.
    return new CacheSessionUseCase(accountInfoProvider.get(), tutorRepProvider.get(), configRepProvider.get(), redirectionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CacheSessionUseCase_Factory create(Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<TutorRepository> tutorRepProvider, Provider<ConfigRepository> configRepProvider,
      Provider<SplashRedirectionUseCase> redirectionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create() only stores the providers; nothing is resolved until get() is called.
    return new CacheSessionUseCase_Factory(accountInfoProvider, tutorRepProvider, configRepProvider, redirectionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CacheSessionUseCase newCacheSessionUseCase(AccountInfoUseCase accountInfo,
      TutorRepository tutorRep, ConfigRepository configRep,
      SplashRedirectionUseCase redirectionUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers entirely. The caller supplies each dependency in the same order the
    // constructor expects.
    return new CacheSessionUseCase(accountInfo, tutorRep, configRep, redirectionUseCase, threadExecutorProvider, postExecutionThread);
  }
}
